/*
 * Supplies a fixed list of everyday Chinese courtesy phrases, from greetings to farewells, as
 * plain strings in a set display order.
 */
package com.talretix.education.bthree.entity;

import java.util.ArrayList;
import java.util.List;

public class WordModel {
    /**
     * Builds a new ArrayList of 98 strings on every call, so callers may reorder or remove entries
     * without affecting later calls; each phrase's index is its position in the additions below.
     */
    public static List<String> getData() {
        List<String> list = new ArrayList<>();
        // The opening entries are basic greetings, thanks and host courtesies such as inviting a
        // guest in and offering tea.
        list.add("您好");
        list.add("请");
        list.add("早上好");
        list.add("晚上好");
        list.add("晚安");
        list.add("再见");
        list.add("过会儿见");
        list.add("谢谢");
        list.add("请别客气");
        list.add("我回来了");
        list.add("你回来啦");
        list.add("我先告辞了");
        list.add("您先请");
        list.add("我走了");
        list.add("您走好");
        list.add("请慢走");
        list.add("请进");
        list.add("请坐");
        list.add("请喝茶");
        list.add("请随意");
        list.add("请多关照");
        list.add("请多指教");
        list.add("请稍等一下");
        list.add("请给予理解");
        list.add("谢谢您的合作");
        // Small talk about the weather, health and family follows.
        list.add("今天天气真好啊");
        list.add("好久不见了");
        list.add("您身体好吗");
        list.add("托您的福");
        list.add("我很好");
        list.add("请给大家代个好");
        list.add("您家人都好吗");
        list.add("您最近工作顺利吗");
        list.add("您出去啊");
        list.add("您回去吗");
        list.add("打扰您了");
        list.add("打扰了");
        list.add("有人在吗");
        list.add("对不起");
        // This phrase is added twice in a row, so from here on position and text do not map one to
        // one.
        list.add("让您久等了");
        list.add("让您久等了");
        list.add("来，这边请");
        list.add("没关系，我刚到");
        list.add("您辛苦了");
        list.add("一路上辛苦了吧");
        list.add("祝您一路顺风");
        list.add("祝你一路平安");
        list.add("没有忘东西吧");
        list.add("希望我们今后还能见面");
        list.add("祝贺您今后更加幸福");
        list.add("给您添麻烦了");
        list.add("真是不好意思，让您受累了");
        list.add("总是承蒙您的关照");
        list.add("请保重身体");
        list.add("最近天气多变，请注意身体");
        // Birthday and new-year wishes lead into phrases a host or shop clerk would say to a
        // visitor.
        list.add("祝你生日快乐");
        list.add("新年好");
        list.add("欢迎光临");
        list.add("请问您贵姓");
        list.add("我能为您做什么");
        list.add("您好,请问您需要帮助吗");
        list.add("这是您的东西，请拿好");
        list.add("请您别着急，我马上给您拿");
        list.add("请随时和我们联系");
        list.add("如果有什么要求的话，请尽管向我提出");
        list.add("不用谢，这是我们应该做的");
        list.add("欢迎您以后常来");
        list.add("这只是我的一点心意，请笑纳");
        list.add("谢谢您的好意");
        // Later groups cover meals, asking directions, making or declining plans and health,
        // ending with two phrases for meeting a group.
        list.add("我觉得肚子有点饿了，找个地方吃饭吧");
        list.add("时间不早了，我该告辞了");
        list.add("我已经吃饱了，谢谢您的款待");
        list.add("谢谢您的盛情款待");
        list.add("有什么甜食");
        list.add("我敬您一杯");
        list.add("对不起，请问一下");
        list.add("去车站怎么走");
        list.add("请问，从这儿到火车站有多远");
        list.add("坐公共汽车去需要多长时间");
        list.add("邮局离车站近吗");
        list.add("不太近");
        list.add("不，不近，很远");
        list.add("今晚您有空吗");
        list.add("今晚我有空，您有什么事吗");
        list.add("在老地方吧");
        list.add("对不起，今晚我有点事");
        list.add("对不起，今晚我有个约会");
        list.add("下次请再约我好吗");
        list.add("明天行吗");
        list.add("还是那个时间怎么样");
        list.add("一起照张相吧");
        list.add("你脸色不大好，怎么了");
        list.add("鼻子不通气");
        list.add("是不是感冒了");
        list.add("吃药了吗");
        list.add("祝您身体康复");
        list.add("我能和大家在一起，感到非常的高兴");
        list.add("很荣幸能与各位见面");
        return list;
    }
}

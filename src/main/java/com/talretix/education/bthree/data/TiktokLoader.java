/*
 * Loads a list of TiktokBean from a JSON file in the app assets: it reads the file's bytes,
 * decodes them as UTF-8 and parses the text with TiktokBean.arrayTiktokBeanFromData. An
 * IOException is printed and swallowed.
 */
package com.talretix.education.bthree.data;

import android.content.Context;

import com.talretix.education.bthree.entity.TiktokBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 抖音数据加载，从 assets 目录下的指定文件读取
 */
public class TiktokLoader {

    public static List<TiktokBean> loadTiktokBeans(Context context, String filename) {
        List<TiktokBean> tiktokBeans = new ArrayList<>();
        try {
            // 获取 assets 目录下的文件
            InputStream inputStream = context.getAssets().open(filename);

            // 读取文件内容
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            // 将字节数组转换为字符串
            String json = new String(buffer, Charset.forName("UTF-8"));

            // 将 JSON 字符串反序列化为 List<TiktokBean> 对象
            tiktokBeans = TiktokBean.arrayTiktokBeanFromData(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException this is still the empty list created at the start, not null.
        return tiktokBeans;
    }
}

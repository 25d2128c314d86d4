/*
 * Application subclass that sets up shared services when the process starts and offers a clipboard
 * helper. onCreate first stores itself in a static field read by getInstance. It then initialises
 * swipe-back activity tracking, the HTTP client, LitePal and the question database, and
 * pre-initialises Umeng statistics with the app key and channel string. getInstance returns null
 * until onCreate has run.
 */
package com.talretix.education.bthree;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.talretix.education.bthree.base.AppConfig;
import com.talretix.education.bthree.data.HttpClientInit;
import com.talretix.education.bthree.data.QuestionDao;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    /**
     * 复制到粘贴板.
     *
     * @param data 文本内容
     */
    public void copyToClipboard(String data) {
        // 获取剪贴板管理器:
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", data);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // A Toast must be shown from a thread with a Looper, such as the main thread.
        Toast.makeText(this, "复制成功~", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext makes classes in secondary dex files loadable
        // before onCreate uses them.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initialisers below, so any code they reach can already call getInstance.
        instance = this;

        f.b.a.a.a(true);
        QMUISwipeBackActivityManager.init(this);
        HttpClientInit.initHttp(this);
        LitePal.initialize(this);
        new QuestionDao().openDatabase();

        //统计初始化
        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));

    }
}

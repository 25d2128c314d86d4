/*
 * Drives the start-up path in Robolectric with native graphics. The visible texts of each screen
 * are printed, and its window is drawn to a PNG named after its step. The flow follows the
 * activities each screen starts, so if a screen starts a different activity, next() fails.
 */
package com.talretix.education.bthree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.talretix.education.bthree.activity.LauncherActivity;
import com.talretix.education.bthree.activity.StartActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's start command. It starts the app as its host does (config server on
 * 127.0.0.1, launcher intent, App), agrees to the privacy dialog and goes through the splash to
 * the four main tabs, printing what each screen shows and saving screenshots to target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTestBase {

    /**
     * content decides which texts are printed and root what is drawn; the bitmap is at least 1 by
     * 1 because createBitmap rejects a zero size, as for a view not yet laid out.
     */
    private static void show(String name, View root, View content) throws Exception {
        System.out.println("== " + name + ": " + texts(content));
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        show(name, activity.getWindow().getDecorView(), activity.getWindow().getDecorView());
    }

    @Test
    public void run() throws Exception {
        System.out.println("config server: " + System.getProperty("bthree.baseUrl"));
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        StartActivity start = start(StartActivity.class, launch);
        // The cast assumes the privacy dialog was shown, which happens only while no agreement is
        // stored.
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        show("1-privacy-dialog", privacy.getWindow().getDecorView(), privacy.getWindow().getDecorView());
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the agree click posted, so that work has run before next() looks for the
        // started launcher.
        idle();

        LauncherActivity launcher = next(start, LauncherActivity.class);
        show("2-launcher", launcher);
        // The launcher moves on only after work off the main thread, so the looper is pumped until
        // the launcher has started something.
        waitFor(() -> started(launcher) != null);
        MainActivity main = next(launcher, MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.selectTab(i);
            // Gives the tab switch 100 ms of looper time to create and lay out the page.
            idleFor(100);
            String tab = tabs.getTab(i).getText().toString();
            // Each page is found by the tag the pager adapter gives it, built from the pager id
            // and the index.
            View page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView();
            show("3-main-tab" + (i + 1) + "-" + tab, main.getWindow().getDecorView(), page);
        }
    }
}

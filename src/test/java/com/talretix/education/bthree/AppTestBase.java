/*
 * Shared Robolectric set-up for app runs. It starts one config server per test class unless
 * bthree.baseUrl is given, and resets the database and ad statics before each test. Its helpers
 * start activities, follow the activities those start, pump the main looper, and read what views
 * and dialogs show. next and nextIntent consume a recorded start, while started only peeks, so a
 * wait can poll without taking what next needs later.
 */
package com.talretix.education.bthree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.talretix.education.bthree.base.AppConfig;
import com.talretix.education.bthree.base.BaseActivity;

import configserver.ConfigServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as its host does: the config server from stubs/ on 127.0.0.1, the real App and the
 * bundled database, copied afresh for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static final String PACKAGE = "com.talretix.education.bthree";
    /**
     * The app's data directory in Robolectric's file system; the database is deleted from under
     * it.
     */
    static final File DATA_DIR = new File("/data/data/" + PACKAGE);
    static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A URL given from outside wins; otherwise a server from the stub config starts on port 0,
        // a free port, and its URL is published through the property that AppConfig.baseUrl is
        // read from.
        if (System.getProperty("bthree.baseUrl") == null) {
            server = ConfigServer.start(0, "stubs/configserver/config.json");
            System.setProperty("bthree.baseUrl", server.baseUrl());
        }
        DATA_DIR.mkdirs();
    }

    @Before
    public void resetState() {
        // Deleting the database file makes the app copy the bundled one again, so answers from
        // earlier tests do not carry over.
        new File(DATA_DIR, "databases/QueXin.db").delete();
        // Static ad settings and timers go back to their starting values, and baseUrl is read
        // again from the property, so each test starts from the same state.
        AppConfig.baseUrl = System.getProperty("bthree.baseUrl");
        AppConfig.adClosed = false;
        AppConfig.adMode = 0;
        AppConfig.configKey = "bthree_ad_config";
        AppConfig.splashCodeId = "888000101";
        BaseActivity.adDelayMillis = 60 * 1000L;
        BaseActivity.lastAdShowTime = 0L;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible; idle then runs what
        // those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** Starts the activity that the given one started last, with its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with the intent in the message when nothing was started or a different class was.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    static Intent nextIntent(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The activity the given one started last, left for next() to take. */
    static Intent started(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, its clock too, until the condition holds, for work from threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds, each a 10 ms real sleep so other threads can work plus 20 ms of
        // looper time, so about 10 s real and 20 s looper time pass before it fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idleFor(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof QMUIQQFaceView) {
            texts.add(((QMUIQQFaceView) view).getText().toString());
        }
        // Children are visited in order after their parent, so the texts come out depth first from
        // the top of the tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown view whose text is the given one. */
    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so styled text also matches; the first match in
        // depth-first order is returned, or null when there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the whole view is shown inside the window, none of it cut off. */
    static boolean shownWhole(View view) {
        Rect rect = new Rect();
        // isShown also checks the ancestors; getGlobalVisibleRect is false when nothing is
        // visible, and a rect smaller than the view means part of it is cut off.
        return view.isShown() && view.getWidth() > 0 && view.getGlobalVisibleRect(rect)
                && rect.width() == view.getWidth() && rect.height() == view.getHeight();
    }

    /** The texts of the dialog shown last (tips, loading, alerts). */
    static List<String> latestDialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog the result is an empty list, not null.
        return dialog == null ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }
}

/*
 * Follows the app's opening path: StartActivity shows a privacy dialog, and agreeing leads on
 * through LauncherActivity to MainActivity. Declining finishes without starting anything. Once the
 * user has agreed, a later start skips the dialog and goes straight to LauncherActivity.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.talretix.education.bthree.activity.LauncherActivity;
import com.talretix.education.bthree.activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartFlowTest extends AppTestBase {

    @Test
    public void launcherIntentLeadsThroughPrivacyAndSplashToMainTabs() throws Exception {
        // Uses the package's own launch intent, so the app starts as it would from the home
        // screen.
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        StartActivity start = start(StartActivity.class, launch);
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        // Agreeing must finish StartActivity and start LauncherActivity.
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(start.isFinishing());

        LauncherActivity launcher = next(start, LauncherActivity.class);
        // LauncherActivity moves on only after an asynchronous step, so the test polls until it
        // starts the next activity.
        waitFor(() -> started(launcher) != null);
        MainActivity main = next(launcher, MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        // The main screen must show four tabs.
        assertEquals(4, tabs.getTabCount());
    }

    @Test
    public void decliningClosesTheAppAndAnAgreedStartGoesStraightOn() {
        StartActivity declined = start(StartActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Declining finishes without starting any activity.
        assertTrue(declined.isFinishing());
        assertNull(started(declined));

        StartActivity first = start(StartActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LauncherActivity.class.getName(), nextIntent(first).getComponent().getClassName());
        // Clears the dialog from the earlier start, so a null latest dialog proves that the new
        // start showed none.
        ShadowDialog.reset();
        StartActivity again = start(StartActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
        assertEquals(LauncherActivity.class.getName(), started(again).getComponent().getClassName());
    }
}

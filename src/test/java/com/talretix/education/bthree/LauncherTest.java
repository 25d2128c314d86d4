/*
 * Checks how the splash activity applies its remote config, and where the policy pages load from;
 * both read from AppConfig.baseUrl. Tests that need a particular reply call answerWith, which
 * starts a loopback HttpServer giving one fixed status and body and points the base URL at it.
 * Each test then launches the splash, waits until it has moved on to MainActivity, and reads the
 * static ad settings on AppConfig and BaseActivity. The server is stopped after each test. Tests
 * that stop it early set the field to null so the After method does not stop it again.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.talretix.education.bthree.activity.LauncherActivity;
import com.talretix.education.bthree.activity.PrivacyActivity;
import com.talretix.education.bthree.base.AppConfig;
import com.talretix.education.bthree.base.BaseActivity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The splash's config fetches and the policy pages, against the config server and its failures. */
public class LauncherTest extends AppTestBase {

    /**
     * Null until answerWith runs.
     */
    private HttpServer answering;
    /**
     * Counts the requests the local server receives, to check how many times startup tries.
     */
    private final AtomicInteger requests = new AtomicInteger();

    /** Points the app at a local server that gives every request this status and body. */
    private void answerWith(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answering.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 form, not the character count, so that
            // non-ASCII bodies are framed correctly.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        answering.start();
        // From here on, requests the app sends to its base URL go to this server.
        AppConfig.baseUrl = "http://127.0.0.1:" + answering.getAddress().getPort() + "/";
    }

    @After
    public void stopAnswering() {
        if (answering != null) {
            answering.stop(0);
        }
    }

    private static LauncherActivity launchToMain() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class);
        // Waits until the launcher has started its next activity, which follows the config fetch,
        // then checks it is MainActivity and that the launcher finishes.
        waitFor(() -> started(launcher) != null);
        assertEquals(MainActivity.class.getName(), nextIntent(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        return launcher;
    }

    @Test
    public void configKeyAnswerSetsAdModeAndDelay() throws Exception {
        launchToMain();
        assertFalse(AppConfig.adClosed);
        assertEquals(2, AppConfig.adMode);
        // The reply for the preset key gives mode 2 and a delay of 5 × 60 × 1000 = 300000 ms.
        assertEquals(5 * 60 * 1000L, BaseActivity.adDelayMillis);
    }

    @Test
    public void configKeyOneAsksByPackageName() throws Exception {
        AppConfig.configKey = "1";
        launchToMain();
        assertEquals(1, AppConfig.adMode);
        // Key "1" gives mode 1 and 3 × 60 × 1000 = 180000 ms.
        assertEquals(3 * 60 * 1000L, BaseActivity.adDelayMillis);
    }

    @Test
    public void unknownKeyLeavesAdsToCloseAdAlone() throws Exception {
        AppConfig.configKey = "no-such-key";
        // adClosed is set to true beforehand, to show that startup resets it to false when the key
        // is unknown.
        AppConfig.adClosed = true;
        launchToMain();
        assertFalse(AppConfig.adClosed);
        assertEquals(0, AppConfig.adMode);
    }

    @Test
    public void failingServerIsTriedThreeTimesThenStartupGoesOn() throws Exception {
        answerWith(500, "down");
        launchToMain();
        // The server answered 500 three times and startup still reached the main screen. With the
        // server gone entirely, startup also gets there.
        assertEquals(3, requests.get());
        answering.stop(0);
        answering = null;
        launchToMain();
    }

    @Test
    public void statusZeroForcesModeZeroAndChannelOnePointTwoClosesAds() throws Exception {
        // Status "0" forces mode 0 even with vacation 2, and the channel value 1.2 sets adClosed.
        answerWith(200, "{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{\"status\":\"0\",\"vivo\":\"1.2\"}}");
        launchToMain();
        assertEquals(0, AppConfig.adMode);
        assertTrue(AppConfig.adClosed);
    }

    @Test
    public void explicitAdModeOverridesVacationAndStatus() throws Exception {
        // An explicit adMode of "1" wins over both vacation and status. The unparseable adDelay
        // "x" leaves the delay at 60 × 1000 = 60000 ms.
        answerWith(200, "{\"code\":200,\"closeAd\":0,\"vacation\":0,\"obj\":{\"status\":\"0\",\"adMode\":\"1\",\"adDelay\":\"x\"}}");
        launchToMain();
        assertEquals(1, AppConfig.adMode);
        assertEquals(60 * 1000L, BaseActivity.adDelayMillis);
    }

    @Test
    public void missingSplashCodeClosesAds() throws Exception {
        // With an empty splash code id, the launcher is expected to close ads.
        AppConfig.splashCodeId = "";
        launchToMain();
        assertTrue(AppConfig.adClosed);
    }

    private static String policyUrl(int type) throws Exception {
        PrivacyActivity page = start(PrivacyActivity.class, new Intent().putExtra("type", type));
        WebView web = page.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void policyPagesComeFromTheServerForThisChannel() throws Exception {
        assertEquals("http://203.0.113.10/m/privacy/bthree-vivo.html", policyUrl(0));
        assertEquals("http://203.0.113.10/m/agreement/bthree-vivo.html", policyUrl(1));
    }

    @Test
    public void policyPagesFallBackToLocalHtml() throws Exception {
        // A reply with code 500, and later no server at all, both lead to the bundled asset page.
        answerWith(200, "{\"code\":500}");
        assertEquals("file:///android_asset/privacy_policy.html", policyUrl(0));
        answering.stop(0);
        answering = null;
        assertEquals("file:///android_asset/user_agreement.html", policyUrl(1));
        // A loading dialog is shown while the page URL is fetched, and it must be dismissed once a
        // page is chosen.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(texts(loading.getWindow().getDecorView()).contains("加载中..."));
        assertFalse(loading.isShowing());
    }
}

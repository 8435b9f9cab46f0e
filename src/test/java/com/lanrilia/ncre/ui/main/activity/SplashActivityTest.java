/*
 * Robolectric tests for SplashActivity: each starts it, waits until it launches MainActivity and
 * finishes, then checks the openVip and vip flags it set on MyApplication from the server's
 * settings and the current token's paid status.
 */
package com.lanrilia.ncre.ui.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanrilia.ncre.AppTestBase;
import com.lanrilia.ncre.global.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    /**
     * Waits until the splash has started any activity, then expects that activity to be
     * MainActivity and the splash to be finishing; serverDownStillOpensMain relies on these checks
     * alone.
     */
    private SplashActivity startSplash() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        nextStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void appliesSettingsAndPaidStatusThenOpensMain() throws Exception {
        MyApplication.access_token = "token-paid";
        server.markPaid("token-paid");
        // Starting openVip at false shows that the true value afterwards was applied by the
        // splash.
        MyApplication.setOpenVip(false);

        startSplash();

        assertTrue(MyApplication.getOpenVip());
        assertTrue(MyApplication.getVip());
    }

    @Test
    public void unpaidUserIsNoVip() throws Exception {
        MyApplication.access_token = "token-unpaid";
        MyApplication.setVip(true);

        startSplash();

        assertFalse(MyApplication.getVip());
    }

    @Test
    public void serverDownStillOpensMain() throws Exception {
        server.stop();

        startSplash();
    }
}

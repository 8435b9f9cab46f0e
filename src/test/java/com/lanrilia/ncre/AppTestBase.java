package com.lanrilia.ncre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.ncre.global.MyApplication;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.ApiServer;

/** Starts the API stand-in server for each test and resets the sign-in and VIP state. */
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // These are static and would carry over between tests: no token, not VIP, with the VIP
        // gate open.
        MyApplication.access_token = "";
        MyApplication.setVip(false);
        MyApplication.setOpenVip(true);
        server = new ApiServer();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run until the condition holds, for at most five seconds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The main looper idles in 10 ms steps so answers posted to it run. The sleep lets other
        // threads move on between checks.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        // Reached only after 5000 ms without the condition holding.
        fail("condition not met in time");
    }

    /** Waits for the list to hold count items and lays them out. */
    protected static void waitForItems(final RecyclerView list, final int count) throws Exception {
        // The test also waits for a laid-out child, so that tap() finds a view holder.
        waitUntil(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
    }

    protected static void tap(RecyclerView list, int position) {
        // There is no view holder for a position that isn't laid out yet, and this then throws.
        // Wait with waitForItems first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks, then idles so that ButterKnife's debouncing takes clicks again. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that from started next, checked to be of the given class. */
    protected static Intent nextStarted(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Class names are compared, so no started activity fails as an assertion against null
        // rather than a NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }
}

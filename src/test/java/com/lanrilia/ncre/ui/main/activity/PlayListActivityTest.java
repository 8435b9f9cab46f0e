/*
 * Robolectric tests for PlayListActivity, started from Intent extras against the local test
 * server. They check the header, the player's URL and state, the two recycler lists and the
 * history rows written through the greenDAO session. They also cover the sign-in and VIP gate on
 * item taps, pull-to-refresh, rotation, collecting and the home key. The tests set the shared
 * MyApplication flags (access_token, openVip, vip) partway through to step through the gate, so
 * each result depends on the order of those assignments.
 */
package com.lanrilia.ncre.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrilia.ncre.AppTestBase;
import com.lanrilia.ncre.bean.BaseTextBean;
import com.lanrilia.ncre.bean.BaseTextCollectBean;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.database.greenDao.db.DaoSession;
import com.lanrilia.ncre.global.MyApplication;
import com.lanrilia.ncre.ui.mine.activity.LoginActivity;
import com.lanrilia.ncre.ui.mine.activity.RechargeVipActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class PlayListActivityTest extends AppTestBase {

    /**
     * Builds the launch intent; the component is named explicitly because buildActivity gets a
     * ready intent. The tests show that title and total_user fill the header, play_url goes to the
     * player and into history, and type is what triggers the list request.
     */
    private static Intent extras() {
        return new Intent(Intent.ACTION_VIEW)
                .setClassName("com.lanrilia.ncre", PlayListActivity.class.getName())
                .putExtra("type", "goodclass")
                .putExtra("title", "计算机基础知识精讲")
                .putExtra("total_user", "3580")
                .putExtra("collect_count", "3580")
                .putExtra("image_url", "http://127.0.0.1:18080/img/goodclass1.png")
                .putExtra("play_url", "http://127.0.0.1:18080/video/goodclass1.mp4");
    }

    /**
     * Reads every BaseTextBean row through the application's DaoSession, the table that receives a
     * history entry when a video is started; the tests expect the latest entry at the highest
     * index.
     */
    private static List<BaseTextBean> history(PlayListActivity activity) {
        return ((MyApplication) activity.getApplication()).getDaoSession().getBaseTextBeanDao().loadAll();
    }

    /**
     * Opens the activity and waits until both lists hold four items, so the later taps and counts
     * find the rows in place.
     */
    private static PlayListActivity openWithLists() throws Exception {
        PlayListActivity activity = Robolectric.buildActivity(PlayListActivity.class, extras()).setup().get();
        waitForItems(activity.rvList, 4);
        waitForItems(activity.rvRectangle, 4);
        return activity;
    }

    @Test
    public void opensFromExtrasStoresHistoryAndFillsLists() throws Exception {
        PlayListActivity activity = openWithLists();

        assertEquals("计算机基础知识精讲", activity.tvTitle.getText().toString());
        assertEquals("3580", activity.tvUser.getText().toString());
        assertEquals("http://127.0.0.1:18080/video/goodclass1.mp4", activity.mNiceVideoPlayer.getUrl());
        // Opening does more than hand the URL to the player: it is already playing.
        assertEquals(NiceVideoPlayer.STATE_PLAYING, activity.mNiceVideoPlayer.getCurrentState());
        List<BaseTextBean> rows = history(activity);
        // Opening writes exactly one history row, and that row's typeOne holds the play URL.
        assertEquals(1, rows.size());
        assertEquals("计算机基础知识精讲", rows.get(0).getTitle());
        assertEquals("http://127.0.0.1:18080/video/goodclass1.mp4", rows.get(0).getTypeOne());
        // Once the lists have arrived the pull-to-refresh spinner is off again.
        assertFalse(activity.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void failedRequestStopsTheSpinner() throws Exception {
        // With the server stopped the list request fails; the wait ends only if the failure path
        // also clears the spinner.
        server.stop();
        PlayListActivity activity = Robolectric.buildActivity(PlayListActivity.class, extras()).setup().get();

        waitUntil(() -> !activity.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void refreshReloadsTheStrip() throws Exception {
        PlayListActivity activity = openWithLists();
        // An empty successful answer (code 200, no data) is passed straight to the callback to
        // empty the strip, so a later count of four can only come from the refresh.
        BaseWordListBean empty = new BaseWordListBean();
        empty.setCode("200");
        empty.setData(new ArrayList<>());
        activity.returnOfficeCenterList(empty);
        assertEquals(0, activity.rvRectangle.getAdapter().getItemCount());

        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection calls
        // the activity's own listener as a swipe would, without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.mSwipeRefreshLayout)).onRefresh();
        // The spinner is on while the new request is in flight.
        assertTrue(activity.mSwipeRefreshLayout.isRefreshing());

        waitForItems(activity.rvRectangle, 4);
        assertFalse(activity.mSwipeRefreshLayout.isRefreshing());
        // rvList still holds its four items after the refresh.
        assertEquals(4, activity.rvList.getAdapter().getItemCount());
    }

    @Test
    public void tapsPlayByTheGateAndStoreHistory() throws Exception {
        PlayListActivity activity = openWithLists();

        // With no access token, a tap on position 1 opens LoginActivity instead of playing.
        tap(activity.rvRectangle, 1);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With a token set, and openVip not yet turned off, a position-1 tap opens
        // RechargeVipActivity.
        MyApplication.access_token = "token";
        tap(activity.rvList, 1);
        assertEquals(RechargeVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Position 0 is let through; its title equals the opening video's, so the header reads the
        // same.
        tap(activity.rvRectangle, 0);
        assertEquals("计算机基础知识精讲", activity.tvTitle.getText().toString());

        // With openVip off, a signed-in user can play position 2, which starts the player on
        // goodclass3.
        MyApplication.setOpenVip(false);
        tap(activity.rvList, 2);
        assertEquals("二级选择题必考点", activity.tvTitle.getText().toString());
        assertTrue(activity.mNiceVideoPlayer.getUrl().endsWith("/video/goodclass3.mp4"));
        assertEquals(NiceVideoPlayer.STATE_PLAYING, activity.mNiceVideoPlayer.getCurrentState());
        // Three history rows now exist: the opening video, strip position 0 and list position 2,
        // the last at index 2.
        assertEquals(3, history(activity).size());
        assertEquals("二级选择题必考点", history(activity).get(2).getTitle());

        // With openVip back on, VIP status is what lets the position-1 tap through.
        MyApplication.setOpenVip(true);
        MyApplication.setVip(true);
        tap(activity.rvRectangle, 1);
        assertEquals("MS Office 高级应用考点串讲", activity.tvTitle.getText().toString());
    }

    @Test
    public void rotatingKeepsTheTappedVideo() throws Exception {
        ActivityController<PlayListActivity> controller = Robolectric.buildActivity(PlayListActivity.class, extras()).setup();
        PlayListActivity activity = controller.get();
        waitForItems(activity.rvList, 4);
        MyApplication.access_token = "token";
        MyApplication.setOpenVip(false);
        tap(activity.rvList, 2);

        RuntimeEnvironment.setQualifiers("+land");
        // assertSame holds only when the activity handles the orientation change itself instead of
        // being recreated. The tapped title therefore survives, and no extra history row is
        // written: the opening entry plus the tap make two.
        assertSame(activity, controller.configurationChange().get());
        assertEquals("二级选择题必考点", activity.tvTitle.getText().toString());
        assertEquals(2, history(activity).size());
    }

    @Test
    public void collectStoresRowAndTells() throws Exception {
        PlayListActivity activity = openWithLists();

        click(activity.tvCollect);

        DaoSession session = ((MyApplication) activity.getApplication()).getDaoSession();
        List<BaseTextCollectBean> rows = session.getBaseTextCollectBeanDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("计算机基础知识精讲", rows.get(0).getTitle());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeKeySuspendsAndComingBackResumes() {
        ActivityController<PlayListActivity> controller = Robolectric.buildActivity(PlayListActivity.class, extras()).setup();
        NiceVideoPlayer player = controller.get().mNiceVideoPlayer;

        // The home key arrives as a close-system-dialogs broadcast with reason homekey; idling the
        // main looper delivers it before the lifecycle moves on.
        controller.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        // After the home key, pause and stop leave the player paused, and restart then resume sets
        // it playing again.
        assertEquals(NiceVideoPlayer.STATE_PAUSED, player.getCurrentState());

        controller.restart().resume();
        assertEquals(NiceVideoPlayer.STATE_PLAYING, player.getCurrentState());

        // Without a home-key broadcast before them, the same pause and stop leave the player idle
        // rather than paused.
        controller.pause().stop();
        assertEquals(NiceVideoPlayer.STATE_IDLE, player.getCurrentState());
    }

    @Test
    public void withoutTypeSendsNoRequest() throws Exception {
        // Started with no extras, so there is no type. The loop idles the looper 20 times, 10 ms
        // apart (about 200 ms), giving any request time to answer. The spinner stays on and the
        // strip stays empty, since nothing was requested and nothing clears the refresh.
        PlayListActivity activity = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(activity.mSwipeRefreshLayout.isRefreshing());
        assertEquals(0, activity.rvRectangle.getAdapter().getItemCount());
    }
}

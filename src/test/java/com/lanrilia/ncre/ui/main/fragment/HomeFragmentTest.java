/*
 * Tests HomeFragment, found by tag right after MainActivity is set up in @Before, so each test
 * starts from a fresh activity. It covers the rvOne grid filled from the server with the gate on
 * taps, and the looping banner, whose page sets the selected tbAlarm child and the header colour
 * and opens a tutorial on click. It also covers the three panels that open two PDF guides and
 * switch to the Office tab.
 */
package com.lanrilia.ncre.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanrilia.ncre.AppTestBase;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.global.MyApplication;
import com.lanrilia.ncre.ui.main.activity.MainActivity;
import com.lanrilia.ncre.ui.main.activity.NewsPdfActivity;
import com.lanrilia.ncre.ui.main.activity.PlayListActivity;
import com.lanrilia.ncre.ui.main.activity.VideoStudyActivity;
import com.lanrilia.ncre.ui.mine.activity.LoginActivity;
import com.lanrilia.ncre.ui.mine.activity.RechargeVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestBase {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
    }

    @Test
    public void gridFillsAndTapsFollowTheGate() throws Exception {
        // The first grid cell shows the title that a tap then passes on as the title extra.
        waitForItems(home.rvOne, 4);
        assertEquals("计算机基础知识精讲",
                ((TextView) home.rvOne.getChildAt(0).findViewById(R.id.tv_item_word)).getText().toString());

        // Position 0 opens PlayListActivity with type goodclass and the item's title, user count
        // and play URL, the same extras PlayListActivityTest starts from.
        tap(home.rvOne, 0);
        Intent play = nextStarted(main, PlayListActivity.class);
        assertEquals("goodclass", play.getStringExtra("type"));
        assertEquals("计算机基础知识精讲", play.getStringExtra("title"));
        assertEquals("3580", play.getStringExtra("total_user"));
        assertTrue(play.getStringExtra("play_url").endsWith("/video/goodclass1.mp4"));

        // Position 1 goes to sign-in without a token, and to RechargeVipActivity with one while
        // openVip is on.
        tap(home.rvOne, 1);
        nextStarted(main, LoginActivity.class);

        MyApplication.access_token = "token";
        tap(home.rvOne, 1);
        nextStarted(main, RechargeVipActivity.class);

        // openVip off lets the signed-in user play position 2; then openVip on with VIP status
        // lets position 3 through.
        MyApplication.setOpenVip(false);
        tap(home.rvOne, 2);
        assertTrue(nextStarted(main, PlayListActivity.class).getStringExtra("play_url").endsWith("/video/goodclass3.mp4"));

        MyApplication.setOpenVip(true);
        MyApplication.setVip(true);
        tap(home.rvOne, 3);
        nextStarted(main, PlayListActivity.class);
    }

    @Test
    public void bannerPagesSetTabAndHeaderAndClickOpensTutorial() throws Exception {
        // The banner's first child is its ViewPager. Moving to page 2 without animation selects
        // tbAlarm child 1, so a page number is one ahead of its image index.
        final ViewPager pager = (ViewPager) home.mBanner.getChildAt(0);
        pager.setCurrentItem(2, false);
        assertTrue(home.tbAlarm.getChildAt(1).isSelected());
        // The header background follows the current image: #F95744 for this one, #3A96FF for the
        // first.
        assertEquals(Color.parseColor("#F95744"), ((ColorDrawable) home.llHead.getBackground()).getColor());

        // Clicks need a laid-out pager. ViewPager keeps neighbouring pages as children too, so the
        // page on screen is the one whose left edge equals the scroll position.
        waitUntil(() -> pager.getWidth() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
            }
        }
        Intent intent = nextStarted(main, VideoStudyActivity.class);
        // The image behind page 2 opens the IE tutorial.
        assertEquals("ie", intent.getStringExtra("type"));
        assertEquals("IE操作教程", intent.getStringExtra("title"));

        // Page 4 repeats the first image at the end of the loop.
        pager.setCurrentItem(4, false);
        assertTrue(home.tbAlarm.getChildAt(0).isSelected());
        assertFalse(home.tbAlarm.getChildAt(1).isSelected());
        assertEquals(Color.parseColor("#3A96FF"), ((ColorDrawable) home.llHead.getBackground()).getColor());
    }

    @Test
    public void panelsOpenGuidesAndOfficeTab() {
        // The first two panels open NewsPdfActivity with a bare PDF file name and a title.
        click(home.getView().findViewById(R.id.ll_fragment_home_one));
        Intent one = nextStarted(main, NewsPdfActivity.class);
        assertEquals("one.pdf", one.getStringExtra("pdf_url"));
        assertEquals("报名流程", one.getStringExtra("title"));

        click(home.getView().findViewById(R.id.ll_fragment_home_two));
        Intent two = nextStarted(main, NewsPdfActivity.class);
        assertEquals("two.pdf", two.getStringExtra("pdf_url"));
        assertEquals("考试大纲", two.getStringExtra("title"));

        // The third panel switches MainActivity to the Office tab. After pending transactions run,
        // the home fragment is hidden and CenterFragment is shown, and both stay in the manager.
        click(home.getView().findViewById(R.id.ll_fragment_home_three));
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag(CenterFragment.TAG).isHidden());
    }
}

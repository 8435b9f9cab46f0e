/*
 * Opens the news tab of MainActivity and walks WebListFragment's four pager pages, one per
 * channel. For each page it picks the child WebCharTabFragment whose new_type argument matches the
 * channel and waits for that page's list to show the channel's first title. channels and
 * firstTitles are parallel arrays, so index i of one belongs with index i of the other.
 */
package com.lanrilia.ncre.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrilia.ncre.AppTestBase;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebListFragmentTest extends AppTestBase {

    @Test
    public void eachChannelPageListsItsOwnChannel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_main_news));
        WebListFragment web = (WebListFragment) main.getSupportFragmentManager().findFragmentByTag(WebListFragment.TAG);
        String[] channels = {"jingxuan", "zhinan", "gonggao", "dongtai"};
        String[] firstTitles = {"全国计算机等级考试备考经验精选", "NCRE 报名流程指南", "关于全国计算机等级考试报名的通知", "各省考点报名人数持续增长"};
        assertEquals(4, web.tbAlarm.getChildCount());
        assertEquals("精选", ((TextView) web.tbAlarm.getChildAt(0)).getText().toString());

        for (int i = 0; i < channels.length; i++) {
            // Pages are matched by argument rather than by index, since the child manager's
            // fragment list need not follow pager position.
            web.mViewPager.setCurrentItem(i);
            WebCharTabFragment page = null;
            for (Fragment fragment : web.getChildFragmentManager().getFragments()) {
                if (channels[i].equals(fragment.getArguments().getString("new_type"))) {
                    page = (WebCharTabFragment) fragment;
                }
            }
            final WebCharTabFragment shown = page;
            // rvChapter is null until the page's view exists, so the wait covers pages the pager
            // has not built yet.
            waitUntil(() -> shown.rvChapter != null);
            waitForItems(shown.rvChapter, 3);
            assertEquals(firstTitles[i], ((TextView) shown.rvChapter.getChildAt(0)
                    .findViewById(R.id.tv_item_word_vertical_name)).getText().toString());
        }
    }
}

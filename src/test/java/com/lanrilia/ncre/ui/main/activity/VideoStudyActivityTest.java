/*
 * Checks that VideoStudyActivity shows the title extra and lists the videos for the type extra
 * from the test server. It also checks that tapping an item opens PlayListActivity with the same
 * type plus that video's title and play URL.
 */
package com.lanrilia.ncre.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lanrilia.ncre.AppTestBase;
import com.lanrilia.ncre.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoStudyActivityTest extends AppTestBase {

    @Test
    public void listsTheTypesVideosAndTapPlaysOne() throws Exception {
        Intent intent = new Intent().putExtra("type", "outlook").putExtra("title", "Outlook操作教程");
        VideoStudyActivity activity = Robolectric.buildActivity(VideoStudyActivity.class, intent).setup().get();

        assertEquals("Outlook操作教程", activity.tvTitle.getText().toString());
        waitForItems(activity.rvList, 3);
        // getChildAt(0) is the first laid-out row, which is item 0 only while the list sits at the
        // top.
        assertEquals("Outlook 邮件收发设置", ((TextView) activity.rvList.getChildAt(0)
                .findViewById(R.id.tv_item_word_vertical_name)).getText().toString());

        tap(activity.rvList, 0);
        Intent play = nextStarted(activity, PlayListActivity.class);
        assertEquals("outlook", play.getStringExtra("type"));
        assertEquals("Outlook 邮件收发设置", play.getStringExtra("title"));
        assertTrue(play.getStringExtra("play_url").endsWith("/video/outlook1.mp4"));
    }
}

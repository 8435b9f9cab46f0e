/*
 * Tests the Office tab of MainActivity: clicking tv_main_office shows CenterFragment, whose three
 * lists carry the types word, excel and ppt. Taps on those lists pass the same sign-in and VIP
 * gate as the home grid before PlayListActivity opens with the list's type. The three tutorial
 * panels open VideoStudyActivity, a non-200 answer keeps the old list, and a failed request shows
 * a toast.
 */
package com.lanrilia.ncre.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.lanrilia.ncre.AppTestBase;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.global.MyApplication;
import com.lanrilia.ncre.ui.main.activity.MainActivity;
import com.lanrilia.ncre.ui.main.activity.PlayListActivity;
import com.lanrilia.ncre.ui.main.activity.VideoStudyActivity;
import com.lanrilia.ncre.ui.mine.activity.LoginActivity;
import com.lanrilia.ncre.ui.mine.activity.RechargeVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest extends AppTestBase {
    /**
     * The fragment starts activities through its host, so the started intents are read from this
     * MainActivity.
     */
    private MainActivity main;

    /**
     * Gives null if the click left no fragment under CenterFragment.TAG.
     */
    private CenterFragment showOfficeTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_main_office));
        return (CenterFragment) main.getSupportFragmentManager().findFragmentByTag(CenterFragment.TAG);
    }

    @Test
    public void listsFillAndTapsFollowTheGateWithTheirType() throws Exception {
        CenterFragment center = showOfficeTab();
        waitForItems(center.rvWord, 3);
        waitForItems(center.rvWordTwo, 3);
        waitForItems(center.rvWordThree, 3);

        // Position 0 is let through with no token, and rvWord passes type word.
        tap(center.rvWord, 0);
        assertEquals("word", nextStarted(main, PlayListActivity.class).getStringExtra("type"));
        // Position 1 without a token goes to sign-in; with a token and openVip still on, it goes
        // to RechargeVipActivity.
        tap(center.rvWordTwo, 1);
        nextStarted(main, LoginActivity.class);

        MyApplication.access_token = "token";
        tap(center.rvWordThree, 1);
        nextStarted(main, RechargeVipActivity.class);

        // With openVip off, a signed-in user plays any item; rvWordTwo is the excel list.
        MyApplication.setOpenVip(false);
        tap(center.rvWordTwo, 2);
        Intent excel = nextStarted(main, PlayListActivity.class);
        assertEquals("excel", excel.getStringExtra("type"));
        assertEquals("Excel 图表制作", excel.getStringExtra("title"));

        // openVip on plus VIP status also lets position 2 through; rvWordThree carries type ppt.
        MyApplication.setOpenVip(true);
        MyApplication.setVip(true);
        tap(center.rvWordThree, 2);
        assertEquals("ppt", nextStarted(main, PlayListActivity.class).getStringExtra("type"));
    }

    @Test
    public void tutorialPanelsOpenVideoStudy() {
        CenterFragment center = showOfficeTab();
        // Panel ids and expected extras share indexes: the first panel opens word, the second
        // excel, the third ppt.
        String[][] panels = {{"word", "word操作教程"}, {"excel", "excel操作教程"}, {"ppt", "ppt操作教程"}};
        int[] ids = {R.id.ll_fragment_first_study, R.id.ll_fragment_old_study, R.id.ll_fragment_old_study_bottom};
        for (int i = 0; i < ids.length; i++) {
            click(center.getView().findViewById(ids[i]));
            Intent intent = nextStarted(main, VideoStudyActivity.class);
            assertEquals(panels[i][0], intent.getStringExtra("type"));
            assertEquals(panels[i][1], intent.getStringExtra("title"));
        }
    }

    @Test
    public void answerOtherThan200LeavesListAsItWas() throws Exception {
        CenterFragment center = showOfficeTab();
        waitForItems(center.rvWordTwo, 3);
        // returnOfficeCenterList ignores a code other than 200, so the adapter keeps its three
        // items instead of being emptied.
        BaseWordListBean failed = new BaseWordListBean();
        failed.setCode("500");

        center.returnOfficeCenterList(failed);

        assertEquals(3, center.rvWordTwo.getAdapter().getItemCount());
    }

    @Test
    public void serverDownShowsErrorTip() throws Exception {
        // With the server stopped the list requests fail and the error path shows a toast; only
        // that a toast exists is checked, not its text.
        server.stop();
        showOfficeTab();

        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests for MainActivity that talk to the API server started by AppTestBase.
 * Bottom-bar taps and clickPk must switch both the shown fragment and the selected tab. Recreation
 * must keep exactly three tab fragments with the previously shown one still shown. The update
 * check must toast a newer version and post the application info, while an equal version code adds
 * no toast.
 */
package com.lanrilia.ncre.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.lanrilia.ncre.AppTestBase;
import com.lanrilia.ncre.bean.BaseDataListBean;
import com.lanrilia.ncre.global.AppConstant;
import com.lanrilia.ncre.ui.main.fragment.CenterFragment;
import com.lanrilia.ncre.ui.main.fragment.HomeFragment;
import com.lanrilia.ncre.ui.main.fragment.WebListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /**
     * For each of the three tags, the fragment must be visible exactly when its tag is the
     * expected one. The tag is the assertion message, so a failure names the wrong fragment.
     */
    private static void assertShown(MainActivity main, String shownTag) {
        for (String tag : new String[]{HomeFragment.TAG, CenterFragment.TAG, WebListFragment.TAG}) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
            assertEquals(tag, tag.equals(shownTag), !fragment.isHidden());
        }
    }

    @Test
    public void bottomBarAndClickPkSwitchTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(main, HomeFragment.TAG);

        // click idles the main looper, letting the debounce reset before the next click.
        click(main.tvNews);
        // Fragment transactions are committed asynchronously, so they are run before visibility is
        // checked.
        main.getSupportFragmentManager().executePendingTransactions();
        assertShown(main, WebListFragment.TAG);
        assertTrue(main.tvNews.isSelected());
        assertFalse(main.tvHome.isSelected());

        main.clickPk();
        main.getSupportFragmentManager().executePendingTransactions();
        assertShown(main, CenterFragment.TAG);
        assertTrue(main.tvOffice.isSelected());
    }

    @Test
    public void recreatedKeepsOneSetOfTabsAndTheShownOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().tvNews);

        // recreate rebuilds the activity from saved state. A count of 3 shows the restored tabs
        // were reused rather than added again alongside new ones.
        MainActivity main = controller.recreate().get();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        assertShown(main, WebListFragment.TAG);
        assertTrue(main.tvNews.isSelected());
        assertFalse(main.tvHome.isSelected());
    }

    @Test
    public void tellsNewerVersionAndSendsApplicationInfo() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();

        // First waits for the update toast naming 1.1.0, then for the server to record the
        // application info request.
        waitUntil(() -> "发现新版本 1.1.0".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> !server.applicationInfos().isEmpty());
        Map<String, String> info = server.applicationInfos().get(0);
        assertEquals(AppConstant.APP_CODE, info.get("appCode"));
        assertEquals("com.lanrilia.ncre", info.get("packageName"));
        // "1" is the app's own version code, the same value the next test feeds back to get no
        // toast.
        assertEquals("1", info.get("versionCode"));
    }

    @Test
    public void sameVersionIsNotTold() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The one toast is the update notice from the server's reply, and it serves as the
        // baseline count.
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        // Builds a reply whose versionCode equals the app's own and feeds it straight to the
        // callback, bypassing the server.
        BaseDataListBean.DataBean row = new BaseDataListBean.DataBean();
        row.setKey("versionCode");
        row.setValue("1");
        BaseDataListBean bean = new BaseDataListBean();
        bean.setCode("200");
        bean.setData(Collections.singletonList(row));

        main.returnAppUpdateInfo(bean);

        // The count is still one, so the equal version added no toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}

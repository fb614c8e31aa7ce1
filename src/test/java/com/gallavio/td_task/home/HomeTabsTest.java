/*
 * Each test primes answers on the shared API server, routes a tab fragment into a plain host
 * activity through tab(), then idles the main looper until the answered items reach a list or a
 * text. It then checks the query parameters or headers that the fragment's requests carried. The
 * server and its recorded requests are class-wide, so a test sees only requests sent since the
 * @Before clear, though late requests from an earlier test can still arrive. Clicks are checked
 * through the next intent the host activity started.
 */
package com.gallavio.td_task.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.gallavio.td_task.R;
import com.gallavio.td_task.TaskTestBase;
import com.gallavio.td_task.mvp.ui.activity.CityPickerActivity;
import com.gallavio.td_task.mvp.ui.activity.SearchActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The tab fragments as MainActivity hosts them (routed, in a host activity). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends TaskTestBase {

    /**
     * The answer is set before tab() so that the list request the fragment sends when it is
     * created finds it. Both records must reach the adapter, not only the first.
     */
    @Test
    public void homeFragment_expertSeesTheTaskListTheServerAnswered() {
        signIn("3");
        api.answerData("/rest/td/platform/task/common/listTaskSellerManagementCombine",
                "{\"records\":[{\"taskName\":\"探店任务A\"},{\"taskName\":\"探店任务B\"}]}");
        Fragment home = tab("/task/HomeFragment");
        awaitListed(home.requireActivity(), "探店任务A");
        awaitListed(home.requireActivity(), "探店任务B");
        // The first load of the list asks for page "1".
        assertEquals("1", query("/rest/td/platform/task/common/listTaskSellerManagementCombine", "page"));
        // signIn stored token "t-1", and the banner request must carry it as its token header.
        assertEquals("t-1", api.last("/rest/td/system/banner/list").getHeader("token"));
    }

    @Test
    public void homeFragment_sendsTheStoredPositionUnderItsOwnNames() {
        signIn("3");
        // The position is stored before the tab is created, so it is already in place when the
        // first list request is built.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "current_latitude", "30.6598");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "current_longitude", "104.0633");
        tab("/task/HomeFragment");
        awaitRequest("/rest/td/platform/task/common/listTaskSellerManagementCombine");
        // The stored current_latitude and current_longitude values go out as the latitude and
        // longitude query parameters.
        assertEquals("30.6598", query("/rest/td/platform/task/common/listTaskSellerManagementCombine", "latitude"));
        assertEquals("104.0633", query("/rest/td/platform/task/common/listTaskSellerManagementCombine", "longitude"));
    }

    /**
     * One category answer is checked on two screens: the home tab, and the HighGold screen opened
     * with bundle("id=3"). Because "3" does not start with "i", that id is passed as the string
     * extra "3".
     */
    @Test
    public void categoryRow_showsTheCategoriesOnTheHomeTabAndHighGold() {
        signIn("3");
        api.answerData("/rest/td/system/sellerManagement/common/categoryList", "[{\"id\":\"1\",\"categoryName\":\"美食\"},{\"id\":\"2\",\"categoryName\":\"丽人\"}]");
        awaitShown(tab("/task/HomeFragment"), "美食");
        android.app.Activity highGold = open("/task/HighGoldActivity", bundle("id=3"));
        awaitShown(highGold, "美食");
    }

    @Test
    public void homeMerchantFragment_showsTheSellerCategoriesTheServerAnswered() {
        // With identity "1" signed in, the banner request is expected to send identityType "2".
        // The test asserts this mapping but does not explain it.
        signIn("1");
        api.answerData("/rest/td/mall/goods/common/listSellerCategory", "[{\"id\":\"9\",\"categoryName\":\"火锅\"}]");
        Fragment home = tab("/task/HomeMerchantFragment");
        awaitListed(home.requireActivity(), "火锅");
        assertEquals("2", query("/rest/td/system/banner/list", "identityType"));
    }

    @Test
    public void homeNewFragment_listsTheNearbySellersTheServerAnswered() {
        api.answerData("/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"老王火锅\"}]}");
        Fragment home = tab("/task/HomeNewFragment");
        awaitListed(home.requireActivity(), "老王火锅");
        // a banner request of an earlier test may still arrive: this one's asks for identityType 5
        await(() -> api.requests().stream().anyMatch(r -> r.getPath().startsWith("/rest/td/system/banner/list")
                && "5".equals(r.getRequestUrl().queryParameter("identityType"))));
    }

    @Test
    public void taskCenterFragment_listsMyApplications() {
        signIn("3");
        api.answerData("/rest/td/system/sellerManagement/myApplyList", "{\"records\":[{\"storeName\":\"张记烤鱼\"}]}");
        Fragment center = tab("/task/TaskCenterFragment");
        awaitListed(center.requireActivity(), "张记烤鱼");
        assertEquals("1", query("/rest/td/system/sellerManagement/myApplyList", "page"));
    }

    /**
     * After the first page is listed, assertRefusedPageIsAskedForAgain answers code 500 and pulls
     * up. It waits for the error dialog, then pulls up again with a good answer and requires the
     * same page number to be asked again.
     */
    @Test
    public void taskCenterFragment_aRefusedPageIsAskedForAgain() throws Exception {
        signIn("3");
        api.answerData("/rest/td/system/sellerManagement/myApplyList", "{\"records\":[{\"storeName\":\"张记烤鱼\"}]}");
        Fragment center = tab("/task/TaskCenterFragment");
        awaitListed(center.requireActivity(), "张记烤鱼");
        assertRefusedPageIsAskedForAgain(center.requireActivity(), "/rest/td/system/sellerManagement/myApplyList",
                "{\"records\":[{\"storeName\":\"李记烤鱼\"}]}", "李记烤鱼");
    }

    /**
     * No sign-in here. Both answers are set before the tab exists, because the list and the entry
     * notice are both requested when the fragment is created.
     */
    @Test
    public void taskFragment_listsTasksAndNotices() {
        api.answerData("/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"打卡任务\"}]}");
        api.answerData("/rest/td/system/businessCard/entryNotice", "[{\"identityType\":\"3\",\"nickName\":\"小美\",\"fansNum\":\"12000\",\"auditTime\":\"2024-01-01\"}]");
        Fragment task = tab("/task/TaskFragment");
        awaitListed(task.requireActivity(), "打卡任务");
        // The fragment composes this text from the notice's nickName, so an exact match also
        // checks how the text is built.
        awaitShown(task, "达人：小美");
        // The notice request must ask for type "0".
        assertEquals("0", query("/rest/td/system/businessCard/entryNotice", "type"));
    }

    @Test
    public void taskFragment_aRefusedPageIsAskedForAgain() throws Exception {
        api.answerData("/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"打卡任务甲\"}]}");
        Fragment task = tab("/task/TaskFragment");
        awaitListed(task.requireActivity(), "打卡任务甲");
        assertRefusedPageIsAskedForAgain(task.requireActivity(), "/rest/td/platform/task/common/list",
                "{\"records\":[{\"taskName\":\"打卡任务乙\"}]}", "打卡任务乙");
    }

    @Test
    public void bellFragment_makesATabPerNavigationTheServerAnswered() {
        // A single navigation with id 7 is enough to make the fragment ask for an article list.
        // Only that request is awaited, not its contents.
        api.answerData("/rest/td/platform/article/listNavigation", "[{\"id\":7,\"navigationName\":\"干货\"}]");
        tab("/task/BellFragment");
        awaitRequest("/rest/td/platform/article/listArticle");
        assertNotNull(api.last("/rest/td/platform/article/listArticle"));
    }

    @Test
    public void rankListFragment_listsTheRankingOfEachTab() {
        api.answerData("/rest/td/system/sellerManagement/common/rankingList", "[{\"storeName\":\"排行第一\"}]");
        Fragment rank = tab("/task/RankListFragment");
        awaitListed(rank.requireActivity(), "排行第一");
        assertEquals("1", query("/rest/td/system/sellerManagement/common/rankingList", "rankType"));
        // The new answer is set before the click, so the request that the sales tab sends gets the
        // second list.
        api.answerData("/rest/td/system/sellerManagement/common/rankingList", "[{\"storeName\":\"销量第一\"}]");
        rank.getView().findViewById(R.id.tv_sales).performClick();
        awaitListed(rank.requireActivity(), "销量第一");
        // The switch to the sales tab changes rankType from "1" to "2".
        assertEquals("2", query("/rest/td/system/sellerManagement/common/rankingList", "rankType"));
    }

    @Test
    public void rankListFragment_aRankingThatArrivesAfterATabSwitchStaysOffTheNewTab() throws Exception {
        String path = "/rest/td/system/sellerManagement/common/rankingList";
        api.answer(path, "unreadable");   // the first tab's request fails once and is asked again 2 s later
        Fragment rank = tab("/task/RankListFragment");
        // The first tab's request must have gone out, and failed, before the tab switch.
        awaitRequest(path);
        api.answerData(path, "[{\"storeName\":\"销量第一\"}]");
        rank.getView().findViewById(R.id.tv_sales).performClick();
        // Child fragment 1 is the sales tab; its own view is searched, not the whole window.
        android.view.View sales = rank.getChildFragmentManager().getFragments().get(1).getView();
        await(() -> listed(sales, "销量第一"));
        // The answer now changes, so the retried rankType "1" request gets a ranking that must not
        // appear in the sales list.
        api.answerData(path, "[{\"storeName\":\"人气第一\"}]");
        // Two rankType "1" requests means the failed first one and its retry, counted over all
        // requests since the @Before clear.
        await(() -> api.requests().stream().filter(r -> "1".equals(r.getRequestUrl().queryParameter("rankType"))).count() == 2);
        // Gives the retry's answer time to arrive and be posted; the idle then runs what was
        // posted, so a wrong delivery would already have shown.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(listed(sales, "人气第一"));
    }

    @Test
    public void homeFragment_searchAndCityOpenTheirScreens() {
        signIn("3");
        Fragment home = tab("/task/HomeFragment");
        home.getView().findViewById(R.id.rl_search).performClick();
        // getNextStartedActivity reads the intent that the click started from the host activity.
        Intent search = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check rather than pass it.
        assertEquals(1, search.getIntExtra("sortType", 0));
        // Idles between the two clicks so that the second one is not swallowed by the debounce
        // left by the first.
        ShadowLooper.idleMainLooper();
        home.getView().findViewById(R.id.tv_city).performClick();
        assertEquals(CityPickerActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeNewFragment_searchOpensTheSellerSearch() {
        Fragment home = tab("/task/HomeNewFragment");
        home.getView().findViewById(R.id.cv_search).performClick();
        Intent search = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The seller search from this tab asks for sortType 8, where the home tab asks for 1.
        assertEquals(8, search.getIntExtra("sortType", 0));
    }
}

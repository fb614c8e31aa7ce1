/*
 * Runs the expert screens under Robolectric against an ApiServer started once for the class, with
 * its replies set afresh before each test. Most tests open a screen through a Utils route helper
 * and check that the intent names the expected activity. They then build that activity, idle the
 * main looper, and read texts off views or the query or body of the last request for a path.
 * Refusal cases put a code 500 reply in place and check what follows, such as a toast that keeps
 * the screen open or the same page being asked for again.
 */
package com.gallavio.td_expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_expert.mvp.ui.activity.ExpertActivity;
import com.gallavio.td_expert.mvp.ui.activity.ExpertCardDetailActivity;
import com.gallavio.td_expert.mvp.ui.activity.InviteTaskActivity;
import com.gallavio.td_expert.mvp.ui.activity.StarActivity;
import com.gallavio.td_expert.mvp.ui.fragment.ExpertFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.utils.DataHelper;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import okhttp3.HttpUrl;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The expert screens (expert list, star zone, card detail, invite) opened by their routes, against
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertScreensTest {
    /**
     * The path constants are the keys replies are set under, and the keys the recorded requests
     * are looked up by.
     */
    private static final String LIST = "/rest/td/system/geek/common/list";
    private static final String DETAIL = "/rest/td/system/geek/common/getDetail";
    private static final String ORDER = "/rest/td/system/geek/findHimPlaceOrder";
    /**
     * One list row for cardId 77. The range test edits it with replace, so the exact text
     * "\"businessScope\":2," must stay in it.
     */
    private static final String EXPERT = "{\"records\":[{\"cardId\":\"77\",\"appUserId\":\"5\",\"nickName\":\"小美探店\",\"authType\":\"1\","
            + "\"platformType\":1,\"fansNum\":\"25000\",\"likesNum\":\"0\",\"businessScope\":2,\"regions\":\"杭州\"}]}";
    /**
     * Detail for the same card. Its two categories and two data values in fensLine are what the
     * chart test counts as 2 entries. The range test removes its businessScope text with replace.
     */
    private static final String DETAIL_DATA = "{\"cardId\":77,\"appUserId\":5,\"nickName\":\"小美探店\",\"authType\":\"1\",\"receiveNum\":\"12\","
            + "\"platformType\":1,\"fansNum\":\"25000\",\"businessScope\":1,\"regions\":\"杭州\","
            + "\"fensLine\":{\"categories\":[\"12-01\",\"12-02\"],\"data\":[\"100\",\"160\"]}}";
    /**
     * Shared by every test in the class. Its recorded requests are cleared in setUp, so last only
     * finds requests of the running test.
     */
    private static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Before
    public void setUp() {
        // Makes work meant for the io scheduler run at once on the calling thread, so a request
        // has finished by the looper idle that follows an action.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Without this, api.last could return a request from an earlier test.
        api.requests().clear();
        api.answerData("/rest/td/system/geek/common/listGeekStatis", "{\"geekNum\":120,\"orderNum\":3400}");
        api.answerData("/rest/td/system/screening/conditions/list", "[{\"title\":\"1万-10万\",\"minFansNumber\":\"10000\",\"maxFansNumber\":\"100000\"}]");
        api.answerData(LIST, EXPERT);
        api.answerData(DETAIL, DETAIL_DATA);
        api.answer(ORDER, ApiServer.EMPTY);
        // Stores a token so the screens act as signed in; the signed-out test overwrites it.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t-1");
    }

    /** Starts the screen that {@code route} (one of Utils.sA2*) asks for, the way the app does. */
    private static <T extends Activity> T open(Class<T> screen, java.util.function.Consumer<Activity> route) {
        // A bare activity acts as the caller. The route helper starts the next screen from it, and
        // Robolectric records the intent instead of launching it.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(launcher);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // Fails here if the route leads somewhere other than the screen about to be built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume. The looper idle that follows
        // runs the replies posted by the screen's first requests.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View firstRow(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // A RecyclerView has no row views until it is measured and laid out. The 1000 by 3000 box
        // gives room for the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void expertListShowsCountsRangesAndExpertsAndFiltersByRange() {
        ExpertActivity activity = open(ExpertActivity.class, Utils::sA2Expert);
        assertEquals("入驻达人 120", text(activity.getWindow().getDecorView(), R.id.tv_geek_num));
        assertEquals("成交订单 3400", text(activity.getWindow().getDecorView(), R.id.tv_order_num));
        // The first load asks for page 1 of 30 with authType 0, whereas the star zone request
        // carries authType 1.
        HttpUrl first = api.last(LIST).getRequestUrl();
        assertEquals("1", first.queryParameter("platformType"));
        assertEquals("0", first.queryParameter("authType"));
        assertEquals("1", first.queryParameter("page"));
        assertEquals("30", first.queryParameter("pageSize"));
        assertEquals("1", api.last("/rest/td/system/screening/conditions/list").getRequestUrl().queryParameter("platformType"));
        assertEquals("小美探店", text(firstRow(activity), R.id.tv_name));

        ViewGroup ranges = activity.findViewById(R.id.ll_screening);
        // The fixed "全部" chip is child 0, so the single range from setUp is child 1. Tapping it
        // sends that range's min and max fans numbers with the next list request.
        assertEquals("全部", ((TextView) ranges.getChildAt(0)).getText().toString());
        ranges.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        HttpUrl filtered = api.last(LIST).getRequestUrl();
        assertEquals("10000", filtered.queryParameter("minFansNumber"));
        assertEquals("100000", filtered.queryParameter("maxFansNumber"));

        // A tapped expert opens its card.
        firstRow(activity).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertCardDetailActivity.class.getName(), card.getComponent().getClassName());
        // The card id travels as the string extra "77", matching the string cardId in the list
        // row.
        assertEquals("77", card.getStringExtra("cardId"));
    }

    @Test
    public void signedOutTapOnAnExpertGoesToLoginNotToTheCard() {
        // With the token overwritten, the same tap must lead to the login screen with type "home"
        // rather than to the card.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "");
        ExpertActivity activity = open(ExpertActivity.class, Utils::sA2Expert);
        firstRow(activity).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.gallavio.td_login.mvp.ui.activity.LoginPrelusionActivity", next.getComponent().getClassName());
        assertEquals("home", next.getStringExtra("type"));
    }

    @Test
    public void emptyExpertPageShowsNoDataView() {
        // Set before the screen opens, so the very first load already gets no records.
        api.answerData(LIST, "{\"records\":[]}");
        ExpertActivity activity = open(ExpertActivity.class, Utils::sA2Expert);
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void refusedExpertPageIsAskedForAgain() {
        ExpertActivity activity = open(ExpertActivity.class, Utils::sA2Expert);
        // The list lives in the fragment placed in R.id.fragment, so its load-more call is reached
        // through that fragment.
        ExpertFragment experts = (ExpertFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        refusedPageIsAskedForAgain(LIST, EXPERT, () -> experts.loadData(false));   // what a pull-up at the end of the list calls
    }

    @Test
    public void starZoneListsStarsAndInvitesOne() {
        StarActivity activity = open(StarActivity.class, a -> Utils.sA2Star(a, 1));
        assertEquals("明星专区", activity.getTitle().toString());
        // The star zone opened with argument 1 sends authType 1 in its list request.
        assertEquals("1", api.last(LIST).getRequestUrl().queryParameter("authType"));
        View row = firstRow(activity);
        assertEquals("小美探店", text(row, R.id.tv_name));
        // The invite is opened by the row's sb_orders button, not by a tap on the row, and it
        // carries the card id.
        row.findViewById(R.id.sb_orders).performClick();
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteTaskActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("77", invite.getStringExtra("cardId"));
    }

    @Test
    public void refusedStarPageIsAskedForAgain() {
        StarActivity activity = open(StarActivity.class, a -> Utils.sA2Star(a, 1));
        refusedPageIsAskedForAgain(LIST, EXPERT, () -> activity.loadData(false));   // what a pull-up at the end of the list calls
    }

    @Test
    public void expertWithoutAKnownRangeShowsTheBareRangeLabel() {
        // With businessScope removed from both the list and the detail replies, every screen below
        // shows only the label prefix with nothing after it.
        api.answerData(LIST, EXPERT.replace("\"businessScope\":2,", ""));
        api.answerData(DETAIL, DETAIL_DATA.replace("\"businessScope\":1,", ""));
        // Each open builds a fresh screen from the same edited replies.
        assertEquals("接单范围: ", text(firstRow(open(ExpertActivity.class, Utils::sA2Expert)), R.id.tv_range));
        assertEquals("接单范围: ", text(firstRow(open(StarActivity.class, a -> Utils.sA2Star(a, 1))), R.id.tv_range));
        InviteTaskActivity invite = open(InviteTaskActivity.class, a -> Utils.sA2InviteTask(a, "77"));
        assertEquals("接单范围: ", text(invite.getWindow().getDecorView(), R.id.tv_range));
    }

    @Test
    public void cardDetailShowsTheCardAndItsFansChartAndOpensTheInvite() {
        ExpertCardDetailActivity activity = open(ExpertCardDetailActivity.class, a -> Utils.sA2ExpertCardDetail(a, "77"));
        // The card id given to the route reaches the detail request as its cardId parameter.
        assertEquals("77", api.last(DETAIL).getRequestUrl().queryParameter("cardId"));
        assertEquals("名片详情", activity.getTitle().toString());
        assertEquals("小美探店", text(activity.getWindow().getDecorView(), R.id.tv_name));
        LineChart chart = activity.findViewById(R.id.chart1);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // The two-point fensLine in DETAIL_DATA becomes a data set with 2 entries.
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());
        activity.findViewById(R.id.tv_btn).performClick();
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteTaskActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("77", invite.getStringExtra("cardId"));
    }

    @Test
    public void inviteShowsTheExpertAndSendsTheOrder() {
        InviteTaskActivity activity = open(InviteTaskActivity.class, a -> Utils.sA2InviteTask(a, "77"));
        assertEquals("找TA下单", activity.getTitle().toString());
        assertEquals("小美探店", text(activity.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("已接单：12单", text(activity.getWindow().getDecorView(), R.id.tv_order));
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_need)).setText("探店视频一条");
        activity.findViewById(R.id.tv_btn).performClick();
        ShadowLooper.idleMainLooper();
        String body = api.last(ORDER).getBody().readUtf8();
        // The body is checked with contains, so the order of the JSON fields does not matter; the
        // card id is expected as the string "77".
        assertTrue(body, body.contains("\"cardId\":\"77\"") && body.contains("\"contact\":\"13800000000\"") && body.contains("\"need\":\"探店视频一条\""));
        // Success shows a toast and closes the screen.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedInviteShowsTheServersMessageAndStays() {
        // Only the order reply is refused here; the detail reply from setUp still fills the
        // screen.
        api.answer(ORDER, "{\"code\":\"500\",\"msg\":\"该达人暂不接单\",\"data\":null}");
        InviteTaskActivity activity = open(InviteTaskActivity.class, a -> Utils.sA2InviteTask(a, "77"));
        activity.findViewById(R.id.tv_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The server's msg becomes the toast text, and the screen stays open for another try.
        assertEquals("该达人暂不接单", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void foldedTextLeavesRoomForItsButtonOnTheFirstLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.gallavio.td_expert.mvp.ui.view.ScrollExpandTextView view = new com.gallavio.td_expert.mvp.ui.view.ScrollExpandTextView(activity);
        activity.setContentView(view);
        view.setText("这家店的招牌菜是红烧肉和清蒸鱼，环境安静，服务周到，适合朋友聚餐。");
        // Runs tasks posted up to 100 ms ahead, so work the view posts after its first layout is
        // done before the checks.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The view's first child holds the text at index 0 and the expand button at index 1.
        ViewGroup box = (ViewGroup) view.getChildAt(0);
        TextView text = (TextView) box.getChildAt(0);
        View more = box.getChildAt(1);
        // The first line is shortened so that the "展开" button sits after it, inside the view.
        assertEquals(View.VISIBLE, more.getVisibility());
        assertTrue(text.getText().toString(), text.getText().toString().endsWith("..."));
        // The button must start at or after the right edge of the first text line and end within
        // the view's width.
        assertTrue(more.getLeft() >= text.getLayout().getLineRight(0) && more.getRight() <= view.getWidth());
    }

    /** Refuses the next page, then asks again: the refused page is the one asked for again. */
    private static void refusedPageIsAskedForAgain(String path, String data, Runnable loadMore) {
        // The page reply for this path becomes a code 500 refusal, so the next load-more is
        // refused.
        api.answer(path, "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        loadMore.run();
        ShadowLooper.idleMainLooper();
        // The page number of the refused request. The retry must carry this same number, so a
        // refusal must not move the page on.
        String refused = api.last(path).getRequestUrl().queryParameter("page");
        // Puts back a normal page before asking again.
        api.answerData(path, data);
        loadMore.run();
        ShadowLooper.idleMainLooper();
        assertEquals(refused, api.last(path).getRequestUrl().queryParameter("page"));
    }
}

/*
 * Runs the message centre under Robolectric against an ApiServer shared by the class. Before each
 * test it resets the replies for the category counts, the message list and clear-unread. Most
 * tests open MessageActivity through Utils.sA2Message, lay out the list by hand, and tap tabs or
 * rows. They then check the last request for a path, or how many category requests were made. The
 * tab labels come from the category reply, so the clear tests check the labels after a success and
 * after a refusal. The last test resolves the message tab and the zhihu service by route.
 */
package com.gallavio.td_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_message.component.service.ZhihuInfoServiceImpl;
import com.gallavio.td_message.mvp.ui.activity.MessageActivity;
import com.gallavio.td_message.mvp.ui.fragment.MessageChildFragment;
import com.gallavio.td_message.mvp.ui.fragment.MessageFragment;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonsdk.core.RouterHub;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The message centre (MessageActivity / the 消息 tab: MessageFragment with MessageChildFragment
 * pages) and the zhihu provider, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private static final String TYPES = "/rest/td/system/message/type/list";
    private static final String LIST = "/rest/td/system/message/list";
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
        // Requests run at once on the calling thread, so they finish within the looper idle that
        // follows each action.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        api.requests().clear();
        api.answer("/rest/td/system/message/clearUnRead", ApiServer.EMPTY);
        api.answerData(TYPES, "[{\"id\":1,\"name\":\"系统消息\",\"unreadCount\":2},{\"id\":2,\"name\":\"订单消息\",\"unreadCount\":0}]");
        // One unread message, readStatus 0, with id "11" and jump 6. The read check expects
        // exactly this id in the request body.
        api.answerData(LIST, "{\"records\":[{\"id\":\"11\",\"title\":\"名片审核通过\",\"content\":\"您的名片已通过审核\",\"createTime\":\"2026-12-01 10:00\",\"readStatus\":0,\"jump\":6}]}");
    }

    private MessageActivity openMessageCentre() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.sA2Message(launcher);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // Fails early if the route leads anywhere other than MessageActivity.
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void messageCentreShowsCategoriesAndTheFirstCategorysMessages() {
        MessageActivity activity = openMessageCentre();
        ViewGroup tabs = activity.findViewById(R.id.ll_tabs);
        assertEquals(2, tabs.getChildCount());
        // Category 1 has unreadCount 2 and shows it in brackets. Category 2 has 0 and shows its
        // bare name.
        assertEquals("系统消息(2)", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("订单消息", ((TextView) tabs.getChildAt(1)).getText().toString());
        // The first category's id, 1, becomes the type of the first list request, and page starts
        // at 1.
        assertEquals("1", api.last(LIST).getRequestUrl().queryParameter("type"));
        assertEquals("1", api.last(LIST).getRequestUrl().queryParameter("page"));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // The RecyclerView has no row views until this manual measure and layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("名片审核通过", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_dot).getVisibility());

        // Another tab loads its own category.
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The second tab's id, 2, is sent as the type of the new list request.
        assertEquals("2", api.last(LIST).getRequestUrl().queryParameter("type"));

        // A tapped message is marked read by its id, and the counts are reloaded.
        int typeRequests = count(TYPES);
        // After the tab switch, the list is looked up and laid out again before its first row is
        // tapped.
        list = activity.findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.root_view).performClick();
        ShadowLooper.idleMainLooper();
        RecordedRequest read = api.last("/rest/td/system/message/read");
        assertNotNull(read);
        // The read request sends the ids as a JSON array, here with a single element.
        assertEquals("[\"11\"]", read.getBody().readUtf8());
        assertTrue(count(TYPES) > typeRequests);
    }

    @Test
    public void tappedMessageOpensTheScreenItsJumpNames() {
        // extend is a JSON string nested inside the JSON. With jump 7, its id 42 must reach the
        // store detail screen as the extra "id".
        api.answerData(LIST, "{\"records\":[{\"id\":\"12\",\"title\":\"门店上新\",\"jump\":7,\"extend\":\"{\\\"id\\\":\\\"42\\\"}\"}]}");
        MessageActivity activity = openMessageCentre();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.root_view).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.gallavio.td_task.mvp.ui.activity.StoreDetailActivity", store.getComponent().getClassName());
        assertEquals("42", store.getStringExtra("id"));
    }

    @Test
    public void messageWithoutPayloadDoesNotOpenTheLastTappedOnesScreen() {
        // Two jump-7 messages, and only the first has an extend payload. Tapping the second must
        // start nothing rather than reuse the first one's id 42.
        api.answerData(LIST, "{\"records\":[{\"id\":\"12\",\"title\":\"门店上新\",\"jump\":7,\"extend\":\"{\\\"id\\\":\\\"42\\\"}\"},"
                + "{\"id\":\"13\",\"title\":\"门店下架\",\"jump\":7}]}");
        MessageActivity activity = openMessageCentre();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.root_view).performClick();
        assertEquals("42", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        list.getChildAt(1).findViewById(R.id.root_view).performClick();
        // getNextStartedActivity removes each intent it returns, so null here means the second tap
        // started no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyCategoryShowsNoDataView() {
        api.answerData(LIST, "{\"records\":[]}");
        MessageActivity activity = openMessageCentre();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void refusedMessagePageIsAskedForAgain() {
        MessageActivity activity = openMessageCentre();
        // The page is two levels down: the child fragment in fl_child, inside the fragment in
        // R.id.fragment.
        MessageChildFragment child = (MessageChildFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment).getChildFragmentManager().findFragmentById(R.id.fl_child);
        api.answer(LIST, "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        child.loadData(false);   // what a pull-up at the end of the list calls
        ShadowLooper.idleMainLooper();
        // The page number of the refused request. The retry after a normal reply is restored must
        // carry the same number.
        String refused = api.last(LIST).getRequestUrl().queryParameter("page");
        api.answerData(LIST, "{\"records\":[{\"id\":\"14\",\"title\":\"新消息\"}]}");
        child.loadData(false);
        ShadowLooper.idleMainLooper();
        assertEquals(refused, api.last(LIST).getRequestUrl().queryParameter("page"));
    }

    @Test
    public void clearUnreadSendsTheRequestAndReloadsTheCounts() {
        MessageActivity activity = openMessageCentre();
        // Set before the tap, so the reload after a successful clear reads a count of 0 and the
        // bracket disappears from the label.
        api.answerData(TYPES, "[{\"id\":1,\"name\":\"系统消息\",\"unreadCount\":0}]");
        activity.findViewById(R.id.tv_clear).performClick();
        ShadowLooper.idleMainLooper();
        // The clear is sent as a POST.
        assertEquals("POST", api.last("/rest/td/system/message/clearUnRead").getMethod());
        ViewGroup tabs = activity.findViewById(R.id.ll_tabs);
        assertEquals("系统消息", ((TextView) tabs.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedClearShowsTheServersMessageAndKeepsTheCounts() {
        MessageActivity activity = openMessageCentre();
        // A refused clear must not reload the counts, so the label keeps its "(2)".
        api.answer("/rest/td/system/message/clearUnRead", "{\"code\":\"500\",\"msg\":\"清除失败\",\"data\":null}");
        int typeRequests = count(TYPES);
        activity.findViewById(R.id.tv_clear).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(typeRequests, count(TYPES));
        // The server's msg is shown in a dialog's tv_content, not as a toast.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals("清除失败", ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
        ViewGroup tabs = activity.findViewById(R.id.ll_tabs);
        assertEquals("系统消息(2)", ((TextView) tabs.getChildAt(0)).getText().toString());
    }

    @Test
    public void messageTabAndZhihuServiceAreFoundByRoute() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // For a fragment route, navigation with a context returns the fragment itself. For the
        // provider route, navigation returns the service instance.
        Object tab = ARouter.getInstance().build(RouterHub.MESSAGE_MESSAGE_FRAGMENT).navigation(launcher);
        assertTrue(tab instanceof MessageFragment);
        Object service = ARouter.getInstance().build(RouterHub.ZHIHU_SERVICE_ZHIHUINFOSERVICE).navigation();
        assertTrue(service instanceof ZhihuInfoServiceImpl);
    }

    /**
     * Counts recorded requests whose encoded path equals the given path exactly, so query
     * parameters don't affect the match.
     */
    private static int count(String path) {
        int n = 0;
        for (RecordedRequest r : api.requests()) {
            if (r.getRequestUrl().encodedPath().equals(path)) {
                n++;
            }
        }
        return n;
    }
}

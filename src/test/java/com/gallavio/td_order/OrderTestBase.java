package com.gallavio.td_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Shared set-up of the td_order tests: the API stand-in, a signed-in user and screen helpers. */
public abstract class OrderTestBase {
    static final String P = "/rest/td/platform/orders/";
    static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Before
    public void signIn() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        api.requests().clear();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t-1");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "userId", "5");
        unblockButterKnifeClicks();
    }

    /**
     * ButterKnife's @OnClick drops clicks until a posted runnable re-enables them; a test whose looper
     * was reset before that runnable ran would leave every later click dropped.
     */
    static void unblockButterKnifeClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
            // the repeat-tap guard keeps its last tap across tests, while the clock starts again
            java.lang.reflect.Field last = me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks like a user: one tap, then the main looper runs what the tap posted. */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Closes the screens a test opened, so their event subscriptions end with the test. */
    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
        unblockButterKnifeClicks();
    }

    /** Starts the screen that {@code route} (one of Utils.sA2*) asks for, the way the app does. */
    static <T extends Activity> T open(Class<T> screen, java.util.function.Consumer<Activity> route) {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(launcher);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("route opened nothing", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        T activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(i);
    }

    static String body(String path) {
        RecordedRequest r = api.last(path);
        assertNotNull("no request to " + path, r);
        return r.getBody().clone().readUtf8();
    }

    static String query(String path, String name) {
        RecordedRequest r = api.last(path);
        assertNotNull("no request to " + path, r);
        return r.getRequestUrl().queryParameter(name);
    }

    /** Taps the "ensure" button of the dialog on top (ConfirmAlertDialog, HintDialog). */
    static void ensureDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        d.findViewById(me.jessyan.armscomponent.commonres.R.id.tv_ensure).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The content of the popup window on top (BasePopupWindow stand-in shows a PopupWindow). */
    static View popup() {
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup", pw != null && pw.isShowing());
        return pw.getContentView();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return ((TextView) d.findViewById(me.jessyan.armscomponent.commonres.R.id.tv_content)).getText().toString();
    }

    /** Refuses the next page, then asks again: the refused page is the one asked for again. */
    static void refusedPageIsAskedForAgain(String path, String data, Runnable loadMore) {
        api.answer(path, "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        loadMore.run();
        ShadowLooper.idleMainLooper();
        String refused = query(path, "page");
        api.answerData(path, data);
        loadMore.run();
        ShadowLooper.idleMainLooper();
        assertEquals(refused, query(path, "page"));
    }
}

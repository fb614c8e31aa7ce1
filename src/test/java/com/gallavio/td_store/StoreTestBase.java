package com.gallavio.td_store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Shared set-up of the td_store tests: the API stand-in, RxJava's io work on the test thread and a
 * signed-in user, as login leaves them.
 */
public abstract class StoreTestBase {
    protected static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    /** The repeat-click guard keeps its last time across tests, while each test's clock starts again. */
    @Before
    @After
    public void resetClickGuard() throws Exception {
        // The field is static, so it is read and written with a null target.
        java.lang.reflect.Field last = me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A negative time puts the last tap far behind the clock, which restarts at every test.
        // The first tap of a test then does not count as a repeat.
        last.setLong(null, -500L);
    }

    @Before
    public void signIn() {
        // The io scheduler handler is global, so it is set again before each test. With it,
        // requests finish on the test thread before the next step runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Clearing the log lets last(path) see only this test's requests.
        api.requests().clear();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "token-1");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "userId", "7");
    }

    /** Opens a screen the way the app does (a Utils.sA2* helper or a route) and starts it. */
    protected static <A extends Activity> A open(Class<A> cls, Consumer<Activity> navigate) {
        // The navigation helpers need an activity to start from. Its recorded intent is then
        // replayed by next.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(launcher);
        return next(launcher, cls);
    }

    /** Starts the screen that {@code from} asked for, checking it is {@code cls}. */
    protected static <A extends Activity> A next(Activity from, Class<A> cls) {
        // The recorded intent is taken and removed. If nothing was started, it is null and the
        // next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen is built from that intent so that it gets the extras the helper put in.
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the repeat-click guard pass the next tap. */
    protected static void click(View view) {
        // Moving the main looper clock on by a second puts the tap outside the repeat-click window
        // of the previous one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Lays a list out so that its rows are bound. */
    protected static void layout(View list) {
        // Exact specs of 1000 by 4000 give the list room for its first rows whatever its layout
        // params ask.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
    }

    /** The content of the popup shown last. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup that was dismissed counts as none.
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    protected static String body(String path) {
        RecordedRequest r = api.last(path);
        // The body is cloned because reading consumes it, so the same request can be read again.
        return r == null ? null : r.getBody().clone().readUtf8();
    }
}

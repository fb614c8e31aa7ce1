package com.gallavio.td_mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Shared set-up of the td_mine tests: the API stand-in, RxJava's io work on the test thread and a
 * signed-in user, as login leaves them.
 */
public abstract class MineTestBase {
    public static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        // Started before the first Application reads the base URL, and kept for the class.
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Before
    public void signIn() throws Exception {
        // Each test gives its own answers: those of earlier tests are dropped.
        Field answers = ApiServer.class.getDeclaredField("answers");
        answers.setAccessible(true);
        ((java.util.Map<?, ?>) answers.get(api)).clear();
        api.requests().clear();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The repeat-tap guard keeps its last tap across tests; the clock starts again in each.
        Field last = VoidRepeatClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
        // ButterKnife's click listeners stay off after a click until a posted task turns them on
        // again; a test that ends right after a click would leave them off for the next one.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "token-1");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "userId", "7");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_phone", "13800001111");
    }

    /** Opens a screen the way the app does (a Utils.sA2* helper or a route) and starts it. */
    public static <A extends Activity> A open(Class<A> cls, Consumer<Activity> navigate) {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(launcher);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the repeat-click guard pass the next tap. */
    public static void click(android.view.View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        idle();
    }

    public static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    /** Lays the whole screen out, as a first frame does (pagers then make their pages). */
    public static void layout(Activity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** The number of rows in a screen's list adapter (its mAdapter field). */
    public static int rowsOf(Object screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("mAdapter");
        field.setAccessible(true);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) field.get(screen)).getData().size();
    }

    public static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Refuses the next page, then asks again: the refused page is the one asked for again. */
    public static void refusedPageIsAskedForAgain(String path, String data, Runnable loadMore) {
        api.answer(path, "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        loadMore.run();
        idle();
        String refused = api.last(path).getRequestUrl().queryParameter("page");
        api.answerData(path, data);
        loadMore.run();
        idle();
        assertEquals(refused, api.last(path).getRequestUrl().queryParameter("page"));
    }
}

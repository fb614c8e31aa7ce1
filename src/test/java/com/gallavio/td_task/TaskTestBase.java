package com.gallavio.td_task;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** Shared by the td_task tests: the API stand-in (started before the app reads its base URL), waiting, routing. */
public abstract class TaskTestBase {
    protected static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
        // the banner presenters read data.records of a "200" answer
        api.answerData("/rest/td/system/banner/list", "{\"records\":[]}");
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Before
    public void forgetRequests() throws Exception {
        api.requests().clear();
        // The repeat-tap guard keeps its last tap across tests; the clock starts again in each.
        java.lang.reflect.Field last = me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
    }

    /** Runs what clicks left on the main looper (ButterKnife re-enables its debounced clicks there). */
    @After
    public void drainMainLooper() {
        ShadowLooper.idleMainLooper();
    }

    /** Signs in as login would. */
    protected static void signIn(String identityType) {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t-1");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "userId", "u-1");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "identity_type", identityType);
    }

    /** Idles the main looper until the condition holds (5 s at most). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        StringBuilder sent = new StringBuilder("condition not met in time; requests:");
        for (okhttp3.mockwebserver.RecordedRequest r : api.requests()) {
            sent.append(' ').append(r.getPath());
        }
        throw new AssertionError(sent.toString());
    }

    /** Whether a TextView under v shows text containing s. */
    protected static boolean shows(android.view.View v, String s) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(s)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lays the window out (as a frame would) and looks for s on it. */
    protected static boolean showsNow(Activity a, String s) {
        android.view.View decor = a.getWindow().getDecorView();
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY);
        decor.measure(w, h);
        decor.layout(0, 0, 1080, 4000);
        return shows(decor, s);
    }

    protected static void awaitShown(Activity a, String s) {
        await(() -> showsNow(a, s));
    }

    protected static void awaitShown(Fragment f, String s) {
        await(() -> showsNow(f.requireActivity(), s));
    }

    /** Whether a list (BaseQuickAdapter or MVPArms DefaultAdapter) under v holds an item whose data contains s. */
    protected static boolean listed(android.view.View v, String s) {
        Object adapter = v instanceof RecyclerView ? ((RecyclerView) v).getAdapter() : null;
        Object data = adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData()
                : adapter instanceof com.jess.arms.base.DefaultAdapter ? ((com.jess.arms.base.DefaultAdapter<?>) adapter).getInfos() : null;
        if (data != null && new Gson().toJson(data).contains(s)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (listed(g.getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static void awaitListed(Activity a, String s) {
        await(() -> listed(a.getWindow().getDecorView(), s));
    }

    /** The query parameter of the last request to path. */
    protected static String query(String path, String name) {
        return api.last(path).getRequestUrl().queryParameter(name);
    }

    protected static void awaitRequest(String path) {
        await(() -> api.last(path) != null);
    }

    /** "k=v;k2=i3": string extras, or int extras when the value starts with i. */
    protected static android.os.Bundle bundle(String extras) {
        android.os.Bundle b = new android.os.Bundle();
        for (String kv : extras.split(";")) {
            if (kv.isEmpty()) {
                continue;
            }
            String[] p = kv.split("=", 2);
            if (p[1].startsWith("i") && p[1].substring(1).matches("-?\\d+")) {
                b.putInt(p[0], Integer.parseInt(p[1].substring(1)));
            } else {
                b.putString(p[0], p[1]);
            }
        }
        return b;
    }

    /** Whether a WebView under v was given a page containing s. */
    protected static boolean webShows(android.view.View v, String s) {
        if (v instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView w = shadowOf((android.webkit.WebView) v);
            return w.getLastLoadDataWithBaseURL() != null && w.getLastLoadDataWithBaseURL().data.contains(s)
                    || w.getLastLoadData() != null && w.getLastLoadData().data.contains(s);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (webShows(g.getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens a screen by its route with its answer given for path ("p1|p2" for answers "d1|d2" in
     * turn), waits for the last request and checks it lists (L), shows (S) or pages (W, in its
     * WebView) what was answered. Then it clicks the view named in action ("id>x", after typing
     * "id=text;" steps) and checks x follows: a request (/path; plus the answer listed when expect
     * is "-"), the screen named x opened, the screen finished ("finish") or x told in a toast.
     */
    protected static void checkScreen(String route, String extras, String path, String data, String expect, String action) {
        signIn("3");
        String[] paths = path.split("\\|");
        String[] answers = data.split("\\|");
        for (int i = 0; i < paths.length; i++) {
            if (!paths[i].isEmpty()) {
                api.answerData(paths[i], answers[i]);
            }
        }
        Activity screen = open(route, bundle(extras));
        if (!path.isEmpty() && !expect.equals("-")) {
            awaitRequest(paths[paths.length - 1]);
        }
        String value = expect.substring(1);
        if (expect.startsWith("L")) {
            awaitListed(screen, answers[answers.length - 1].replaceAll(".*?\":\"([^\"]+)\".*", "$1"));
        } else if (expect.startsWith("S")) {
            awaitShown(screen, value);
        } else if (expect.startsWith("W")) {
            await(() -> webShows(screen.getWindow().getDecorView(), value));
        }
        org.junit.Assert.assertFalse(route, screen.isFinishing());
        if (action.isEmpty()) {
            return;
        }
        String[] steps = action.split(";");
        for (int i = 0; i < steps.length - 1; i++) {
            String[] typed = steps[i].split("=", 2);
            ((android.widget.TextView) view(screen, typed[0])).setText(typed[1]);
        }
        String[] a = steps[steps.length - 1].split(">", 2);
        ShadowLooper.idleMainLooper();
        view(screen, a[0]).performClick();
        if (a[1].startsWith("/")) {
            awaitRequest(a[1]);
            if (expect.equals("-") && !data.isEmpty()) {
                awaitListed(screen, data.replaceAll(".*?\":\"([^\"]+)\".*", "$1"));
            }
        } else if (a[1].equals("finish")) {
            org.junit.Assert.assertTrue(screen.isFinishing());
        } else if (a[1].endsWith("Activity")) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            org.junit.Assert.assertTrue(route + " opened " + next, next != null && next.getComponent().getClassName().endsWith("." + a[1]));
        } else {
            org.junit.Assert.assertEquals(a[1], org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    private static android.view.View view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    /** Opens a route from a plain host activity as the app does and starts the screen it names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(String path, android.os.Bundle extras) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build(path).with(extras).navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Pulls up at the end of the screen's list: the refresh layout's load-more listener runs. */
    protected static void pullUp(Activity screen) throws Exception {
        com.scwang.smartrefresh.layout.SmartRefreshLayout layout = me.jessyan.armscomponent.TestHelp.find(
                screen.getWindow().getDecorView(), com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        java.lang.reflect.Field listener = layout.getClass().getDeclaredField("loadMoreListener");
        listener.setAccessible(true);
        ((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }

    /**
     * Pulls up while path answers a refusal (code 500), waits for its notice, then pulls up again
     * with nextPage answered (a page naming name) and checks that the refused page is asked again.
     */
    protected static void assertRefusedPageIsAskedForAgain(Activity screen, String path, String nextPage, String name) throws Exception {
        api.answer(path, "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        pullUp(screen);
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统繁忙"));
        String refused = query(path, "page");
        api.answerData(path, nextPage);
        pullUp(screen);
        awaitListed(screen, name);
        org.junit.Assert.assertEquals(refused, query(path, "page"));
    }

    /** Puts a routed tab fragment into a host activity as MainActivity does. */
    protected static Fragment tab(String path) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}

package com.gallavio.tandiantask;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.tandiantask.mvp.ui.activity.MainActivity;
import com.gallavio.tandiantask.mvp.ui.activity.SplashActivity;
import com.gallavio.tandiantask.mvp.ui.activity.WebActivity;
import android.view.View;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import me.jessyan.armscomponent.commonres.services.ApiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static ApiServer api;

    // before the Application is made: it reads the base URL when it starts
    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Test
    public void applicationBuildsTheAppComponentFromEveryConfigModule() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(app);
        assertNotNull(appComponent.repositoryManager().obtainRetrofitService(ApiService.class));
        assertNotNull(appComponent.rxErrorHandler());
        // commonsdk's lifecycle started ARouter: a route of every group table resolves
        assertNotNull(ARouter.getInstance().build("/mine/AboutActivity"));
    }

    @Test
    public void splashRefusesAnUnknownSignature() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(api.last("/rest/td/system/configure/common/getStartPage"));
    }

    @Test
    public void mainActivityShowsItsTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MagicIndicator tabs = main.findViewById(R.id.magicIndicator);
        CommonNavigator navigator = (CommonNavigator) tabs.getNavigator();
        assertEquals("首页", ((ClipPagerTitleView) navigator.getPagerTitleView(0)).getText());
        assertEquals("我的", ((ClipPagerTitleView) navigator.getPagerTitleView(3)).getText());
        // the home tab is shown in the fragment container; another tab is added when chosen
        assertTrue(shown(main, "com.gallavio.td_task.mvp.ui.fragment.HomeFragment"));
        ((View) navigator.getPagerTitleView(3)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(main, "com.gallavio.td_mine.mvp.ui.fragment.MineFragment"));
        assertFalse(shown(main, "com.gallavio.td_task.mvp.ui.fragment.HomeFragment"));
    }

    @Test
    public void recreatedMainActivityShowsTheHomeTabOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int homes = 0;
        for (androidx.fragment.app.Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getName().equals("com.gallavio.td_task.mvp.ui.fragment.HomeFragment") && !fragment.isHidden()) {
                homes++;
            }
        }
        assertEquals(1, homes);
    }

    private static boolean shown(MainActivity main, String fragmentClass) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getName().equals(fragmentClass) && fragment.isAdded() && !fragment.isHidden()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aRoutePathOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouter.getInstance().build("/app/WebActivity").withString("url", "about:blank").navigation(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
    }
}

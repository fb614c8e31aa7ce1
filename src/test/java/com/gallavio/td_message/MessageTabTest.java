/*
 * Checks that choosing the 消息 tab of MainActivity loads the message types from the API, shows each
 * one as a tab with its unread count, and asks for the list of the first type. The type-list
 * answer is set once for the class, and io-scheduler work runs on the test thread, so the requests
 * finish while the test runs.
 */
package com.gallavio.td_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallavio.tandiantask.mvp.ui.activity.MainActivity;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The 消息 tab of MainActivity is the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    private static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
        // One type with id 3 and 1 unread message: this gives the expected tab text "任务消息(1)" and
        // type=3 in the list request.
        api.answerData("/rest/td/system/message/type/list", "[{\"id\":3,\"name\":\"任务消息\",\"unreadCount\":1}]");
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Test
    public void messageTabShowsTheMessageCentre() {
        // Moves io-scheduler work onto the calling thread, so no polling is needed after the tap.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is searched for by its title, from the window's decor view down.
        ClipPagerTitleView tab = findTab(activity.getWindow().getDecorView(), "消息");
        assertNotNull(tab);
        tab.performClick();
        // Lets the results posted to the main thread reach the views before they are read.
        ShadowLooper.idleMainLooper();
        ViewGroup tabs = activity.findViewById(R.id.ll_tabs);
        assertEquals("任务消息(1)", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("3", api.last("/rest/td/system/message/list").getRequestUrl().queryParameter("type"));
    }

    /**
     * A depth-first search that returns the first ClipPagerTitleView whose text equals title, or
     * null if none matches.
     */
    private static ClipPagerTitleView findTab(View view, String title) {
        if (view instanceof ClipPagerTitleView && title.equals(((ClipPagerTitleView) view).getText())) {
            return (ClipPagerTitleView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ClipPagerTitleView found = findTab(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

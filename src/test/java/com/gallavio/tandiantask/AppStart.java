package com.gallavio.tandiantask;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.tandiantask.mvp.ui.activity.MainActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Starts the app in its host (README: mvn -B test -Dtest=AppStart): the manifest's launcher, then
 * MainActivity against the API stand-in, which answers the first screens' requests from AppStart.json
 * beside this class (path: data), printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static ApiServer api;

    // before the Application is made: it reads the base URL when it starts
    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
        try (InputStreamReader json = new InputStreamReader(AppStart.class.getResourceAsStream("AppStart.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> answer : JsonParser.parseReader(json).getAsJsonObject().entrySet()) {
                api.answerData(answer.getKey(), answer.getValue().toString());
            }
        }
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Test
    public void start() throws Exception {
        // as the platform does when it starts the app's process: the manifest's content providers first
        for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        print(splash.getClass().getSimpleName(), splash.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            print("dialog", dialog.getWindow().getDecorView());
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View decor = main.getWindow().getDecorView();
        layout(decor);
        print("MainActivity", decor);
        StringBuilder rows = new StringBuilder();
        printRows(decor, decor, rows);
        System.out.println("requests to the API stand-in: " + api.requests().size());
        // the home tab's lists show the answers of AppStart.json to their last row
        org.junit.Assert.assertTrue(rows.toString(), rows.indexOf("小李烤鱼探店") >= 0 && rows.indexOf("休闲娱乐") >= 0);
    }

    /** Lays the window out as a frame does, so that the lists make their rows. */
    private static void layout(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** Scrolls each shown list through its rows, as a user does, and prints what each row shows. */
    private static void printRows(View decor, View view, StringBuilder rows) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                layout(decor);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row != null) {
                    rows.append(print("  row " + i, row.itemView));
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printRows(decor, ((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private static String print(String screen, View root) {
        StringBuilder shown = new StringBuilder();
        collect(root, shown);
        System.out.println("== " + screen + " shows:" + shown);
        return shown.toString();
    }

    private static void collect(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof ClipPagerTitleView ? ((ClipPagerTitleView) view).getText() : null;
        if (text != null && text.length() > 0) {
            shown.append(" [").append(text).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}

/*
 * Drives SelectAddressActivity against a local MockWebServer, handing its root URL to
 * TencentSearch once for the class through a system property. Each test sets the body per request
 * path in answers, then acts on the screen by dragging the map, typing a keyword or clicking a
 * row. It then reads the request recorded in asked and the result intent. The server's dispatcher
 * runs on its own threads, so both maps are concurrent and the delay is volatile. Tests wait with
 * await, or on the client's running calls, rather than assume a request has finished.
 */
package com.gallavio.td_task.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.R;
import com.gallavio.td_task.TaskTestBase;
import com.gallavio.td_task.mvp.ui.activity.SelectAddressActivity;
import com.tencent.lbssearch.TencentSearch;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The address picker over the map search service (a MockWebServer on 127.0.0.1 answering each path
 * with the run's JSON): a moved map lists the nearby places, a keyword the suggestions, and a pick
 * returns the address to the screen that opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressTest extends TaskTestBase {
    /**
     * Request paths the dispatcher keys answers and records by; only the encoded path is compared,
     * so query strings do not matter.
     */
    private static final String GEOCODER = "/ws/geocoder/v1/";
    private static final String SUGGESTION = "/ws/place/v1/suggestion";
    /**
     * One server for the whole class, started in startSearch and shut down in stopSearch.
     */
    private static final MockWebServer search = new MockWebServer();
    /**
     * Body answered per encoded path. answerSearches resets both paths before every test, and a
     * test may overwrite one before acting.
     */
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The latest request URL per path, overwritten by each new request, so after several geocoder
     * calls only the last one can be inspected.
     */
    private static final Map<String, HttpUrl> asked = new ConcurrentHashMap<>();
    /**
     * Body delay in ms for every answer, read on the server's threads, hence volatile; reset to 0
     * before each test.
     */
    private static volatile long answerDelayMs;

    @BeforeClass
    public static void startSearch() throws Exception {
        search.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before the response is built, so a test waiting on asked sees the
                // request even while its body is still delayed.
                asked.put(request.getRequestUrl().encodedPath(), request.getRequestUrl());
                // setBodyDelay holds back only the body, so headers go out at once.
                return new MockResponse().setBody(answers.get(request.getRequestUrl().encodedPath()))
                        .setBodyDelay(answerDelayMs, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        });
        // Port 0 lets the system pick a free port, which search.url then carries.
        search.start(InetAddress.getByName("127.0.0.1"), 0);
        // Hands the server's root URL to TencentSearch through the property it defines; stopSearch
        // clears it again.
        System.setProperty(TencentSearch.BASE_URL_PROPERTY, search.url("/").toString());
    }

    @Before
    public void answerSearches() {
        // Cleared so a request left from an earlier test cannot satisfy this test's checks on
        // asked.
        asked.clear();
        answerDelayMs = 0;
        // Default reverse lookup: the tests expect its province, city, district and town in the
        // returned address, and its single poi as the only nearby row.
        answers.put(GEOCODER, "{\"status\":0,\"message\":\"query ok\",\"result\":{"
                + "\"address_component\":{\"province\":\"广东省\",\"city\":\"广州市\",\"district\":\"天河区\"},"
                + "\"address_reference\":{\"town\":{\"title\":\"石牌街道\"}},"
                + "\"pois\":[{\"title\":\"天河城\",\"address\":\"天河路208号\",\"location\":{\"lat\":23.1325,\"lng\":113.3225}}]}}");
        // Two suggestions; the tests pick position 1, 正佳广场 at 23.1322,113.3268.
        answers.put(SUGGESTION, "{\"status\":0,\"message\":\"query ok\",\"data\":["
                + "{\"title\":\"太古汇\",\"address\":\"天河路383号\",\"location\":{\"lat\":23.134,\"lng\":113.331}},"
                + "{\"title\":\"正佳广场\",\"address\":\"天河路228号\",\"location\":{\"lat\":23.1322,\"lng\":113.3268}}]}");
    }

    @AfterClass
    public static void stopSearch() throws Exception {
        // Cleared before shutdown so later test classes in the same JVM are not pointed at a
        // stopped server.
        System.clearProperty(TencentSearch.BASE_URL_PROPERTY);
        search.shutdown();
    }

    /**
     * A press, a move of 100 px right and 50 px down, and a release, all sent to the map view
     * within 60 ms of the same start time.
     */
    private static void dragMap(Activity a) {
        View map = a.findViewById(R.id.map_default);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 150, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200, 150, 0));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
     * must already be on screen when the click is made.
     */
    private static void clickRow(Activity a, int list, int position) {
        showsNow(a, "");
        ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void publishTaskAddressRowGetsANearbyPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity publish = open("/task/PublishTaskOneActivity", bundle("id=;type=i1;taskType=i1"));
        publish.findViewById(R.id.tv_address).performClick();
        // Robolectric records the launch instead of starting it. The picker is then built from
        // that exact intent, and 886 is the request code the result must come back under.
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(886, pick.requestCode);
        // setup() takes the picker through create, start and resume, so its views exist before the
        // drag.
        Activity picker = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();

        // the moved map asks for the places within 1000 m of its centre and lists them
        dragMap(picker);
        // Waits until the nearby list has an adapter before the request is read and the row
        // clicked.
        await(() -> ((RecyclerView) picker.findViewById(R.id.default_recycle)).getAdapter() != null);
        HttpUrl sent = asked.get(GEOCODER);
        // Only digits and dots are allowed on each side of the comma, so the pattern expects
        // lat,lng without signs.
        assertTrue(sent.queryParameter("location").matches("[\\d.]+,[\\d.]+"));
        assertEquals("1", sent.queryParameter("get_poi"));
        assertEquals("radius=1000;policy=2", sent.queryParameter("poi_options"));
        clickRow(picker, R.id.default_recycle, 0);

        Intent result = shadowOf(picker).getResultIntent();
        assertTrue(picker.isFinishing());
        // The address joins the answer's province, city, district and town: 广东省+广州市+天河区+石牌街道. The
        // detail below is the poi's address followed by its title: 天河路208号+天河城.
        assertEquals("广东省广州市天河区石牌街道", result.getStringExtra("address"));
        assertEquals("天河路208号天河城", result.getStringExtra("addressDetail"));
        assertEquals(23.1325, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(113.3225, result.getDoubleExtra("longitude", 0), 1e-9);
        // Delivers the picker's result back to the publish screen under the original intent with
        // RESULT_OK.
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals("广东省广州市天河区石牌街道", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());
        // The joined address lands in tv_address and the detail in et_address_detail.
        assertEquals("天河路208号天河城", ((TextView) publish.findViewById(R.id.et_address_detail)).getText().toString());
    }

    @Test
    public void pickedSuggestionIsReturnedWithItsTown() {
        // Opened directly with empty extras, so no calling screen waits for the result.
        Activity a = open("/task/SelectAddressActivity", new Bundle());
        ((EditText) a.findViewById(R.id.et_input)).setText("天河");
        // Both suggestion rows must be listed before the request is read.
        await(() -> ((RecyclerView) a.findViewById(R.id.poirecycler)).getAdapter().getItemCount() == 2);
        HttpUrl sent = asked.get(SUGGESTION);
        assertEquals("天河", sent.queryParameter("keyword"));
        assertEquals("广州", sent.queryParameter("region"));
        assertEquals("0", sent.queryParameter("page_index"));
        assertEquals("20", sent.queryParameter("page_size"));

        // the pick asks for the suggestion's town, then returns
        clickRow(a, R.id.poirecycler, 1);
        await(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        // The geocoder is asked at the picked suggestion's own coordinates, 23.1322,113.3268,
        // rather than at the map's centre.
        assertEquals("23.1322,113.3268", asked.get(GEOCODER).queryParameter("location"));
        // The town parts come from the geocoder answer, while the detail comes from the
        // suggestion: 天河路228号 followed by 正佳广场.
        assertEquals("广东省广州市天河区石牌街道", result.getStringExtra("address"));
        assertEquals("天河路228号正佳广场", result.getStringExtra("addressDetail"));
        assertEquals(23.1322, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(113.3268, result.getDoubleExtra("longitude", 0), 1e-9);
    }

    @Test
    public void pickedSuggestionIsNotReturnedWithTheTownOfAMovedMap() throws Exception {
        Activity a = open("/task/SelectAddressActivity", new Bundle());
        ((EditText) a.findViewById(R.id.et_input)).setText("天河");
        await(() -> ((RecyclerView) a.findViewById(R.id.poirecycler)).getAdapter().getItemCount() == 2);
        // TencentSearch's private static CLIENT is read by reflection so the test can see whether
        // any of its calls are still running.
        java.lang.reflect.Field client = TencentSearch.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();

        // the moved map's lookup comes back while the user picks a suggestion, whose own lookup
        // comes back later
        String pickedTown = answers.get(GEOCODER);
        // A different town for the drag's lookup, so an address built from it would show 北京市 parts
        // instead of 广东省广州市.
        answers.put(GEOCODER, pickedTown.replace("广东省", "北京市").replace("广州市", "北京市").replace("天河区", "东城区").replace("石牌街道", "东华门街道"));
        dragMap(a);
        // Waits at most 500 × 20 ms = 10 s until the drag's geocoder request has been made and no
        // call is still running, so the drag's answer is back before the pick.
        for (int i = 0; i < 500 && (!asked.containsKey(GEOCODER) || calls.runningCallsCount() > 0); i++) {
            Thread.sleep(20);
        }
        // From here the geocoder answers with the original town, but only after 500 ms. The drag's
        // answer is thus already back while the pick's own is still on its way.
        answers.put(GEOCODER, pickedTown);
        answerDelayMs = 500;
        clickRow(a, R.id.poirecycler, 1);
        await(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        // The result carries the picked suggestion's own town, not the 北京市 one from the moved map.
        assertEquals("广东省广州市天河区石牌街道", result.getStringExtra("address"));
        assertEquals("天河路228号正佳广场", result.getStringExtra("addressDetail"));
        assertEquals(23.1322, result.getDoubleExtra("latitude", 0), 1e-9);
    }

    @Test
    public void errorAnswerFindsNothing() throws Exception {
        // A non-zero status with a message, replacing the suggestion answer for this test only.
        answers.put(SUGGESTION, "{\"status\":311,\"message\":\"key格式错误\"}");
        Activity a = open("/task/SelectAddressActivity", new Bundle());
        ((EditText) a.findViewById(R.id.et_input)).setText("咖啡");
        java.lang.reflect.Field client = TencentSearch.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        // Waits until the suggestion request was made and no call is still running, so the error
        // answer has been received.
        await(() -> asked.containsKey(SUGGESTION) && calls.runningCallsCount() == 0);
        // Runs what was posted to the main thread before the panel is checked.
        ShadowLooper.idleMainLooper();
        // an error answer is no empty result: no "not found" toast, the panel stays open and empty
        assertEquals(View.VISIBLE, a.findViewById(R.id.poiLayout).getVisibility());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.poirecycler)).getAdapter().getItemCount());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(a.isFinishing());
    }
}

/*
 * Robolectric tests that host the material fragments in a bare AppCompatActivity, lay them out at
 * a fixed 1080x1920 size and check what their lists show from material stored through DataHelper.
 * Material is either stored under a key such as "material_video_1" before the fragment is hosted,
 * or stored afterwards and followed by a refresh event on the default EventBus, after which layout
 * runs again so the RecyclerView binds the new items. Each test gets its own activity from setUp
 * and tears it down afterwards.
 */
package me.jessyan.armscomponent.commonres.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.DataHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.TestHelp;

/** The material pages, hosted in an activity as the publish screens host them. */
@RunWith(RobolectricTestRunner.class)
public class MaterialFragmentsTest {
    /**
     * A JSON list with a single video entry (link, cover, requirement); the tests expect it to
     * show as one item after the list's add button.
     */
    private static final String ONE_VIDEO = "[{\"link\":\"https://v.example/1.mp4\",\"cover\":\"https://v.example/1.jpg\",\"requirement\":\"拍门头\"}]";
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
    }

    /** The pages stay subscribed to the app-wide EventBus until they are destroyed. */
    @After
    public void tearDown() {
        // Walks the activity down from the resumed state that setup() left it in, so the hosted
        // fragments are destroyed along with it.
        controller.pause().stop().destroy();
    }

    private void host(Fragment fragment) {
        // commitNow attaches the fragment synchronously, so getView() is already non-null when
        // host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        layout();
    }

    private void layout() {
        // Idling first runs work the fragments posted while attaching, such as their child
        // fragment transactions, before anything is measured.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Giving the decor view an exact size lets the RecyclerView and ViewPager lay out and bind
        // their items; findViewHolderForAdapterPosition only finds holders that layout has
        // created.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Runs whatever the layout pass itself posted, such as adapter updates, before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void materialAllFragment_showsFourClassesWithTheirMaterial() {
        DataHelper.setStringSF(activity, "material_video_1", ONE_VIDEO);
        MaterialAllFragment fragment = MaterialAllFragment.newInstance(0, 0);
        host(fragment);
        // One child page per material class, so four pages are expected.
        assertEquals(4, fragment.getChildFragmentManager().getFragments().size());
        MaterialChildFragment opening = (MaterialChildFragment) fragment.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = opening.getView().findViewById(R.id.mRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount()); // the add button, then the video
        // Clicking the tab labelled with this text must move the pager to index 2, so that label
        // belongs to the third class.
        TestHelp.byText(fragment.getView(), "环境").performClick();
        ViewPager pager = TestHelp.find(fragment.getView(), ViewPager.class);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void materialChildFragment_previewShowsNoDataThenRefreshedMaterial() {
        // The no-data text checked below and the "material_video_2" key stored later both belong
        // to the class these arguments select.
        MaterialChildFragment fragment = MaterialChildFragment.newInstance(0, 1, 1);
        host(fragment);
        View noData = fragment.getView().findViewById(R.id.tv_no_data);
        assertEquals("商家没有上传“套餐”相关素材", ((TextView) noData).getText().toString());
        assertEquals(View.VISIBLE, noData.getVisibility());
        RecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        assertEquals(View.GONE, list.getVisibility());

        // the editing screen stores the class's material and asks the pages to refresh
        DataHelper.setStringSF(activity, "material_video_2", ONE_VIDEO);
        // The tag must match the one the page subscribes with; the Message carries nothing, since
        // the page rereads DataHelper on refresh.
        EventBus.getDefault().post(Message.obtain(), "refresh_material_fragment_data");
        // Lays out again because the list was GONE and so was never measured or bound.
        layout();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is the add button and position 1 the video, so deleting it leaves only the
        // button and the count drops from 2 to 1.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}

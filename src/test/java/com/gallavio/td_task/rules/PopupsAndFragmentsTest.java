/*
 * Popups are built on a bare AppCompatActivity, shown, and driven through their content views.
 * Fragments are added to android.R.id.content of such a host with commitNow, so their views exist
 * before a test touches them. Answers are primed on the shared API server before the popup or
 * fragment is made, so the request it sends when created finds them. Outcomes are read back from
 * request bodies and query parameters, toasts, dialogs and list contents.
 */
package com.gallavio.td_task.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.R;
import com.gallavio.td_task.TaskTestBase;
import com.gallavio.td_task.mvp.ui.fragment.BellChildFragment;
import com.gallavio.td_task.mvp.ui.fragment.DownloadMaterialChildFragment;
import com.gallavio.td_task.mvp.ui.fragment.DownloadMaterialFragment;
import com.gallavio.td_task.mvp.ui.fragment.LookImageListFragment;
import com.gallavio.td_task.mvp.ui.view.popup.BeSubstSubmitPopup;
import com.gallavio.td_task.mvp.ui.view.popup.MaterialRequirementHintPopup;
import com.gallavio.td_task.mvp.ui.view.popup.TaskCreatedPopup;
import com.gallavio.td_task.mvp.ui.view.popup.TaskProjectPopup;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/** The td_task popups and the fragments that screens host. */
@RunWith(RobolectricTestRunner.class)
public class PopupsAndFragmentsTest extends TaskTestBase {

    /**
     * Each call builds and resumes a fresh activity; nothing is shared between popups or
     * fragments.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * commitNow runs the transaction at once, so requireView() and requireActivity() work as soon
     * as this returns.
     */
    private static Fragment hosted(Fragment fragment) {
        AppCompatActivity host = host();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * The id must name an EditText inside root. Any other view fails the cast, and a missing id
     * fails with a null view.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void beSubstSubmitPopup_refusesAnEmptyCityThenSendsTheForm() {
        signIn("3");
        BeSubstSubmitPopup popup = new BeSubstSubmitPopup(host());
        popup.showPopupWindow();
        View root = popup.getContentView();
        // With every field empty, the first click must raise the city toast.
        root.findViewById(R.id.sb_btn).performClick();
        assertEquals("请输入你所在市县", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_city, "成都");
        type(root, R.id.et_name, "李四");
        type(root, R.id.et_age, "30");
        type(root, R.id.et_phone, "13800000000");
        type(root, R.id.et_resource, "有");
        root.findViewById(R.id.sb_btn).performClick();
        awaitRequest("/rest/td/platform/subStation/common/apply");
        // The form is sent as a body, so the typed name is searched for in the request body, not
        // in the URL.
        assertTrue(api.last("/rest/td/platform/subStation/common/apply").getBody().readUtf8().contains("李四"));
    }

    @Test
    public void beSubstSubmitPopup_sendsTheIdentityOfAPasserByWhoChoseServiceProvider() {
        signIn("0");
        // A signed-in identity of "0", combined with a stored save_identity_type of "7", must make
        // the form send identityType "6".
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "save_identity_type", "7");
        BeSubstSubmitPopup popup = new BeSubstSubmitPopup(host());
        popup.showPopupWindow();
        View root = popup.getContentView();
        type(root, R.id.et_city, "成都");
        type(root, R.id.et_name, "李四");
        type(root, R.id.et_age, "30");
        type(root, R.id.et_phone, "13800000000");
        type(root, R.id.et_resource, "有");
        root.findViewById(R.id.sb_btn).performClick();
        awaitRequest("/rest/td/platform/subStation/common/apply");
        String body = api.last("/rest/td/platform/subStation/common/apply").getBody().readUtf8();
        // The body is passed as the failure message, so a mismatch shows what was sent.
        assertTrue(body, body.contains("\"identityType\":\"6\""));
    }

    @Test
    public void materialRequirementHintPopup_showsTheRequirement() {
        MaterialRequirementHintPopup popup = new MaterialRequirementHintPopup(host(), "需原创视频");
        popup.showPopupWindow();
        assertEquals("需原创视频", ((TextView) popup.getContentView().findViewById(R.id.tv_content)).getText().toString());
        popup.getContentView().findViewById(R.id.tv_btn).performClick();
        // The button only closes the popup; nothing is sent.
        assertFalse(popup.isShowing());
    }

    @Test
    public void taskCreatedPopup_tellsWhichKindToCreate() {
        TaskCreatedPopup popup = new TaskCreatedPopup(host());
        // AtomicInteger serves as a mutable holder that the method reference picked::set can write
        // from the callback.
        AtomicInteger picked = new AtomicInteger();
        popup.setOnClickCallBack(picked::set);
        popup.showPopupWindow();
        popup.getContentView().findViewById(R.id.cv_created).performClick();
        // The cv_created card passes 1 to the callback and closes the popup.
        assertEquals(1, picked.get());
        assertFalse(popup.isShowing());
    }

    @Test
    public void taskProjectPopup_listsTheProjectsTheServerAnswered() {
        api.answerData("/rest/td/platform/balance/item/list", "{\"records\":[{\"itemName\":\"探店拍摄\"}]}");
        TaskProjectPopup popup = new TaskProjectPopup(host());
        popup.showPopupWindow();
        awaitRequest("/rest/td/platform/balance/item/list");
        // The list is searched in the popup's own content view, not in the host activity's window.
        await(() -> listed(popup.getContentView(), "探店拍摄"));
    }

    @Test
    public void lookImageListFragment_listsTheBrowseImages() {
        // One record out of a total of 5 is answered; the tv_open view must then be visible.
        api.answerData("/rest/td/platform/task/common/listApplyGeekAvatar", "{\"records\":[\"http://127.0.0.1/a.png\"],\"total\":5}");
        Fragment f = hosted(LookImageListFragment.newInstance("r1"));
        awaitListed(f.requireActivity(), "a.png");
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.tv_open).getVisibility());
    }

    @Test
    public void lookImageListFragment_aRefusedPageIsAskedForAgain() {
        String path = "/rest/td/platform/task/common/listApplyGeekAvatar";
        api.answerData(path, "{\"records\":[\"http://127.0.0.1/a.png\"],\"total\":5}");
        Fragment f = hosted(LookImageListFragment.newInstance("r1"));
        awaitListed(f.requireActivity(), "a.png");
        api.answer(path, "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        // Here a click on tv_open asks for the next page, in place of a pull-up, and it gets the
        // refusal.
        f.requireView().findViewById(R.id.tv_open).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统繁忙"));
        // The page number that was refused. After the second click, the same number must be asked
        // again.
        String refused = query(path, "page");
        api.answerData(path, "{\"records\":[\"http://127.0.0.1/b.png\"],\"total\":5}");
        f.requireView().findViewById(R.id.tv_open).performClick();
        awaitListed(f.requireActivity(), "b.png");
        assertEquals(refused, query(path, "page"));
    }

    @Test
    public void downloadMaterialFragment_listsOnlyTheMaterialOfItsTabAndAsksForASelection() {
        signIn("3");
        api.answerData("/rest/td/platform/task/common/getMaterialList", "{\"materialList\":["
                + "{\"sourceFileName\":\"开头素材\",\"materialBusinessType\":\"2\",\"materialClass\":\"2\"},"
                + "{\"sourceFileName\":\"套餐素材\",\"materialBusinessType\":\"2\",\"materialClass\":\"4\"}]}");
        // Two materials differ only in materialClass ("2" and "4"). Only the first must be listed
        // under this tab, and the request must carry id "t1".
        Fragment f = hosted(DownloadMaterialFragment.newInstance(0, "t1", 1, 0, 0, false));
        awaitListed(f.requireActivity(), "开头素材");
        assertEquals("t1", query("/rest/td/platform/task/common/getMaterialList", "id"));
        assertFalse(listed(f.requireView(), "套餐素材"));
        f.requireView().findViewById(R.id.tv_btn).performClick();
        // A click with nothing selected gives a toast.
        assertEquals("请选择下载的文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadMaterialChildFragment_aBatchOfVideosEndsAndClosesItsDialog() {
        signIn("3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each material's link points at the server's own baseUrl, so the video fetches are
        // answered by the same server.
        api.answerData("/rest/td/platform/task/common/getMaterialList", "{\"materialList\":["
                + "{\"id\":\"m1\",\"sourceFileName\":\"开头一\",\"materialType\":\"2\",\"link\":\"" + api.baseUrl() + "v1.mp4\",\"materialBusinessType\":\"2\",\"materialClass\":\"2\"},"
                + "{\"id\":\"m2\",\"sourceFileName\":\"开头二\",\"materialType\":\"2\",\"link\":\"" + api.baseUrl() + "v2.mp4\",\"materialBusinessType\":\"2\",\"materialClass\":\"2\"}]}");
        api.answerData("/rest/td/system/user/getGeekStatus", "{\"status\":\"2\"}");
        Fragment f = hosted(DownloadMaterialChildFragment.newInstance(0, 0, "t1", 1, 0, false));
        awaitListed(f.requireActivity(), "开头二");
        // The text check is ignored. Measuring and laying out the window makes the RecyclerView
        // bind rows 0 and 1; without that, findViewHolderForAdapterPosition returns null.
        showsNow(f.requireActivity(), "");
        RecyclerView rows = f.requireView().findViewById(R.id.recycler_view);
        // Tapping both rows selects both videos before the download button is pressed.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view).performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view).performClick();

        // both videos are fetched, then the batch reports that it is done
        f.requireView().findViewById(R.id.tv_btn).performClick();
        // The dialog appears as soon as the batch starts, and must be gone once the completion
        // toast is shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bellChildFragment_listsTheArticlesOfItsTab() {
        api.answerData("/rest/td/platform/article/listArticle", "{\"records\":[{\"name\":\"开店干货\"}]}");
        Fragment f = hosted(BellChildFragment.newInstance(7));
        awaitRequest("/rest/td/platform/article/listArticle");
        // The id given to newInstance, 7, is sent as the navigatorId query parameter.
        assertEquals("7", query("/rest/td/platform/article/listArticle", "navigatorId"));
        awaitListed(f.requireActivity(), "开店干货");
    }

    @Test
    public void bellChildFragment_aRefusedPageIsAskedForAgain() {
        String path = "/rest/td/platform/article/listArticle";
        api.answerData(path, "{\"records\":[{\"name\":\"干货甲\"}]}");
        BellChildFragment f = (BellChildFragment) hosted(BellChildFragment.newInstance(7));
        awaitListed(f.requireActivity(), "干货甲");
        api.answer(path, "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        f.loadData(false);   // what a pull-up at the end of the list calls
        await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统繁忙"));
        // The page the refused call asked for; the next call must ask for it again.
        String refused = query(path, "page");
        api.answerData(path, "{\"records\":[{\"name\":\"干货乙\"}]}");
        f.loadData(false);
        awaitListed(f.requireActivity(), "干货乙");
        assertEquals(refused, query(path, "page"));
    }
}

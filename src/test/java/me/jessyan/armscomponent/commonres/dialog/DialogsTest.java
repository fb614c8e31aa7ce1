/*
 * Robolectric tests that build a bare AppCompatActivity for each test, open one commonres or
 * commonsdk dialog (or a marquee view) on it, then read its views by id or by text, click its
 * buttons and assert the texts, visibility and callbacks that follow. Every callback appends a
 * string to the calls list, so a single compare of calls.toString() checks both which callbacks
 * fired and in what order. Dialogs whose views are built without ids are searched on the window's
 * decor view through TestHelp.find and TestHelp.byText. Toasts and nested dialogs are read back
 * through Robolectric's ShadowToast and ShadowDialog. JUnit makes a new instance per test, so both
 * fields start fresh each time.
 */
package me.jessyan.armscomponent.commonres.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.TestHelp;
import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.view.DatePickerShowDialog;
import me.jessyan.armscomponent.commonres.view.ImageVerticalMarqueeView;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;
import me.jessyan.armscomponent.commonsdk.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity;

/** The dialogs of commonres and commonsdk, each opened on an activity the way its callers open it. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Recreated before every test; dialogs need a live activity window to attach to.
     */
    private AppCompatActivity activity;
    /**
     * Callback log shared by one test's listeners; two callbacks give "[ensure, cancel]", and an
     * empty list proves nothing fired.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so dialogs shown on it get
        // a real window.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Casts to TextView, so it must only be given ids that point at text views.
     */
    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * The whole view tree of a dialog, used where views are looked up by class or by text instead
     * of by id.
     */
    private static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /**
     * The TypeToken keeps the element type; with a plain List.class Gson would give maps instead
     * of level entities.
     */
    private static List<GeekApplyFansLevelEntity> levels(String json) {
        return new Gson().fromJson(json, new TypeToken<List<GeekApplyFansLevelEntity>>() {
        }.getType());
    }

    /**
     * Two levels: the first (taskType 3) has a price range of 10-20 within which the user quotes;
     * the second (taskType 1) has a fixed realAmount of 88.5 and no range. The tests below depend
     * on that split, because only the first shows the quote row.
     */
    private static final String LEVELS = "[{\"title\":\"1万粉\",\"taskGeekFansId\":\"f1\",\"taskType\":3,\"showAmount\":\"10-20\",\"depositStatus\":\"1\",\"provideService\":\"true\"},"
            + "{\"title\":\"自定义\",\"fansNum\":\"5000\",\"taskGeekFansId\":\"f2\",\"taskType\":1,\"realAmount\":\"88.5\",\"provideService\":\"false\"}]";

    @Test
    public void applyDialog_showsLevelAndSendsQuote() {
        ApplyDialog dialog = new ApplyDialog(activity, levels(LEVELS));
        dialog.setOnClickCallBack((fansId, price, time) -> calls.add(fansId + "|" + price + "|" + time));
        dialog.show();
        // The title joins the level title and its showAmount range with two spaces and a currency
        // suffix; taskType 3 gets the platform settlement label.
        assertEquals("1万粉  10-20元", text(dialog.findViewById(R.id.tv_title)));
        assertEquals("平台结算", text(dialog.findViewById(R.id.tv_clearing_form)));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_price).getVisibility());
        ((EditText) dialog.findViewById(R.id.et_price)).setText("15");
        // Typing into et_price is mirrored into tv_price with the suffix, so "15" reads "15元".
        assertEquals("15元", text(dialog.findViewById(R.id.tv_price)));
        dialog.findViewById(R.id.tv_ensure).performClick();
        // The callback gets level id f1, the typed 15 and a null time, joined as "f1|15|null".
        assertEquals("[f1|15|null]", calls.toString());

        // the title opens the level wheel; choosing the second level shows it
        dialog.findViewById(R.id.tv_title).performClick();
        // The level wheel is a dialog of its own, so it is taken from Robolectric's record of
        // shown dialogs, not from the apply dialog.
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertTrue(wheel instanceof WheelViewDialog);
        NumberPicker picker = TestHelp.find(root(wheel), NumberPicker.class);
        // The wheel's entries come from the levels; the second one reads as its fansNum plus a
        // suffix, not as its title.
        assertEquals("5000粉", picker.getDisplayedValues()[1]);
        // NumberPicker.setValue does not notify the picker's change listener, so the choice takes
        // effect only through the confirm button below.
        picker.setValue(1);
        TestHelp.byText(root(wheel), "确定").performClick();
        // The second level has no showAmount, so the title keeps only the count and the two
        // spaces; its fixed realAmount takes tv_price and the quote row is hidden.
        assertEquals("5000粉  ", text(dialog.findViewById(R.id.tv_title)));
        assertEquals("88.5元", text(dialog.findViewById(R.id.tv_price)));
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_price).getVisibility());
    }

    @Test
    public void applyDialog_sendsNoQuoteForALevelWithoutPrice() {
        ApplyDialog dialog = new ApplyDialog(activity, levels(LEVELS));
        dialog.setOnClickCallBack((fansId, price, time) -> calls.add(fansId + "|" + price));
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_price)).setText("15");
        dialog.findViewById(R.id.tv_title).performClick();
        NumberPicker picker = TestHelp.find(root(ShadowDialog.getLatestDialog()), NumberPicker.class);
        picker.setValue(1);
        TestHelp.byText(root(ShadowDialog.getLatestDialog()), "确定").performClick();
        // Although 15 was typed while the first level was active, the fixed-price level sends an
        // empty price, logged as "f2|".
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertEquals("[f2|]", calls.toString());
    }

    @Test
    public void applyDialog_refusesMissingOrOutOfRangeQuote() {
        ApplyDialog dialog = new ApplyDialog(activity, levels(LEVELS));
        dialog.setOnClickCallBack((fansId, price, time) -> calls.add(price));
        dialog.show();
        // With nothing typed, confirm only shows a toast and sends nothing.
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_price)).setText("20.01");
        // 20.01 lies above the 10-20 range, so the hint appears while typing and confirm is
        // refused with a different toast than for an empty field.
        assertEquals("报价不在商家规定区间，请重新填写", text(dialog.findViewById(R.id.tv_price_hint)));
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_price)).setText("10");
        // 10 is the lower bound and clears the hint, so the bounds count as inside; calls stays
        // empty because confirm was not pressed again.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_price_hint).getVisibility());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void auditHintDialog_showsTextsAndCloses() {
        AuditHintDialog dialog = new AuditHintDialog(activity, "审核中", "名片正在审核", "知道了");
        dialog.show();
        assertEquals("审核中", text(dialog.findViewById(R.id.tv_title)));
        assertEquals("名片正在审核", text(dialog.findViewById(R.id.tv_content)));
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmAlertDialog_showsContentAndCallsBack() {
        ConfirmAlertDialog dialog = new ConfirmAlertDialog(activity);
        dialog.setContent("确定删除吗？");
        dialog.setContent2("删除后不可恢复");
        dialog.setEnsure("删除");
        dialog.setOnClickListener(() -> calls.add("ensure"));
        dialog.setOnClickCancelListener(() -> calls.add("cancel"));
        dialog.show();
        assertEquals("确定删除吗？", text(dialog.findViewById(R.id.tv_content)));
        // Setting the second content line makes its row visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_content2).getVisibility());
        assertEquals("删除", text(dialog.findViewById(R.id.tv_ensure)));
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertFalse(dialog.isShowing());
        // The ensure click closed the dialog, so it is shown again before cancel can be clicked;
        // the log proves each button calls its own listener once.
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals("[ensure, cancel]", calls.toString());
    }

    @Test
    public void customHintDialog_typeSetsButtonAndCallsBackWithType() {
        CustomHintDialog dialog = new CustomHintDialog(activity);
        dialog.setOnClickListener(type -> calls.add("ensure" + type));
        // The dialog is shown by this call, which returns its content view; lookups go through
        // that view.
        View view = dialog.showCustomHintDg(new SpannableString("开通会员后可报名"), 1);
        assertTrue(dialog.isShowing());
        assertEquals("开通会员后可报名", text(view.findViewById(R.id.tv_hint)));
        // Type 1 selects this ensure label and keeps cancel visible, and the same type comes back
        // to the listener, giving "ensure1".
        assertEquals("购买达人会员", text(view.findViewById(R.id.tv_ensure)));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_cancel).getVisibility());
        view.findViewById(R.id.tv_ensure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[ensure1]", calls.toString());
    }

    @Test
    public void customToastDialog_type3LinkOpensLoginWhenSignedOut() {
        CustomToastDialog dialog = new CustomToastDialog(activity);
        dialog.setOnClickListener(type -> calls.add("ensure" + type));
        // An empty message with type 3 hides the title, while the hint still holds a clickable
        // link span, fetched below.
        View view = dialog.showCustomToastDg("", 3);
        assertTrue(dialog.isShowing());
        assertEquals("继续分享", text(view.findViewById(R.id.tv_ensure)));
        assertEquals(View.GONE, view.findViewById(R.id.tv_title).getVisibility());
        view.findViewById(R.id.tv_ensure).performClick();
        assertEquals("[ensure3]", calls.toString());
        TextView hint = view.findViewById(R.id.tv_hint);
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) hint.getText())
                .getSpans(0, hint.length(), android.text.style.ClickableSpan.class);
        // Characters 29 to 35 of the hint are the linked phrase; spans[0] is taken to be its span.
        assertEquals("购买团长会员", hint.getText().subSequence(29, 35).toString());
        spans[0].onClick(hint);
        // In this fresh test app the span opens the login group's screen; assertOpened skips the
        // check when that group's route table class is not in the build.
        TestHelp.assertOpened(activity, "login", "LoginPrelusionActivity");
    }

    @Test
    public void enrollHintDialog_showsMessageAndCallsBack() {
        EnrollHintDialog dialog = new EnrollHintDialog(activity, "报名成功，等待商家审核");
        dialog.setOnClickListener(() -> calls.add("ensure"));
        dialog.show();
        // The message given to the constructor fills tv_hint as it is.
        assertEquals("报名成功，等待商家审核", text(dialog.findViewById(R.id.tv_hint)));
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertEquals("[ensure]", calls.toString());
    }

    @Test
    public void enterHintDialog_ensureClosesAndCallsBack() {
        EnterHintDialog dialog = new EnterHintDialog(activity);
        dialog.setOnClickListener(() -> calls.add("ensure"));
        // The returned content view is where the ensure button is looked up; one click closes the
        // dialog and logs once.
        View view = dialog.showEnterHintDg();
        assertTrue(dialog.isShowing());
        view.findViewById(R.id.tv_ensure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[ensure]", calls.toString());
    }

    @Test
    public void hintDialog_showsHintAndCloses() {
        HintDialog dialog = new HintDialog(activity, "提交成功");
        dialog.setEnsure("好的");
        dialog.show();
        assertEquals("提交成功", text(dialog.findViewById(R.id.tv_content)));
        assertEquals("好的", text(dialog.findViewById(R.id.tv_ensure)));
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inputCDKDialog_sendsTrimmedCodeAndRefusesEmpty() {
        InputCDKDialog dialog = new InputCDKDialog(activity);
        dialog.setOnClickListener(calls::add);
        dialog.show();
        dialog.findViewById(R.id.tv_btn).performClick();
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());
        // The dialog is shown again for the second try, which must reach the listener trimmed of
        // its surrounding spaces; the log holds only AB12 because the empty try sent nothing.
        dialog.show();
        ((EditText) dialog.findViewById(R.id.edt)).setText("  AB12  ");
        dialog.findViewById(R.id.tv_btn).performClick();
        assertEquals("[AB12]", calls.toString());
    }

    @Test
    public void keFuDialog_showsAndCloses() {
        KeFuDialog dialog = new KeFuDialog(activity, "https://img.example/kefu.png");
        dialog.show();
        assertNotNull(dialog.findViewById(R.id.iv_kefu));
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyDialog_agreeIsStored() {
        PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.showPrivacyDg();
        assertTrue(dialog.isShowing());
        assertNotNull(TestHelp.byText(root(dialog), "用户协议和隐私政策"));
        TestHelp.byText(root(dialog), "同意").performClick();
        assertFalse(dialog.isShowing());
        // Agreeing closes the dialog and stores "1" under is_agree_privacy in the preferences read
        // through DataHelper.
        assertEquals("1", DataHelper.getStringSF(activity, "is_agree_privacy"));
    }

    @Test
    public void progresDialog_showsAndIsIgnoredOnFinishingActivity() {
        ProgresDialog dialog = new ProgresDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // A second dismiss on a closed dialog must not throw.
        dialog.dismiss();
        assertFalse(dialog.isShowing());
        activity.finish();
        new ProgresDialog(activity).show();
        // After finish() the test passes only if the latest recorded dialog is not showing once
        // show() is called on a new ProgresDialog for that activity.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void redPackageHintDialog_type1OffersVip() {
        RedPackageHintDialog dialog = new RedPackageHintDialog(activity);
        dialog.setOnClickListener(new RedPackageHintDialog.OnClickListener() {
            @Override
            public void openVip() {
                calls.add("vip");
            }

            @Override
            public void ensure() {
                calls.add("ensure");
            }
        });
        // Type 1 with a start time builds a message that embeds the time and a button offering
        // membership.
        dialog.showRedPackageHintDg("2026-12-20 10:00", 1);
        assertNotNull(TestHelp.byText(root(dialog), "红包活动将于2026-12-20 10:00开始，开通会员即可领取红包"));
        TestHelp.byText(root(dialog), "开通会员").performClick();
        // That button closes the dialog and calls openVip, not ensure.
        assertFalse(dialog.isShowing());
        assertEquals("[vip]", calls.toString());
    }

    @Test
    public void shopAndVideoDialogs_showNoticeAndClose() {
        ShopDialog shop = new ShopDialog(activity);
        shop.showShopDg();
        assertNotNull(TestHelp.byText(root(shop), "你的商家名片已审核通过，快去发布探店任务吧"));
        TestHelp.byText(root(shop), "我知道了").performClick();
        assertFalse(shop.isShowing());
        VideoDialog video = new VideoDialog(activity);
        // VideoDialog is opened through a method with the same name as ShopDialog's; both close on
        // the same button text.
        video.showShopDg();
        assertNotNull(TestHelp.byText(root(video), "上传素材，智能生成探店视频"));
        TestHelp.byText(root(video), "我知道了").performClick();
        assertFalse(video.isShowing());
    }

    @Test
    public void upDateVersionDialog_showsVersionAndCallsBack() {
        UpDateVersionDialog dialog = new UpDateVersionDialog(activity);
        // Cancel logs and then dismisses through the DialogInterface it is handed; ensure only
        // logs, so the dialog is still up until cancel runs.
        View view = dialog.showUpDateVersionDg("2.1.0", "", "以后更新", d -> {
            calls.add("cancel");
            d.dismiss();
        }, "马上更新", d -> calls.add("confirm"));
        // The title adds a prefix and a V before the given version.
        assertEquals("发现新版本 V2.1.0", text(view.findViewById(R.id.tv_title)));
        assertNotNull(view.findViewById(R.id.vesion_update_down_progress));
        view.findViewById(R.id.tv_ensure).performClick();
        view.findViewById(R.id.tv_cancel).performClick();
        assertEquals("[confirm, cancel]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void datePickerShowDialog_sendsChosenDate() {
        // The listener gets a zero-based month, so it adds one: month 0 from updateDate comes back
        // as 1 in the log.
        DatePickerShowDialog dialog = new DatePickerShowDialog(activity, 2,
                (view, year, month, day) -> calls.add(year + "-" + (month + 1) + "-" + day));
        dialog.updateDate(2026, 0, 31);
        dialog.show();
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before calls is read.
        ShadowLooper.idleMainLooper();
        assertEquals("[2026-1-31]", calls.toString());
    }

    @Test
    public void massageDialog_showsMessageAndRightButtonCallsBack() {
        // MassageDialog is built through its Build class; the right button's listener gets the
        // dialog and the clicked view.
        MassageDialog dialog = new MassageDialog.Build()
                .setTitle("提示")
                .setMsgText("确定删除该地址吗？")
                .setRightBtnOnClickListener((d, v) -> calls.add("right"))
                .build(activity);
        dialog.show();
        assertEquals("提示", text(dialog.findViewById(R.id.title_tv)));
        assertEquals("确定删除该地址吗？", text(dialog.findViewById(R.id.need_show_msg_tv)));
        dialog.findViewById(R.id.right_btn).performClick();
        // The right button closes the dialog besides calling its listener.
        assertFalse(dialog.isShowing());
        assertEquals("[right]", calls.toString());
    }

    @Test
    public void ovalAlertDialog_showsTextsAndCallsBack() {
        OvalAlertDialog dialog = new OvalAlertDialog(activity);
        dialog.setTitle("提示");
        dialog.setContent("是否退出登录");
        dialog.setEnsure("退出");
        // Hiding the bottom part makes tv_confirm GONE, checked below.
        dialog.setBottomVisibility(false);
        dialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void confirm() {
                calls.add("confirm");
            }
        });
        dialog.show();
        assertEquals("是否退出登录", text(dialog.findViewById(R.id.tv_content)));
        assertEquals("退出", text(dialog.findViewById(R.id.tv_ensure)));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_confirm).getVisibility());
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[confirm]", calls.toString());
        // The confirm path raises no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageVerticalMarqueeView_showsTheTextItIsStartedWith() {
        ImageVerticalMarqueeView marquee = new ImageVerticalMarqueeView(activity);
        // The marquee is made the content view first, so it is attached to a window before
        // startWithText runs.
        activity.setContentView(marquee);
        marquee.startWithText("今日新任务");
        // Runs any work startWithText posted before the current child is read.
        ShadowLooper.idleMainLooper();
        assertEquals("今日新任务", text(marquee.getCurrentView().findViewById(R.id.tv1)));
    }

    @Test
    public void verticalMarqueeView_showsTheTextItIsStartedWith() {
        VerticalMarqueeView marquee = new VerticalMarqueeView(activity);
        activity.setContentView(marquee);
        marquee.startWithText("今日新任务");
        ShadowLooper.idleMainLooper();
        // The current child of the marquee holds the started text in its tv1.
        assertEquals("今日新任务", text(marquee.getCurrentView().findViewById(R.id.tv1)));
    }
}

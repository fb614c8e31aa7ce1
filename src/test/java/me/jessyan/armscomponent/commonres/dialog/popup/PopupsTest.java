/*
 * Robolectric tests that show each commonres popup on a fresh AppCompatActivity, click its views
 * and check texts, visibility, clipboard, toasts, screens opened and request bodies sent. One
 * local ApiServer runs for the whole class: a test gives it an answer for a path with answerData,
 * shows the popup, waits with TestHelp.idleUntil until the answer has reached the views, and may
 * read the recorded request through last. Callbacks append to the calls list, so one string
 * compare checks what fired and in what order. Lists are measured and laid out by hand before a
 * row is taken, and before each test the static last-tap time of VoidRepeatClickUtil is reset so
 * taps of earlier tests do not swallow clicks.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import me.jessyan.armscomponent.TestHelp;
import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.RedPacketListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskFilterEntity;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import razerdp.basepopup.BasePopupWindow;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** The popups of commonres, each shown on an activity the way its callers show it. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    /**
     * Started before the first test of the class and shut down after the last, so every test
     * shares it.
     */
    private static ApiServer api;
    private AppCompatActivity activity;
    /**
     * Callback log of one test, compared whole with toString(); JUnit's new instance per test
     * empties it.
     */
    private final List<String> calls = new ArrayList<>();

    @BeforeClass
    public static void startApi() throws Exception {
        // start() returns the server itself, kept for giving answers and reading recorded
        // requests.
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The double-tap guard keeps its last tap in a static field, while Robolectric's clock
        // restarts with every test: forget taps of earlier tests.
        java.lang.reflect.Field last = VoidRepeatClickUtil.class.getDeclaredField("lastClickTime");
        // getDeclaredField finds the field whatever its access, setAccessible lets setLong write
        // it, and null is passed as the instance because the field is static.
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    private static View view(BasePopupWindow popup, int id) {
        // Looks up in the popup's content view, which already exists after construction; tests
        // below use it on popups that were never shown.
        return popup.getContentView().findViewById(id);
    }

    private static String text(BasePopupWindow popup, int id) {
        return ((TextView) view(popup, id)).getText().toString();
    }

    private String clip() {
        // Reads back what copy buttons put on the system clipboard.
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** Taps the list's row {@code position} (header rows count). */
    private static void clickRow(RecyclerView list, int position) {
        row(list, position).itemView.performClick();
    }

    /** Lays the list out and gives its row {@code position}. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Exact 1080 by 1920 specs give the list a phone-sized area to lay out in; without measure
        // and layout no row is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Gives null for a position that the layout did not reach, so only rows near the top can
        // be taken.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void addNameCardPopup_opensExpertCardForm() {
        AddNameCardPopup popup = new AddNameCardPopup(activity);
        popup.showPopupWindow();
        view(popup, R.id.tv_wx).performClick();
        // The copy row puts the service account name on the clipboard.
        assertEquals("example-service-2020", clip());
        view(popup, R.id.tv_other).performClick();
        // tv_other reveals the card choice layout; its card closes the popup and opens the expert
        // card form in the mine group.
        assertEquals(View.VISIBLE, view(popup, R.id.rl_layout).getVisibility());
        view(popup, R.id.cv_card).performClick();
        assertFalse(popup.isShowing());
        TestHelp.assertOpened(activity, "mine", "AddExpertNameCardActivity");
    }

    @Test
    public void hintPopups_showTheirText() {
        // The explanation takes 3 as the total limit and 7 as the days since the last entry, so
        // the argument order is count, then days.
        AppliedListHintPopup applied = new AppliedListHintPopup(activity, 3, 7);
        applied.showPopupWindow();
        assertEquals("离上次参与至少7天，总参与数不超过3次", text(applied, R.id.tv_explain));
        TaskDetailHintPopup2 detail2 = new TaskDetailHintPopup2(activity, "完成后24小时内结算");
        detail2.showPopupWindow();
        assertEquals("完成后24小时内结算", text(detail2, R.id.tv_explain));
        TaskDetailHintPopup detail = new TaskDetailHintPopup(activity);
        detail.showPopupWindow();
        assertTrue(detail.isShowing());
        MineScoreHintPopup score = new MineScoreHintPopup(activity);
        score.showPopupWindow();
        assertNotNull(view(score, R.id.tv_explain));
        // dismiss() is called directly, since this popup is only checked for its explanation view.
        score.dismiss();
        assertFalse(score.isShowing());
    }

    @Test
    public void auditErrorPopup_showsReasonAndCloses() {
        AuditErrorPopup popup = new AuditErrorPopup(activity, "头像不清晰");
        popup.showPopupWindow();
        assertEquals("头像不清晰", text(popup, R.id.tv_reason));
        view(popup, R.id.iv_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void bigBrandIntroPopup_showsIntroAndCloses() {
        BigBrandIntroPopup popup = new BigBrandIntroPopup(activity, "大牌商家专享");
        popup.showPopupWindow();
        assertEquals("大牌商家专享", text(popup, R.id.tv_intro));
        // Tapping the outer layout closes the popup.
        view(popup, R.id.ll_layout).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void bottomShootAndToolPopups_callBackTheirRows() {
        BottomShootPopup shoot = new BottomShootPopup(activity, "拍摄", "从相册选择");
        shoot.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View v) {
                calls.add("shoot1");
            }

            @Override
            public void onTv2CallBack(View v) {
                calls.add("shoot2");
            }
        });
        shoot.showPopupWindow();
        assertEquals("从相册选择", text(shoot, R.id.tv2));
        // The first shoot row both calls back and closes the popup; the log then holds shoot1
        // before tool3.
        view(shoot, R.id.ll_top).performClick();
        assertFalse(shoot.isShowing());

        BottomToolPopup tool = new BottomToolPopup(activity);
        // With 0 as the last argument the first row is hidden, leaving the other two rows.
        tool.setText("置顶", "编辑", "删除", 0);
        tool.setOnClickCallBack(new BottomToolPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View v) {
                calls.add("tool1");
            }

            @Override
            public void onTv2CallBack(View v) {
                calls.add("tool2");
            }

            @Override
            public void onTv3CallBack(View v) {
                calls.add("tool3");
            }
        });
        tool.showPopupWindow();
        assertEquals(View.GONE, view(tool, R.id.tv1).getVisibility());
        assertEquals("删除", text(tool, R.id.tv3));
        view(tool, R.id.tv3).performClick();
        assertEquals("[shoot1, tool3]", calls.toString());
    }

    @Test
    public void customBindPopup_ensureFetchesGoodsAndOpensIt() {
        // The goods id the ensure button asks for before the product screen is opened.
        api.answerData("/rest/td/mall/goods/common/listGeekPayCardGoodsId", "{\"id\":\"g9\"}");
        SubmitCardEntity card = new Gson().fromJson(
                "{\"freeBindCardNum\":\"2\",\"availableBindOrderNum\":1,\"basicId\":\"b1\",\"cardName\":\"小王\"}", SubmitCardEntity.class);
        CustomBindPopup popup = new CustomBindPopup(activity, 1, card);
        popup.setOnClickListener(new CustomBindPopup.OnClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void ensure() {
                calls.add("ensure");
            }

            @Override
            public void toBind() {
            }
        });
        popup.showPopupWindow();
        assertEquals("抖音名片最多免费添加 2 个，超过数量可付费绑定", text(popup, R.id.tv_title));
        assertEquals("你的订单里面有 1 个可绑定名额，点击去绑定", text(popup, R.id.tv_hint));
        view(popup, R.id.tv_ensure).performClick();
        // Requests run off the main thread, so the ensure callback is awaited before it and the
        // opened product screen are checked.
        TestHelp.idleUntil(() -> !calls.isEmpty());
        assertEquals("[ensure]", calls.toString());
        TestHelp.assertOpened(activity, "store", "ProductDetailActivity");
    }

    @Test
    public void customHintPopup_type6UsesCallerTextAndCallsBack() {
        // Type 6 takes the button label from the caller, and the same type is handed back, giving
        // "ensure6".
        CustomHintPopup popup = new CustomHintPopup(activity, new android.text.SpannableString("余额不足"), 6, "去充值");
        popup.setOnClickListener(type -> calls.add("ensure" + type));
        popup.showPopupWindow();
        assertEquals("余额不足", text(popup, R.id.tv_hint));
        assertEquals("去充值", text(popup, R.id.tv_ensure));
        view(popup, R.id.tv_ensure).performClick();
        assertEquals("[ensure6]", calls.toString());
    }

    @Test
    public void groupGradePopup_listsGradesPlusNoneAndCallsBack() {
        // One grade from the server; the list shows it plus one extra row for not being a
        // group-buying expert, two rows in all.
        api.answerData("/rest/td/system/businessCard/listTitokGroupLevel", "[{\"id\":\"1\",\"name\":\"LV1\"}]");
        GroupGradePopup popup = new GroupGradePopup(activity);
        popup.setOnClickCallBack(grade -> calls.add(grade.getId() + grade.getName()));
        popup.showPopupWindow();
        RecyclerView list = (RecyclerView) view(popup, R.id.recyclerView);
        TestHelp.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("非团购达人", ((TextView) row(list, 1).itemView.findViewById(R.id.tv_grade)).getText().toString());
        // Row 0 is the server's grade, so the callback gets id 1 and name LV1, logged as "1LV1",
        // and the popup closes.
        clickRow(list, 0);
        assertEquals("[1LV1]", calls.toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void materialRequirementPopup_sendsTrimmedTextOrOnlyShowsIt() {
        MaterialRequirementPopup popup = new MaterialRequirementPopup(activity, "拍门头", 0);
        // With 0 the text field is editable, and ensure sends its text trimmed of surrounding
        // spaces.
        popup.setOnClickCallBack(calls::add);
        popup.showPopupWindow();
        assertEquals("拍门头", text(popup, R.id.et_content));
        ((EditText) view(popup, R.id.et_content)).setText(" 拍门头和菜品 ");
        view(popup, R.id.tv_ensure).performClick();
        assertEquals("[拍门头和菜品]", calls.toString());

        // With 1 the field is disabled and cancel is hidden; this popup is never shown, since its
        // views exist from construction.
        MaterialRequirementPopup readOnly = new MaterialRequirementPopup(activity, "拍门头", 1);
        assertFalse(view(readOnly, R.id.et_content).isEnabled());
        assertEquals(View.GONE, view(readOnly, R.id.tv_cancel).getVisibility());
    }

    @Test
    public void payPopup_choiceGoesToPaymentWhichAnswersUnpaid() {
        PayPopup popup = new PayPopup(activity);
        // as the order screens do: the chosen way is paid through PayUtil
        popup.setOnClickCallBack(type -> new PayUtil(activity).aliPay("order", new PayUtil.OnPayResultListener() {
            @Override
            public void onPaySucc() {
                calls.add(type + " paid");
            }

            @Override
            public void onPayFail() {
                calls.add(type + " unpaid");
            }
        }));
        popup.showPopupWindow();
        // Fifteen minutes in milliseconds; with it the time row becomes visible.
        popup.showTime(15 * 60 * 1000L);
        assertEquals(View.VISIBLE, view(popup, R.id.ll_time).getVisibility());
        ((RadioButton) view(popup, R.id.rb_zfb_pay)).performClick();
        assertFalse(popup.isShowing());
        // Waits in case the payment result arrives later on the main looper.
        TestHelp.idleUntil(() -> !calls.isEmpty());
        assertEquals("[1 unpaid]", calls.toString());
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionHintPopup_showsTitleAndContent() {
        PermissionHintPopup popup = new PermissionHintPopup(activity);
        popup.setData("探店需要申请文件存储权限", "以便您可以正常使用相册功能");
        popup.showPopupWindow();
        assertEquals("探店需要申请文件存储权限", text(popup, R.id.tv_title));
        assertEquals("以便您可以正常使用相册功能", text(popup, R.id.tv_content));
    }

    @Test
    public void popupArrow_copiesHomePageAndOpensIt() {
        // A home page address, an empty phone and an id; tv2 copies the address, tv3 toasts about
        // the missing number and tv1 opens the web view screen.
        PopupArrow popup = new PopupArrow(activity, "https://v.example/home", "", "c1");
        popup.showPopupWindow();
        view(popup, R.id.tv2).performClick();
        assertEquals("https://v.example/home", clip());
        // Shown again before each row so every click lands on a showing popup.
        popup.showPopupWindow();
        view(popup, R.id.tv3).performClick();
        assertEquals("没有号码", ShadowToast.getTextOfLatestToast());
        popup.showPopupWindow();
        view(popup, R.id.tv1).performClick();
        TestHelp.assertOpened(activity, "app", "WebViewActivity");
    }

    @Test
    public void progressPopup_showsProgress() {
        ProgressPopup popup = new ProgressPopup(activity);
        popup.showPopupWindow();
        // After showing, setProgress writes its text into txt_load.
        popup.setProgress("45%");
        assertEquals("45%", text(popup, R.id.txt_load));
        assertTrue(popup.isShowing());
    }

    @Test
    public void rechargePopup_listsAmountsAndPaysUnpaid() {
        // The first answer fills the amount list; the second is a prepay order that cannot be paid
        // without the payment app, hence the toast checked below.
        api.answerData("/rest/td/platform/goods/counting/list", "{\"records\":[{\"id\":\"c1\",\"name\":\"充100\",\"amount\":\"100\"}]}");
        api.answerData("/rest/td/platform/balance/recharge", "{\"appid\":\"wx123\",\"prepayid\":\"p1\"}");
        RechargePopup popup = new RechargePopup(activity, "送10元券", "50");
        popup.showPopupWindow();
        assertEquals("送10元券", text(popup, R.id.tv_coupon));
        RecyclerView list = (RecyclerView) view(popup, R.id.recyclerView);
        // Row 0 is a header whose pay label shows the amount given to the constructor, so the
        // server's amounts start at row 1.
        assertEquals("支付(¥50)", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_pay)).getText().toString());
        TestHelp.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("¥100", ((TextView) row(list, 1).itemView.findViewById(R.id.tv_price)).getText().toString());
        clickRow(list, 1);
        TestHelp.idleUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The recharge request body carries the chosen amount's id c1.
        assertTrue(api.last("/rest/td/platform/balance/recharge").getBody().readUtf8().contains("\"countingId\":\"c1\""));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargePopup_customAmountOver80000IsCut() {
        // With empty arguments the header's pay button starts disabled; the popup is not shown
        // because the header exists from construction.
        RechargePopup popup = new RechargePopup(activity, "", "");
        RecyclerView list = (RecyclerView) view(popup, R.id.recyclerView);
        View header = row(list, 0).itemView;
        TextView pay = header.findViewById(R.id.tv_pay);
        assertFalse(pay.isEnabled());
        ((EditText) header.findViewById(R.id.et_price)).setText("90000");
        // 90000 is over the 80000 cap: a toast says so and the pay label shows the cap instead of
        // the typed amount.
        assertEquals("单笔不能大于80000元", ShadowToast.getTextOfLatestToast());
        assertEquals("支付(¥80000)", pay.getText().toString());
    }

    @Test
    public void reclassifyPopup_choosesSubCategory() {
        api.answerData("/rest/td/system/sellerManagement/common/categoryList2",
                "[{\"id\":\"1\",\"categoryName\":\"美食\",\"sonList\":[{\"id\":\"11\",\"categoryName\":\"火锅\"}]},"
                        + "{\"id\":\"2\",\"categoryName\":\"丽人\",\"sonList\":[{\"id\":\"21\",\"categoryName\":\"美甲\"}]}]");
        ReclassifyPopup popup = new ReclassifyPopup(activity);
        popup.setOnClickCallBack((parent, son) -> calls.add(parent.getCategoryName() + "/" + son.getCategoryName()));
        popup.showPopupWindow();
        RecyclerView parents = (RecyclerView) view(popup, R.id.recyclerView);
        RecyclerView sons = (RecyclerView) view(popup, R.id.recyclerView2);
        // The parent list fills first; clicking parent row 1 swaps in its children, so child row 0
        // is the second parent's only child.
        TestHelp.idleUntil(() -> parents.getAdapter().getItemCount() == 2);
        clickRow(parents, 1);
        assertEquals("美甲", ((TextView) row(sons, 0).itemView.findViewById(R.id.tv_name)).getText().toString());
        clickRow(sons, 0);
        // The callback gets the chosen parent and child, logged as parent/child, and the popup
        // closes.
        assertEquals("[丽人/美甲]", calls.toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void reclassifyPopup_emptyCategoryListLeavesBothListsEmpty() {
        // The server answers with an empty array.
        api.answerData("/rest/td/system/sellerManagement/common/categoryList2", "[]");
        ReclassifyPopup popup = new ReclassifyPopup(activity);
        popup.showPopupWindow();
        // the progress shown for the request closes once the empty answer is handled
        TestHelp.idleUntil(() -> TestHelp.shownDialog(ProgresDialog.class) != null && !TestHelp.shownDialog(ProgresDialog.class).isShowing());
        assertFalse(TestHelp.shownDialog(ProgresDialog.class).isShowing());
        assertEquals(0, ((RecyclerView) view(popup, R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) view(popup, R.id.recyclerView2)).getAdapter().getItemCount());
    }

    @Test
    public void redPacketGradePopup_listsGradesAndCallsBack() {
        // One grade passed in directly, so no request is needed and row 0 is bound at once.
        RedPacketListEntity grade = new Gson().fromJson("{\"id\":\"r1\",\"benefitLevelName\":\"1万粉以上\"}", RedPacketListEntity.class);
        RedPacketGradePopup popup = new RedPacketGradePopup(activity, new ArrayList<>(Arrays.asList(grade)));
        popup.setOnClickCallBack(bean -> calls.add(bean.getId()));
        popup.showPopupWindow();
        RecyclerView list = (RecyclerView) view(popup, R.id.recyclerView);
        assertEquals("1万粉以上", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_grade)).getText().toString());
        clickRow(list, 0);
        assertEquals("[r1]", calls.toString());
    }

    @Test
    public void screenshotExamplePopup_type2ShowsShopSteps() {
        // Type 2 shows the first layout with its shop steps and hides the second layout.
        ScreenshotExamplePopup popup = new ScreenshotExamplePopup(activity, 2);
        popup.showPopupWindow();
        assertEquals("视频定位，打开商家店铺主页", text(popup, R.id.tv_hint2));
        assertEquals(View.VISIBLE, view(popup, R.id.ll_layout).getVisibility());
        assertEquals(View.GONE, view(popup, R.id.ll_layout2).getVisibility());
        view(popup, R.id.iv_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void substHintPopup_showsAgentFromServerAndCopiesPhone() {
        api.answerData("/rest/td/system/user/agentUserInfo",
                "{\"agentUserName\":\"杭州分站\",\"contactName\":\"李经理\",\"contactMobile\":\"13800000000\"}");
        SubstHintPopup popup = new SubstHintPopup(activity);
        popup.showPopupWindow();
        // A non-empty phone field marks that the agent answer has reached the views.
        TestHelp.idleUntil(() -> text(popup, R.id.tv_phone).length() > 0);
        assertEquals("杭州分站", text(popup, R.id.tv_subst_name));
        assertEquals("李经理", text(popup, R.id.tv_contacts));
        // The copy button puts the contact mobile on the clipboard.
        view(popup, R.id.iv_copy).performClick();
        assertEquals("13800000000", clip());
    }

    /**
     * Receives the popup's close event only while registered in taskCodePopup_closePostsRefresh;
     * the tag must match the one posted, or no refresh is logged.
     */
    @Subscriber(tag = "appREFRESH_ST_TASK_APPLY")
    private void onApplyRefresh(android.os.Message message) {
        calls.add("refresh");
    }

    @Test
    public void taskCodePopup_closePostsRefresh() {
        EventBus.getDefault().register(this);
        try {
            TaskCodePopup popup = new TaskCodePopup(activity, "https://img.example/code.png");
            popup.showPopupWindow();
            assertNotNull(view(popup, R.id.iv_code));
            view(popup, R.id.iv_close).performClick();
            // Waits until the event has reached onApplyRefresh.
            TestHelp.idleUntil(() -> !calls.isEmpty());
            assertEquals("[refresh]", calls.toString());
            assertFalse(popup.isShowing());
        } finally {
            // Unregistering in finally keeps this instance from receiving events in later tests
            // even when an assert fails.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void applyPopup_showsLevelAndSendsApplication() {
        ApplyPopup popup = new ApplyPopup(activity);
        // taskType 2 gets the merchant settlement label, and freeReplacement fills the content
        // line.
        popup.setData(new Gson().fromJson("{\"title\":\"5万粉\",\"taskType\":2,\"freeReplacement\":\"免费体验双人套餐\"}",
                me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity.class));
        popup.setOnClickCallBack((price, time) -> calls.add(price + "|" + time));
        popup.showPopupWindow();
        assertEquals("5万粉", text(popup, R.id.tv_title));
        assertEquals("免费体验双人套餐", text(popup, R.id.tv_content));
        assertEquals("商家结算", text(popup, R.id.tv_clearing_form));
        view(popup, R.id.ll_select_time).performClick();
        // The time row opens a date picker fragment tagged year_month_day; pending transactions
        // are run so the fragment manager can find it at once.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("year_month_day"));
        view(popup, R.id.tv_ensure).performClick();
        // No price typed and no time picked: the callback gets an empty price and a null time, and
        // the popup closes.
        assertEquals("[|null]", calls.toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void taskFilterPopup_confirmsChosenStatusAndTimes() {
        // Type 2 with a preset status and two times; confirm sends them back as given, while reset
        // clears the status and both times to null.
        TaskFilterPopup popup = new TaskFilterPopup(activity, 2, new TaskFilterEntity("商家通过", "2"), "2026-01-01", "2026-01-31");
        popup.setOnClickCallBack(new TaskFilterPopup.OnClickCallBack() {
            @Override
            public void onConfirm(int type, TaskFilterEntity entity, String begin, String end) {
                calls.add(type + " " + (entity == null ? null : entity.getStatus()) + " " + begin + " " + end);
            }

            @Override
            public void onTime() {
                calls.add("time");
            }
        });
        popup.showPopupWindow();
        assertEquals("2026-01-01", text(popup, R.id.sb_start));
        // sb_end asks the caller for a time through onTime, logged as "time".
        view(popup, R.id.sb_end).performClick();
        view(popup, R.id.sb_confirm).performClick();
        assertFalse(popup.isShowing());
        popup.showPopupWindow();
        view(popup, R.id.sb_reset).performClick();
        view(popup, R.id.sb_confirm).performClick();
        assertEquals("[time, 2 2 2026-01-01 2026-01-31, 2 null null null]", calls.toString());
    }

    @Test
    public void taskHintPopup_showsTaskCountsFromServer() {
        api.answerData("/rest/td/system/configure/common/getConts",
                "{\"sellerMgtTaskFinishNumInPeriod\":\"5\",\"sellerMgtTaskFinishPeriod\":\"30\"}");
        api.answerData("/rest/td/system/sellerManagement/getWorkFinishInfo", "{\"finishNum\":\"2\"}");
        TaskHintPopup popup = new TaskHintPopup(activity, 2);
        popup.showPopupWindow();
        // Waits until both answers are in; tv_count2 shows 5 - 2 = 3.
        TestHelp.idleUntil(() -> text(popup, R.id.tv_count2).length() > 0);
        // Period 30 and count 5 from the first answer fill the hint.
        assertEquals("近30天完成5次联盟任务，可免费解锁佣金商城功能，赚更多高佣金", text(popup, R.id.tv_hint));
        assertEquals("2", text(popup, R.id.tv_count));
        assertEquals("3", text(popup, R.id.tv_count2));
        view(popup, R.id.sb_btn).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void taskHintPopup_closedBeforeTheAnswerDropsItsProgress() {
        TaskHintPopup popup = new TaskHintPopup(activity, 2);
        popup.showPopupWindow();
        // Runs the main tasks up to the subscription only: the answer stays queued behind it.
        while (TestHelp.shownDialog(ProgresDialog.class) == null) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        // Closing while the request is still pending must also close its progress dialog.
        view(popup, R.id.sb_btn).performClick();
        assertFalse(TestHelp.shownDialog(ProgresDialog.class).isShowing());
    }

    @Test
    public void validityPopup_bindsChosenOrderToCard() {
        api.answerData("/rest/td/mall/mallOrder/listGeekPayCardMallOrderMaterial",
                "[{\"mallOrderId\":\"m1\",\"name\":\"一年\"},{\"mallOrderId\":\"m2\",\"name\":\"两年\"}]");
        ValidityPopup popup = new ValidityPopup(activity, "b1");
        popup.setOnClickCallBack(new ValidityPopup.OnClickCallBack() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onItemClick() {
                calls.add("bound");
            }
        });
        popup.showPopupWindow();
        RecyclerView list = (RecyclerView) view(popup, R.id.recyclerView);
        TestHelp.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Ensure with no row chosen only shows a toast.
        view(popup, R.id.tv_ensure).performClick();
        assertEquals("请选择名片有效期", ShadowToast.getTextOfLatestToast());
        // Row 1 picks order m2; ensure then sends its id with the card's basicId b1, toasts
        // success, calls back and closes.
        clickRow(list, 1);
        view(popup, R.id.tv_ensure).performClick();
        TestHelp.idleUntil(() -> !calls.isEmpty());
        String body = api.last("/rest/td/system/businessCard/bindGeekPayCardMallOrder").getBody().readUtf8();
        assertTrue(body, body.contains("\"mallOrderId\":\"m2\"") && body.contains("\"basicId\":\"b1\""));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }

    @Test
    public void verificationCodePopup_loadsPageAndPassesResultBack() throws Exception {
        VerificationCodePopup popup = new VerificationCodePopup(activity, "https://captcha.example/check.html");
        popup.setOnClickCallBack(new VerificationCodePopup.OnClickCallBack() {
            @Override
            public void onClickCallBack(String apiData) {
                calls.add(apiData);
            }

            @Override
            public void showPopup() {
                calls.add("show");
            }
        });
        // The WebView is the first child of the content view; its shadow records the last loaded
        // URL and the registered JavaScript interfaces.
        WebView web = (WebView) ((android.view.ViewGroup) popup.getContentView()).getChildAt(0);
        assertEquals("https://captcha.example/check.html", shadowOf(web).getLastLoadedUrl());
        // The object the popup registered as jsBridge; its methods are called by reflection as
        // page script would, and setAccessible allows the call even when the object's class is not
        // public.
        Object bridge = shadowOf(web).getJavascriptInterface("jsBridge");
        Method show = bridge.getClass().getMethod("showPopup");
        show.setAccessible(true);
        show.invoke(bridge);
        Method data = bridge.getClass().getMethod("getData", String.class);
        data.setAccessible(true);
        // getData hands the JSON string to onClickCallBack as it is, logged after the earlier
        // showPopup call.
        data.invoke(bridge, "{\"ticket\":\"t1\",\"code\":0}");
        assertEquals("[show, {\"ticket\":\"t1\",\"code\":0}]", calls.toString());
    }
}

/*
 * Robolectric tests for the wallet, withdraw, commission mall, group commission and invoice centre
 * screens, run against the stub server `api` inherited from MineTestBase. Each test sets answers
 * for the REST paths a screen asks for and opens the screen through its Utils route. It then
 * checks the shown text, the activity that a click starts, or the request the screen sent. List
 * tests pass a page's loadData(false) to refusedPageIsAskedForAgain along with the same body
 * already answered. The WeChat tests swap private fields for dynamic proxies by reflection. The
 * withdraw retry test points RxJava's computation scheduler at a test clock, and that global hook
 * is cleared in a finally block.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.tandiantask.services.ShareUtilImpl;
import com.gallavio.tandiantask.wxapi.WXEntryActivity;
import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionMallFragment;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionOrderFragment;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceListFragment;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceManageFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

/**
 * Wallet, withdraw, commission mall and orders, group commission and the invoice centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest extends MineTestBase {
    /**
     * Paths used by more than one test. count() matches by prefix, so a request for one of these
     * still counts when a query string follows it.
     */
    private static final String BALANCE = "/rest/td/platform/balance/info";
    private static final String MIN = "/rest/td/platform/balance/getMinWithdrawAmount";
    private static final String WITHDRAW = "/rest/td/platform/balance/withdrawalV2";

    /**
     * Returns the first attached fragment of the activity that is an instance of cls, so
     * subclasses match too. The loop goes in the order the fragment manager lists them, and the
     * test fails with the class's simple name when none matches.
     */
    private static <F extends Fragment> F page(androidx.fragment.app.FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void walletShowsTheBalanceAndOpensWithdrawBindingAndFlow() {
        // The balance answer is set before open() because the assertion below expects it to be
        // shown as soon as the wallet is up; 128.5 is shown exactly as the JSON number reads.
        api.answerData(BALANCE, "{\"countingBalance\":128.5}");
        WalletActivity a = open(WalletActivity.class, l -> Utils.sA2Wallet(l));
        assertEquals("128.5", ((TextView) a.findViewById(R.id.tv_balance)).getText().toString());
        click(a.findViewById(R.id.tv_withdraw));
        assertEquals(WithdrawActivity.class.getName(), started(a));
        click(a.findViewById(R.id.tv_binding));
        assertEquals(BindingAccountActivity.class.getName(), started(a));
        click(a.findViewById(R.id.tv_stream));
        assertEquals(StreamDetailsActivity.class.getName(), started(a));
    }

    @Test
    public void walletShowsTheCertifiedNameOpensCertificationAndBindsWeChat() throws Exception {
        // Two answers are set: the sync call supplies the certified name and needCertification,
        // and the H5 call supplies the address that the certification click must pass on.
        api.answerData("/rest/td/platform/balance/syncGaodengName", "{\"gaodengName\":\"张三\",\"needCertification\":true}");
        api.answerData("/rest/td/platform/gaodeng/getGaoDengCertificationH5", "{\"certificationH5\":\"http://127.0.0.1/cert\"}");
        WalletActivity a = open(WalletActivity.class, l -> Utils.sA2Wallet(l));
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        click(a.findViewById(R.id.tv_certification));
        // The web page activity is in another package, so it is matched by its class name string,
        // and the address is read from its webUrl extra.
        android.content.Intent web = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("com.gallavio.tandiantask.mvp.ui.activity.WebViewActivity", web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/cert", web.getStringExtra("webUrl"));
        // Without the WeChat app nothing is bound.
        click(a.findViewById(R.id.tv_wechat));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // With WeChat missing, only the toast appears and no bind request is sent, so the bind
        // path has no recorded request.
        assertNull(api.last("/rest/td/platform/balance/binding/account"));
        // The openId of a WeChat login is bound, and the balance loads again.
        java.lang.reflect.Field service = WalletActivity.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(a, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{me.jessyan.armscomponent.commonres.services.ShareUtil.class}, (p, m, args) -> {
                    ((me.jessyan.armscomponent.commonres.listener.OnLoginListener) args[0]).onSuccess("openid-1");
                    return null;
                }));
        // Balance requests are counted before the click, so the check below proves that binding
        // caused exactly one more balance load.
        int balances = count(BALANCE);
        click(a.findViewById(R.id.tv_wechat));
        assertEquals("openid-1", api.last("/rest/td/platform/balance/binding/account").getRequestUrl().queryParameter("openId"));
        assertEquals(balances + 1, count(BALANCE));
    }

    @Test
    public void walletBindsWeChatWithTheCodeOfWeChatsLoginAnswer() throws Exception {
        WalletActivity a = open(WalletActivity.class, l -> Utils.sA2Wallet(l));
        // WeChat's part: the SDK finds WeChat and takes the login request.
        Object share = ARouter.getInstance().build("/service/share").navigation();
        java.lang.reflect.Field wx = ShareUtilImpl.class.getDeclaredField("api");
        wx.setAccessible(true);
        wx.set(share, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> true));
        // The proxy is cleared in finally, so the service instance obtained from ARouter keeps no
        // stub even when an assertion fails.
        try {
            click(a.findViewById(R.id.tv_wechat));
            // A cancelled login answer carries no code and must not bind. The second, successful
            // answer must bind, and its code is sent as the openId query parameter.
            answerLogin(BaseResp.ErrCode.ERR_USER_CANCEL, null);
            assertNull(api.last("/rest/td/platform/balance/binding/account"));
            click(a.findViewById(R.id.tv_wechat));
            answerLogin(BaseResp.ErrCode.ERR_OK, "code-1");
            assertEquals("code-1", api.last("/rest/td/platform/balance/binding/account").getRequestUrl().queryParameter("openId"));
        } finally {
            wx.set(share, null);
        }
    }

    /** WeChat delivers its answer to the login to WXEntryActivity. */
    private static void answerLogin(int errCode, String code) {
        // The response is built by hand with the given error code and code, which may be null as
        // in the cancel case.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // A new WXEntryActivity is set up for each answer and onResp is called on it directly.
        // idle() then lets the work started by onResp finish before the caller inspects the
        // recorded requests.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        idle();
    }

    /**
     * Counts every recorded request whose path starts with the given path. For example, an initial
     * balance load plus one after binding gives 2, whatever query strings they carry.
     */
    private static int count(String path) {
        int n = 0;
        for (okhttp3.mockwebserver.RecordedRequest r : api.requests()) {
            if (r.getPath().startsWith(path)) n++;
        }
        return n;
    }

    @Test
    public void withdrawRefusesEmptyAndTooSmallAmountsAndSendsTheRest() {
        api.answerData(BALANCE, "{\"countingBalance\":100}");
        // The minimum comes back as a JSON string, and it appears in both the minimum label and
        // the refusal toast.
        api.answerData(MIN, "\"10\"");
        WithdrawActivity a = open(WithdrawActivity.class, l -> Utils.sA2Withdraw(l));
        assertEquals("可提现余额：100", ((TextView) a.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("最低提现10元", ((TextView) a.findViewById(R.id.tv_min)).getText().toString());
        // Submitting with an empty field must give the enter-amount toast before any amount check.
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        EditText money = a.findViewById(R.id.et_money);
        // The field takes decimal numbers, which is why a lone "." can be typed and is tried
        // below.
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL, money.getInputType());
        // Both 5 (below the minimum of 10) and a lone "." are refused with the minimum message.
        // The toast is reset before each click, so a toast left over from the previous round
        // cannot satisfy the check.
        for (String small : new String[]{"5", "."}) {
            money.setText(small);
            ShadowToast.reset();
            click(a.findViewById(R.id.tv_submit));
            assertEquals(small, "最低提现10元", ShadowToast.getTextOfLatestToast());
        }
        // The refusals so far must not have sent any withdrawal.
        assertNull(api.last(WITHDRAW));
        money.setText("50");
        click(a.findViewById(R.id.tv_submit));
        String body = api.last(WITHDRAW).getBody().readUtf8();
        // The body carries the amount as the string "50" and the source as "2", and the screen
        // finishes once the withdrawal has been sent.
        assertTrue(body, body.contains("\"total\":\"50\"") && body.contains("\"source\":\"2\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aWithdrawalWhoseAnswerIsLostIsSentOnlyOnce() {
        api.answerData(BALANCE, "{\"countingBalance\":100}");
        api.answerData(MIN, "\"10\"");
        // The server takes the withdrawal, but its answer can't be read.
        api.answer(WITHDRAW, "{");
        // A retry would wait on RxJava's timer; this clock lets any retry run at once.
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler that RxJava asks for becomes this clock until the hook is
        // cleared in finally. The hook is global, so leaving it set would affect every later test
        // in the run.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            WithdrawActivity a = open(WithdrawActivity.class, l -> Utils.sA2Withdraw(l));
            ((EditText) a.findViewById(R.id.et_money)).setText("50");
            click(a.findViewById(R.id.tv_submit));
            // Ten seconds of virtual time let any retry with a delay up to that length fire, and
            // idle() runs what follows. A single recorded withdrawal shows that the unreadable
            // answer was not followed by a resend.
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            idle();
            assertEquals(1, count(WITHDRAW));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void commissionMallShowsGoodsAndOrdersInItsTabs() throws Exception {
        api.answerData("/rest/td/mall/goods/commissionMallList", "{\"records\":[{},{}]}");
        api.answerData("/rest/td/mall/mallOrder/listCommission", "{\"records\":[{}]}");
        CommissionMallActivity a = open(CommissionMallActivity.class, l -> Utils.sA2CommissionMall(l));
        // The layout pass runs before the tabs' fragments are looked up. The goods tab must show
        // the two goods records, and the orders tab the one order record from its own path.
        layout(a);
        assertEquals(2, rowsOf(page(a, CommissionMallFragment.class)));
        assertNotNull(api.last("/rest/td/mall/mallOrder/listCommission"));
        assertEquals(1, rowsOf(page(a, CommissionOrderFragment.class)));
    }

    @Test
    public void refusedCommissionGoodsPageIsAskedForAgain() {
        String path = "/rest/td/mall/goods/commissionMallList";
        api.answerData(path, "{\"records\":[{},{}]}");
        api.answerData("/rest/td/mall/mallOrder/listCommission", "{\"records\":[{}]}");
        CommissionMallActivity a = open(CommissionMallActivity.class, l -> Utils.sA2CommissionMall(l));
        layout(a);
        // The goods fragment is taken before the call so that the lambda reloads the tab that is
        // actually attached.
        CommissionMallFragment goods = page(a, CommissionMallFragment.class);
        refusedPageIsAskedForAgain(path, "{\"records\":[{},{}]}", () -> goods.loadData(false));   // what a pull-up calls
    }

    @Test
    public void refusedCommissionOrderPageIsAskedForAgain() {
        String path = "/rest/td/mall/mallOrder/listCommission";
        api.answerData("/rest/td/mall/goods/commissionMallList", "{\"records\":[{},{}]}");
        api.answerData(path, "{\"records\":[{}]}");
        CommissionMallActivity a = open(CommissionMallActivity.class, l -> Utils.sA2CommissionMall(l));
        layout(a);
        CommissionOrderFragment orders = page(a, CommissionOrderFragment.class);
        refusedPageIsAskedForAgain(path, "{\"records\":[{}]}", () -> orders.loadData(false));
    }

    @Test
    public void groupCommissionShowsTheMonthsOfAUser() {
        api.answerData("/rest/td/system/registration/invited/listGroupBuyCommission",
                "{\"totalCommission\":\"66\",\"totalSize\":\"1\",\"page\":{\"records\":[{\"writeOffDate\":\"2026-11\",\"oneCommission\":\"6\"}]}}");
        GroupCommissionActivity a = open(GroupCommissionActivity.class, l -> Utils.sA2GroupCommission(l, "9"));
        // The userId passed to the route is sent as the query parameter of the list request.
        assertEquals("9", api.last("/rest/td/system/registration/invited/listGroupBuyCommission").getRequestUrl().queryParameter("userId"));
        // The single record inside the nested page object becomes the adapter's single row.
        assertEquals(1, a.mAdapter.getData().size());
    }

    @Test
    public void refusedGroupCommissionPageIsAskedForAgain() {
        String path = "/rest/td/system/registration/invited/listGroupBuyCommission";
        String months = "{\"totalCommission\":\"66\",\"totalSize\":\"1\",\"page\":{\"records\":[{\"writeOffDate\":\"2026-11\",\"oneCommission\":\"6\"}]}}";
        api.answerData(path, months);
        GroupCommissionActivity a = open(GroupCommissionActivity.class, l -> Utils.sA2GroupCommission(l, "9"));
        refusedPageIsAskedForAgain(path, months, () -> a.loadData(false));   // what a pull-up at the end of the list calls
    }

    @Test
    public void invoiceCentreShowsOrdersAndHeadsAndTheDetail() throws Exception {
        api.answerData("/rest/td/platform/invoice/list", "{\"records\":[{\"ordersId\":\"31\",\"taskName\":\"探店任务\",\"taskType\":1,\"amount\":\"20\",\"invoiceStatus\":0}]}");
        api.answerData("/rest/td/platform/invoice/title/list", "[{\"id\":4,\"invoiceTitle\":\"某公司\",\"invoiceType\":1,\"invoiceTitleType\":1}]");
        InvoiceCenterActivity a = open(InvoiceCenterActivity.class, l -> Utils.sA2InvoiceCenter(l));
        layout(a);
        assertEquals(1, rowsOf(page(a, InvoiceListFragment.class)));
        assertNotNull(api.last("/rest/td/platform/invoice/title/list"));
        // The heads are shown in an expandable list. The one head answered must give one group
        // with one child.
        android.widget.ExpandableListView heads = page(a, InvoiceManageFragment.class).getView().findViewById(R.id.exListView);
        assertEquals(1, heads.getExpandableListAdapter().getGroupCount());
        assertEquals(1, heads.getExpandableListAdapter().getChildrenCount(0));

        // The detail answer is set only now, just before the detail screen opens. The detail
        // request must carry the orders id that was passed to the route.
        api.answerData("/rest/td/platform/invoice/details", "{\"ordersId\":\"31\",\"taskName\":\"探店任务\",\"taskType\":1,\"amount\":\"20\",\"orderNo\":\"NO31\",\"invoiceStatus\":0}");
        InvoiceDetailActivity detail = open(InvoiceDetailActivity.class, l -> Utils.sA2InvoiceDetail(l, "31"));
        assertEquals("31", api.last("/rest/td/platform/invoice/details").getRequestUrl().queryParameter("ordersId"));
        assertEquals("探店任务", detail.tvTaskName.getText().toString());
        assertEquals("NO31", detail.tvOrderNumber.getText().toString());
        // invoiceStatus 0 in the answer is shown as the not-invoiced label.
        assertEquals("未开票", detail.tvOrderType.getText().toString());
    }

    @Test
    public void refusedInvoicePageIsAskedForAgain() {
        String path = "/rest/td/platform/invoice/list";
        String orders = "{\"records\":[{\"ordersId\":\"31\",\"taskName\":\"探店任务\",\"taskType\":1,\"amount\":\"20\",\"invoiceStatus\":0}]}";
        api.answerData(path, orders);
        api.answerData("/rest/td/platform/invoice/title/list", "[]");
        InvoiceCenterActivity a = open(InvoiceCenterActivity.class, l -> Utils.sA2InvoiceCenter(l));
        layout(a);
        InvoiceListFragment invoices = page(a, InvoiceListFragment.class);
        refusedPageIsAskedForAgain(path, orders, () -> invoices.loadData(false));
    }

    @Test
    public void invoiceHeadsEmptiedByARefreshAreNoLongerNamedToTheAddScreen() {
        String heads = "/rest/td/platform/invoice/title/list";
        // At first one head exists, so the manage page loads with a non-empty list.
        api.answerData(heads, "[{\"id\":4,\"invoiceTitle\":\"某公司\",\"invoiceType\":1,\"invoiceTitleType\":1}]");
        InvoiceCenterActivity a = open(InvoiceCenterActivity.class, l -> Utils.sA2InvoiceCenter(l));
        layout(a);
        InvoiceManageFragment manage = page(a, InvoiceManageFragment.class);
        // The last head is deleted elsewhere; the refresh it posts finds none.
        api.answerData(heads, "[]");
        // The refresh is posted on EventBus with the tag refresh_invoice_head. The reload it
        // causes gets the empty list that was just answered.
        EventBus.getDefault().post(android.os.Message.obtain(), "refresh_invoice_head");
        idle();
        click(manage.getView().findViewById(R.id.tv_btn));
        android.content.Intent add = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(AddInvoiceHeadActivity.class.getName(), add.getComponent().getClassName());
        // getIntExtra falls back to -1, so reading 0 shows that the add screen was explicitly told
        // isType 0 after the heads were emptied.
        assertEquals(0, add.getIntExtra("isType", -1));
    }
}

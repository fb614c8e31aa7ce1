/*
 * Loads the member price pages with answers built by prices and follows a purchase from the pay
 * button to the recharge or purchase endpoint. Free and paid tiers take different endpoints, and
 * the retry test drives the screen's lifecycle itself to show that a pending purchase is not sent
 * again after the screen is destroyed. The VIP area is laid out so that its pager builds its tab
 * fragments before they are read.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;
import com.jess.arms.utils.DataHelper;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Membership: the member price pages (expert, merchant, the 高级专区 with its tabs). A paid tier
 * goes to the payment stand-in, which answers unpaid, so no membership is bought; a free tier is
 * bought at once.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipScreensTest extends MineTestBase {
    private static final String PRICES = "/rest/td/platform/member/getMemberInfo";
    private static final String PRICES2 = "/rest/td/platform/member/getMemberInfo2";
    private static final String PAY = "/rest/td/platform/balance/formulate/recharge";
    private static final String BUY = "/rest/td/platform/member/purchaseMemberV2";

    /**
     * Builds member-info data with one tier, id m1, at the given price and with a 30-day period of
     * 5 finishes, which the VIP tab shows as "· 近30天完成5次".
     */
    private static String prices(String price) {
        return "{\"sellerMgtTaskFinishPeriod\":\"30\",\"sellerMgtTaskFinishNumInPeriod\":\"5\",\"memberPriceList\":"
                + "[{\"id\":\"m1\",\"sellingPrice\":\"" + price + "\",\"memberIdentity\":\"1\",\"rule\":\"按月计费\"}]}";
    }

    @Test
    public void expertMembershipShowsThePriceAndAPaidTierStaysUnpaid() {
        api.answerData(PRICES, prices("99"));
        EnterExpertActivity a = open(EnterExpertActivity.class, l -> Utils.sA2EnterExpert(l, 0));
        // The pay button reads 支付¥ followed by sellingPrice, and the hint shows the tier's rule.
        assertEquals("支付¥99", a.sbPay.getText().toString());
        assertEquals("按月计费", a.tvHint.getText().toString());
        click(a.sbPay);
        String pay = api.last(PAY).getBody().readUtf8();
        // A paid tier posts a recharge whose total is the price, sent as the string "99".
        assertTrue(pay, pay.contains("\"total\":\"99\""));
        // The payment stand-in has no order to pay: nothing is bought.
        assertNull(api.last(BUY));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void aFreeTierIsBoughtAtOnce() {
        // A sellingPrice of "0" posts the purchase directly with memberPriceId m1, and the screen
        // finishes.
        api.answerData(PRICES, prices("0"));
        EnterExpertActivity a = open(EnterExpertActivity.class, l -> Utils.sA2EnterExpert(l, 0));
        click(a.sbPay);
        String body = api.last(BUY).getBody().readUtf8();
        assertTrue(body, body.contains("\"memberPriceId\":\"m1\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPurchaseRetryIsDroppedWhenTheScreenIsLeft() {
        api.answerData(PRICES, prices("0"));
        api.answer(BUY, "{\"code\":\"600113\",\"msg\":\"处理中\",\"data\":null}");
        // The activity controller is kept, instead of calling open, so the test can later pause,
        // stop and destroy the screen.
        android.app.Activity launcher = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Utils.sA2EnterExpert(launcher, 0);
        org.robolectric.android.controller.ActivityController<EnterExpertActivity> screen = org.robolectric.Robolectric
                .buildActivity(EnterExpertActivity.class, org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity()).setup();
        idle();
        click(screen.get().sbPay);
        assertNotNull(api.last(BUY));
        // The server asks for a retry in 2 s, but the user leaves at once: no second purchase is sent.
        screen.pause().stop().destroy();
        // After the clear, any BUY request that gets recorded can only come from a retry.
        api.requests().clear();
        // Advancing the main looper by 3 s passes the 2 s retry delay.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(api.last(BUY));
    }

    @Test
    public void merchantMembershipAndTheVipAreaLoadTheirTiers() {
        api.answerData(PRICES2, prices("199"));
        EnterMerchantActivity merchant = open(EnterMerchantActivity.class, l -> Utils.sA2EnterMerchant(l, 3, 0));
        // The route's 3 is sent as type=3 in the PRICES2 request.
        assertEquals("3", api.last(PRICES2).getRequestUrl().queryParameter("type"));
        assertEquals("支付¥199", merchant.sbPay.getText().toString());

        // The clear lets last see only what the VIP page asks for.
        api.requests().clear();
        api.answerData(PRICES, prices("99"));
        api.answerData(PRICES2, prices("49"));
        EnterVipActivity vip = open(EnterVipActivity.class, l -> Utils.sA2EnterVip(l, 0, 0, null));
        // The layout pass makes the pager create its tab fragments.
        layout(vip);
        // The VIP page asks PRICES with virtualIdentityType 3 and PRICES2 with type 1.
        assertEquals("3", api.last(PRICES).getRequestUrl().queryParameter("virtualIdentityType"));
        assertNotNull(api.last(PRICES2));
        assertEquals("1", api.last(PRICES2).getRequestUrl().queryParameter("type"));
        // The first tab shows the tier its own request was answered with.
        android.view.View page = null;
        // Takes the view of the first EnterVipFragment that the fragment manager lists.
        for (androidx.fragment.app.Fragment f : vip.getSupportFragmentManager().getFragments()) {
            if (page == null && f instanceof com.gallavio.td_mine.mvp.ui.fragment.EnterVipFragment) page = f.getView();
        }
        // That tab shows 支付¥49, the PRICES2 answer, not 99 from PRICES.
        assertEquals("支付¥49", ((android.widget.TextView) page.findViewById(R.id.sb_pay)).getText().toString());
        assertTrue(((android.widget.TextView) page.findViewById(R.id.tv_task_explain)).getText().toString().startsWith("· 近30天完成5次"));
    }
}

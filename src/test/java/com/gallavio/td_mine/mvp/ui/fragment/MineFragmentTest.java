/*
 * Checks the mine tab as it sits inside MainActivity. openTab builds the main screen and switches
 * tabs until a visible MineFragment appears, and the tests read that fragment's views. The
 * user-info reply decides what follows: a good one leads to the income request and the menu, while
 * a failed one shows the server's message in a dialog and no income request is made. host keeps
 * the main screen so started() can report which activity a tap launched.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gallavio.tandiantask.mvp.ui.activity.MainActivity;
import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.ui.activity.CollectListActivity;
import com.gallavio.td_mine.mvp.ui.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 我的 tab of MainActivity: MineFragment, found by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends MineTestBase {
    private static final String USER = "/rest/td/system/user/info";
    private static final String INCOME = "/rest/td/platform/balance/statisticsIncome";

    /**
     * Set by openTab; started(host) reads the next activity started from it.
     */
    private FragmentActivity host;

    /** MainActivity with its 我的 tab selected, as a tap on the tab bar does. */
    private MineFragment openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = main;
        idle();
        // Tries each of the first four tabs in turn, idling after each switch, and returns the
        // first MineFragment that is not hidden; if none of the four shows one, the test fails.
        for (int i = 0; i < 4; i++) {
            main.selectTab(i);
            idle();
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && !f.isHidden()) {
                    return (MineFragment) f;
                }
            }
        }
        throw new AssertionError("MainActivity has no 我的 tab");
    }

    @Test
    public void showsTheUserTodaysIncomeAndItsMenuAndOpensWalletAndCollects() {
        api.answerData(USER, "{\"id\":7,\"nickName\":\"小明\",\"showIdentityType\":\"3\",\"identityType\":\"1\"}");
        // The expected income 8.256 is shown as 8.26, rounded to two places, while 12.5 and 100
        // are shown as given.
        api.answerData(INCOME, "{\"todayEarnings\":\"12.5\",\"todayNum\":\"3\",\"countingBalance\":\"100\",\"expectedEarnings\":\"8.256\"}");
        MineFragment tab = openTab();
        assertEquals("小明", tab.tvName.getText().toString());
        assertEquals("12.5", tab.tvMoney.getText().toString());
        // todayNum 3 becomes the count in the receipts line.
        assertEquals("收款3笔", tab.tvNum.getText().toString());
        assertEquals("100", tab.tvMoney2.getText().toString());
        assertEquals("8.26", tab.tvMoney3.getText().toString());
        // A merchant (identity 3) gets the merchant menu.
        layout(tab.recyclerView);
        assertEquals(8, tab.recyclerView.getAdapter().getItemCount());

        click(tab.llMoney);
        assertEquals(WalletActivity.class.getName(), started(host));
        // Finds the collect row by its label rather than by position; if no row has that label,
        // collect stays -1, getChildAt returns null and the click fails.
        int collect = -1;
        for (int i = 0; i < tab.recyclerView.getChildCount(); i++) {
            TextView name = tab.recyclerView.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "收藏".equals(name.getText().toString())) collect = i;
        }
        click(tab.recyclerView.getChildAt(collect));
        assertEquals(CollectListActivity.class.getName(), started(host));
    }

    @Test
    public void failedUserInfoShowsTheServersMessageAndLoadsNoIncome() {
        // A full envelope with code 500, rather than answerData, makes the user request fail at
        // the app level.
        api.answer(USER, "{\"code\":\"500\",\"msg\":\"登录已过期\",\"data\":null}");
        MineFragment tab = openTab();
        // After a failed user request the income request is never sent.
        assertNull(api.last(INCOME));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals("登录已过期", ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
        // The name stays empty because no user data was applied.
        assertEquals("", tab.tvName.getText().toString());
    }
}

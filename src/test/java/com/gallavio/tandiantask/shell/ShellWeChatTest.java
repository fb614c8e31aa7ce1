package com.gallavio.tandiantask.shell;

import android.app.Activity;
import android.os.Message;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandiantask.R;
import com.gallavio.tandiantask.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import me.jessyan.armscomponent.commonres.listener.OnLoginListener;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's side on a machine without WeChat: the served SDK says it is not installed. */
@RunWith(RobolectricTestRunner.class)
public class ShellWeChatTest {
    private final List<String> payResults = new ArrayList<>();

    @Subscriber(tag = "pay_wx_pay_success")
    public void paid(Message msg) {
        payResults.add("paid");
    }

    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void failed(Message msg) {
        payResults.add("failed");
    }

    @Test
    public void aPaymentResultThatIsNotASuccessLeavesTheOrderUnpaid() {
        EventBus.getDefault().register(this);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -1;
        resp.extData = "order-1";
        entry.onResp(resp);
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().unregister(this);
        assertEquals("[failed]", payResults.toString());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void shareAndLoginSayWeChatIsNotInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation())
                .showSharePopup(activity, "ev-1", 10);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) popup.getContentView().findViewById(R.id.recycler)).getAdapter();
        assertEquals("[微信好友, 朋友圈, 保存海报]", adapter.getData().toString());
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        boolean[] failed = new boolean[1];
        ((ShareUtil) ARouter.getInstance().build("/service/share").navigation()).winXinLogin(new OnLoginListener() {
            @Override
            public void onSuccess(String token) {
            }

            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        assertTrue(failed[0]);
    }
}

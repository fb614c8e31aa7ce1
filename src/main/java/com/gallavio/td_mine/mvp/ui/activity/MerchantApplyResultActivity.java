/*
 * A result screen with an empty title and two image buttons, each of which calls
 * Utils.sA2MemberSquare with its own number. initData injects the routed extras before it sets the
 * title.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Route(path = "/mine/MerchantApplyResultActivity")
public class MerchantApplyResultActivity extends MyBaseActivity {

    /**
     * Filled from the "type" extra by ARouter during initData; without the extra it stays 0.
     */
    @Autowired(name = "type")
    int type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_merchant_apply_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * The left button passes 3 and the right button passes 4 to Utils.sA2MemberSquare; any other
     * view id does nothing.
     */
    @OnClick({R2.id.iv_left, R2.id.iv_right})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_left) {
            Utils.sA2MemberSquare(this, 3);
        } else if (i == R.id.iv_right) {
            Utils.sA2MemberSquare(this, 4);
        }
    }
}

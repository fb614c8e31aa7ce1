/*
 * Shows one store's logo, name, rating and sales count from a StoreInfoEntity passed in through
 * ARouter, and hands that entity on when the tv_info view is tapped. initData injects the entity
 * first, then fills the views, which are read from the @BindView fields and so must already be
 * bound. A missing entity leaves the layout untouched, and a score that fails to parse falls back
 * to the no-rating display.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_store.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Route(path = "/store/StoreInfoActivity")
public class StoreInfoActivity extends MyBaseActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    /**
     * Set only by the ARouter.inject call in initData; it stays null when no serialization service
     * is found, and then the screen keeps its layout defaults and the tv_info tap does nothing.
     */
    @Autowired(name = "storeInfoEntity")
    StoreInfoEntity storeInfoEntity;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_store_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to come before the null check below, since this is the only place
        // storeInfoEntity is assigned.
        ARouter.getInstance().inject(this);
        setTitle("小店信息");

        if (storeInfoEntity != null) {
            // Either number failing to parse, for example a null or "abc" string, lands in the
            // catch, which resets only the rating views; if only the sales value fails, the rating
            // already shown is replaced by the no-rating state and tvSaleNum keeps its layout
            // text.
            try {
                //头像
                ImageUtil.loadImage(ivIcon, storeInfoEntity.getMallUserLogo(), true);
                //店铺名称
                tvName.setText(storeInfoEntity.getMallUserName());
                //店铺评分
                float originScore = Float.parseFloat(storeInfoEntity.getWordOfMouth());
                ratingBar.setStar(originScore);
                // A positive score such as "4.5" is shown as its original string at 24sp bold in
                // public_color_F3474A; zero or below shows the placeholder text at 13sp normal in
                // public_color_3C3C3C.
                if (originScore > 0) {
                    tvScore.setText(storeInfoEntity.getWordOfMouth());
                    tvScore.setTextSize(24);
                    tvScore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvScore.setTextColor(getResources().getColor(R.color.public_color_F3474A));
                } else {
                    tvScore.setText("暂无评分");
                    tvScore.setTextSize(13);
                    tvScore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvScore.setTextColor(getResources().getColor(R.color.public_color_3C3C3C));
                }
                //销量
                float top30Sold = Float.parseFloat(storeInfoEntity.getTop30Sold());
                // The parsed sales figure is used only for this test; the displayed text uses the
                // original string, so "12" becomes "已售  12".
                if (top30Sold > 0) {
                    tvSaleNum.setText("已售  " + storeInfoEntity.getTop30Sold());
                    tvSaleNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tvSaleNum.setText("暂无数据");
                    tvSaleNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

            } catch (Exception ex) {
                ratingBar.setStar(0);
                tvScore.setText("暂无评分");
                tvScore.setTextSize(13);
                tvScore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvScore.setTextColor(getResources().getColor(R.color.public_color_3C3C3C));
            }
        }
    }


    @OnClick({R.id.tv_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_info:
                // Taps that isFastDoubleClick flags are ignored before the entity is even checked.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (storeInfoEntity == null) {
                    return;
                }
                // Passes this activity and the whole entity on to Utils.sA2PapersInfo.
                Utils.sA2PapersInfo(this, storeInfoEntity);
                break;
        }
    }
}

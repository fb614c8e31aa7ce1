/*
 * Binds category entries to home shortcut tiles, each showing the category name and a bundled icon
 * picked by matching that name. When the whole list holds fewer than five entries, each tile's
 * width is set so the tiles share the screen width evenly after a 16dp allowance.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;

/**
 * @Description: 分类列表
 */
public class HomeNewSortListAdapter extends BaseQuickAdapter<ReclassifyListEntity, TdBaseViewHolder> {
    public HomeNewSortListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ReclassifyListEntity entity) {
        View layout = helper.getView(R.id.ll_layout);
        ImageView imageView = helper.getView(R.id.img);
        TextView tvName = helper.getView(R.id.tv_name);

        tvName.setText(entity.getCategoryName());
        // Icons are chosen by exact match against fixed category names, and several names share
        // one icon. A name that matches none of them sets no image here.
        if ("分享赚".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_share);
        } else if ("服务包".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_service_package);
        } else if ("大客专区".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_drt);
        } else if ("素人推".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_srt);
        } else if ("实探".equals(entity.getCategoryName()) || "拍摄".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_gj);
        } else if ("高佣".equals(entity.getCategoryName()) || "剪辑".equals(entity.getCategoryName()) || "云探".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_gy);
        } else if ("大牌".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_big);
        } else if ("爆款".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_hot);
        } else if ("达人会员".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_expert_member);
        } else if ("商家会员".equals(entity.getCategoryName())) {
            imageView.setImageResource(R.mipmap.icon_home_new_sort_merchant_member);
        }

        // 少于5项时平分屏幕宽度
        int size = getData().size();
        // The size is read from the adapter's full data on each bind. For example, on a
        // 1080px-wide screen where 16dp is 48px, four items give (1080 - 48) / 4 = 258px per tile,
        // with integer division dropping any remainder. With five or more items the layout width
        // is left untouched.
        if (size > 0 && size < 5) {
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            lp.width = (DeviceUtils.getScreenWidthPixels(mContext) - DeviceUtils.dp2px(mContext, 16))/ size;
            layout.setLayoutParams(lp);
        }
    }
}

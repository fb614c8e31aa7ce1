/*
 * Binds each reclassify category entry to a row that shows its name, an icon and a divider line.
 * When the identity set through setIdentity is 1 or 7, the icon is a bundled image picked by exact
 * category name; for any other identity it is loaded from the entry's logo URL. The divider is
 * hidden on the last row. In even-sized lists of more than four entries it is also hidden on the
 * second-to-last row. setIdentity should be called before data is bound, since convert reads the
 * field on every bind.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;

/**
 * <pre>
 *     des   : 首页分类列表适配器
 * </pre>
 */
public class HomeSortListAdapter extends BaseQuickAdapter<ReclassifyListEntity, TdBaseViewHolder> {
    /**
     * Identity value read by convert. It defaults to 0, which selects the logo-URL branch until
     * setIdentity assigns another value.
     */
    int identity;

    public HomeSortListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ReclassifyListEntity item) {
        ImageView imageView = helper.getView(R.id.img);
        TextView tvName = helper.getView(R.id.tv_name);
        View viewLine = helper.getView(R.id.view_line);

        // Divider rules compare the adapter position with the data size: with 6 entries the row at
        // position 5 is last and hides its line. Both branches set visibility explicitly because
        // recycled rows keep their previous state.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        // This extra hide applies only when the size is over four and even. With 6 entries
        // position 4 also loses its line, while lists of 4 or 7 entries keep the line on their
        // second-to-last row.
        if (getData().size() > 4 && getData().size() % 2 == 0 && helper.getAdapterPosition() == getData().size() - 2) {
            viewLine.setVisibility(View.GONE);
        }
        tvName.setText(item.getCategoryName());
        // Names are matched with equals on the constant, so a null category name falls through
        // every branch and the image view keeps whatever it showed before.
        if (identity == 1 || identity == 7) {
            if ("会员广场".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_merchant_square);
            } else if ("商家广场".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_merchant_square);
            } else if ("直播".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_live);
            } else if ("达人广场".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_expert_square);
            } else if ("开放日".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_open_day);
            } else if ("运营师广场".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_idc_square);
            } else if ("抖品牌".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_brand);
            } else if ("探店推".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_push);
            } else if ("分享赚".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_share);
            }else if ("发实探".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_fst);
            }else if ("发达人推".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_fyj);
            }else if ("流量包".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_data_package);
            }else if ("服务包".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_service_package);
            }else if ("大客专区".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_merchant_square);
            }else if ("达人推".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_drt);
            }else if ("素人推".equals(item.getCategoryName())) {
                imageView.setImageResource(R.mipmap.icon_home_sort_srt);
            }
        } else {
            // A null or empty logo URL skips loading, so the view keeps the image it already held.
            if (!TextUtils.isEmpty(item.getLogoUrl())) {
                ImageUtil.loadImage(imageView, item.getLogoUrl());
            }
        }
    }

    /**
     * Rows that are already bound are not redrawn by this call; they pick up the new identity only
     * when rebound.
     */
    public void setIdentity(int identity) {
        this.identity = identity;
    }
}

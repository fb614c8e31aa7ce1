/*
 * Binds product reviews: reviewer avatar and name, review text, time, the purchased item's
 * attribute values joined by "/", and a three-column grid of review pictures. Pictures come from a
 * comma-separated string, and each bind builds a fresh layout manager and ImageAdapter for the
 * grid. The grid is hidden when the review has no pictures.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.entity.EvaluateListEntity;

import java.util.Arrays;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateListEntity, TdBaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public EvaluateListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, EvaluateListEntity item) {

        ImageView iv_oval = helper.getView(R.id.iv_oval);
        TextView tv_evaluate_name = helper.getView(R.id.tv_evaluate_name);

        TextView tv_spec = helper.getView(R.id.tv_spec);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        RecyclerView gridView = helper.getView(R.id.gridView);
        TextView tv_evaluate_time = helper.getView(R.id.tv_evaluate_time);
        TextView tv_like_num = helper.getView(R.id.tv_like_num);
        ImageView iv_like = helper.getView(R.id.iv_like);
        LinearLayout ll_like = helper.getView(R.id.ll_like);

        // A user type of "-1" uses the buyer avatar and nickname fields; any other value,
        // including null, uses the regular avatar and nickname.
        if ("-1".equals(item.getUserType())){
            ImageUtil.loadImage(iv_oval,item.getBuyerAvatarUrl(),true);
            tv_evaluate_name.setText(item.getBuyerNickName());
        }else {
            ImageUtil.loadImage(iv_oval, item.getAvatarUrl(), true);
            tv_evaluate_name.setText(item.getNickName());
        }

        tv_desc.setText(item.getContent());
        tv_evaluate_time.setText(item.getCreateTime());

        StringBuilder builder = new StringBuilder();
        // Values are joined with "/" and none after the last, so ["Blue", "M"] becomes "Blue/M"; a
        // null array leaves the spec empty.
        if (item.getAttributeArray() != null) {
            for (int items = 0; items < item.getAttributeArray().size(); items++) {
                if (items == item.getAttributeArray().size() - 1) {
                    builder.append(item.getAttributeArray().get(items).getValue());
                } else {
                    builder.append(item.getAttributeArray().get(items).getValue() + "/");
                }
            }
        }

        tv_spec.setText(builder.toString());

        // The grid is made visible first because a recycled row may have been hidden; the else
        // branch hides it again when there are no pictures.
        gridView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getPics())) {
            // Java's split drops trailing empty strings, so "a.jpg,b.jpg" gives two cells and
            // "a.jpg," gives one.
            String[] pics = item.getPics().split(",");
            // Three columns, laid out vertically, matching the cell width that ImageAdapter
            // computes.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
            gridView.setLayoutManager(layoutManager);

            ImageAdapter imageAdapter = new ImageAdapter(R.layout.public_layout_image_item);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            gridView.setAdapter(imageAdapter);

            // Arrays.asList wraps the array as a fixed-size list used as the grid's data.
            imageAdapter.setNewData(Arrays.asList(pics));

        } else {
            gridView.setVisibility(View.GONE);
        }
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String path, int position);

        void onHeadClick(String path);
    }

}

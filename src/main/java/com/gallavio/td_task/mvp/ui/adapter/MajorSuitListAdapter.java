/*
 * Binds each task entry to a brand card with a rounded cover, the brand name, a member tag, a
 * store count, a row of label tags and a nested goods list. The nested list gets its own
 * TaskChildGoodsListAdapter holding at most the first two goods. Any tap in it opens the home sort
 * list for the entry's chain brand id with the argument 8. Sections whose data is missing are
 * hidden, so recycled rows do not keep content from a previous entry.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * <pre>
 *     des   : 大牌套装列表适配器
 * </pre>
 */
public class MajorSuitListAdapter extends BaseQuickAdapter<TaskListEntity, TdBaseViewHolder> {

    public MajorSuitListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, TaskListEntity item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivMember = helper.getView(R.id.iv_member);
        TextView tvName = helper.getView(R.id.tv_name);
        TagFlowLayout flowLayoutTag = helper.getView(R.id.flowLayout_tag);
        TextView tvPerson = helper.getView(R.id.tv_person);
        View viewLine = helper.getView(R.id.view_line);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // Null and empty goods lists are treated the same way, hiding both the nested list and its
        // divider line.
        if (item.getGoodsList() != null) {
            if (item.getGoodsList().size() > 0) {
                // A new layout manager and child adapter are created on every bind, so a recycled
                // row never reuses the previous entry's goods adapter.
                ArmsUtils.configRecyclerView(recyclerView, new FullyLinearLayoutManager(mContext));
                TaskChildGoodsListAdapter taskChildGoodsListAdapter = new TaskChildGoodsListAdapter(R.layout.task_item_task_child_goods_list);
                recyclerView.setAdapter(taskChildGoodsListAdapter);
                taskChildGoodsListAdapter.setOnItemClickListener(new TaskChildGoodsListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick() {
                        Utils.sA2HomeSortList(mContext,item.getChainBrandId(),8);
                    }
                });

                // Only the first two goods are handed to the child adapter; for example, five
                // goods display just indexes 0 and 1, and the click callback ignores which one was
                // tapped.
                if (item.getGoodsList().size() > 2) {
                    taskChildGoodsListAdapter.setNewData(item.getGoodsList().subList(0, 2));
                } else {
                    taskChildGoodsListAdapter.setNewData(item.getGoodsList());
                }
                recyclerView.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        // The tag is made visible first, so a row recycled from an entry without a member name
        // shows it again when this entry has one.
        ivMember.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getMemberName())) {
            ivMember.setImageResource(R.mipmap.icon_vip_tag);
        } else {
            ivMember.setVisibility(View.GONE);
        }
        tvName.setText(item.getChainBrandName());
        // The 4dp corner radius is converted to pixels for the current screen density before
        // loading.
        ImageUtil.loadRoundImage(ivCover, item.getStoreCover(), DeviceUtils.dp2px(mContext, 4));
        if (!TextUtils.isEmpty(item.getStoreNum())) {
            tvPerson.setText("入驻门店" + item.getStoreNum() + "家");
            tvPerson.setVisibility(View.VISIBLE);
        } else {
            tvPerson.setVisibility(View.GONE);
        }

        // Labels arrive as one comma-separated string. For example, "new,hot" becomes two tag
        // views inflated from the label layout.
        if (!TextUtils.isEmpty(item.getLabels())) {
            // 获取分割后的字符串数组
            String[] valueList = item.getLabels().split(",");
            flowLayoutTag.setAdapter(new TagAdapter<String>(valueList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // attachToRoot is false because the flow layout adds the returned view itself.
                    TextView labelView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.task_item_home_list_labels,
                            flowLayoutTag, false);
                    labelView.setText(o);
                    return labelView;
                }
            });
            flowLayoutTag.setVisibility(View.VISIBLE);
        } else {
            flowLayoutTag.setVisibility(View.GONE);
        }
    }
}

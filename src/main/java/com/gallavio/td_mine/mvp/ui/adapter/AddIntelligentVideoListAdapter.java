/*
 * Renders each intelligent-video plan row with its title, creation time, per-run video count and a
 * status label, plus a nested four-column grid of five action shortcuts. The grid uses
 * AddIntelligentVideoChildListAdapter fed from a fixed label list. Tapping a label is routed by
 * the same literal strings to a Utils navigation call carrying the row's id. Tapping the status
 * text opens the add screen with the whole entity.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.TanDianTuiListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * Describe : 添加我的智投视频列表适配器
 */
public class AddIntelligentVideoListAdapter extends BaseQuickAdapter<TanDianTuiListEntity, TdBaseViewHolder> {
    /**
     * Reused buffer of action labels; every bind clears it, refills it with the same five labels
     * and hands it to that row's child adapter.
     */
    private List<String> itemList = new ArrayList<>();
    public AddIntelligentVideoListAdapter(int resId){
        super(resId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final TanDianTuiListEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvVideoNum = helper.getView(R.id.tv_video_num);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvEditor = helper.getView(R.id.tv_edit);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        tvTitle.setText(item.getName());
        tvTime.setText("创建时间："+item.getCreateTime());
        tvVideoNum.setText("单次生成视频量："+item.getGenVideoNum()+"个");
        // Status "-1" shows invalid and "1" shows valid; any other value leaves whatever text the
        // layout or a recycled row already held.
        if("-1".equals(item.getStatus())){
            tvEditor.setText("无效");
        } else if("1".equals(item.getStatus())){
            tvEditor.setText("有效");
        }

        // A new layout manager and child adapter are built on every bind, so the nested grid's
        // click handler always captures the entity of the row being bound.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL,false));
        AddIntelligentVideoChildListAdapter childAdapter = new AddIntelligentVideoChildListAdapter(R.layout.mine_item_add_intelligent_video_child_list);
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String type = childAdapter.getData().get(position);
                if("视频管理".equals(type)){
                    Utils.sA2VideoManage(mContext, item.getId());
                } else if("配置二维码".equals(type)){
                    // Three of these routes cast mContext to Activity, so the adapter needs an
                    // Activity context for those labels to work.
                    Utils.sA2ConfigVideo((Activity) mContext,"",item.getId());
                } else if("已合成视频".equals(type)){
                    Utils.sA2ComposeVideo(mContext,item.getId());
                } else if("下载宣传图".equals(type)){
                    Utils.sA2Updated((Activity) mContext,null,item.getId());
                } else if("数据/活动营销".equals(type)){
                    Utils.sA2EventMarketing((Activity) mContext,item.getId());
                }
            }
        });
        recyclerView.setAdapter(childAdapter);
        itemList.clear();
        itemList.add("视频管理");
        itemList.add("配置二维码");
        itemList.add("已合成视频");
        itemList.add("下载宣传图");
        itemList.add("数据/活动营销");
        childAdapter.setNewData(itemList);
        tvEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2AddIntelligentVideo(mContext,item);
            }
        });
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClick(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void edit(int mPosition);
    }
}

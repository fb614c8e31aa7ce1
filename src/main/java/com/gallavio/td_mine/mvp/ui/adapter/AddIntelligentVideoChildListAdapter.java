/*
 * Binds one grid cell per label string: the label is shown as text and an icon is picked by exact
 * match against five fixed labels. Any other string leaves the icon the recycled view already had.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * Describe : 添加智投视频子列表适配器
 */
public class AddIntelligentVideoChildListAdapter extends BaseQuickAdapter<String, TdBaseViewHolder> {
    public AddIntelligentVideoChildListAdapter(int resId){
        super(resId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        TextView textView = helper.getView(R.id.tv_name);

        textView.setText(item);
        // Matching uses String.equals on the literal labels, so these must stay identical to the
        // labels the parent list adapter supplies and routes on click.
        if("视频管理".equals(item)){
            imageView.setImageResource(R.mipmap.mine_icon_video_manage);
        } else if("配置二维码".equals(item)){
            imageView.setImageResource(R.mipmap.mine_icon_config_code);
        } else if("已合成视频".equals(item)){
            imageView.setImageResource(R.mipmap.mine_icon_compose_video);
        } else if("下载宣传图".equals(item)){
            imageView.setImageResource(R.mipmap.mine_icon_download_promotional_image);
        } else if("数据/活动营销".equals(item)){
            imageView.setImageResource(R.mipmap.mine_icon_active_marketing);
        }
    }
}

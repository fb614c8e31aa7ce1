/*
 * Binds each team member row: avatar, nickname, phone, join time, an optional WeChat nickname, a
 * completed-order count and a share-earnings amount with the numeric part colored orange, an
 * identity badge, and a join/remove action. The action's label and its click handler both branch
 * on the same groupStatus value. A row showing the remove action reports delete, and any other row
 * reports add; both pass the live adapter position and the member's invitedId. The action is
 * visible only while geekMentorEffective, set through its setter, is exactly "true". Clicks go to
 * the listener registered with setOnItemClick; with none registered they are ignored.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.TeamDetailListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class TeamDetailListAdapter extends BaseQuickAdapter<TeamDetailListEntity, TdBaseViewHolder> {

  /**
   * Receives the join/remove action clicks; it is null until setOnItemClick is called, and until
   * then taps on the action do nothing.
   */
  TeamDetailListAdapter.OnItemClickListener      mOnItemClickListener   ;

  public TeamDetailListAdapter(int layoutResId) {
    super(layoutResId);
  }

  public interface OnItemClickListener {
    void delete(int position, String invitedId);
    void add(int position, String invitedId);
  }

  /**
   * Read only while binding, so a new value shows only on rows bound after it is set; only the
   * exact string "true" shows the action, and null or any other value hides it.
   */
  String geekMentorEffective;

  @Override
  protected void convert(TdBaseViewHolder helper, TeamDetailListEntity data) {
    ImageView   iv_head  = helper.getView(R.id.iv_head);
    ImageView   iv_status  = helper.getView(R.id.iv_status);
    TextView tv_name = helper.getView(R.id.tv_name);
    TextView tv_phone = helper.getView(R.id.tv_phone);
    TextView tv_time = helper.getView(R.id.tv_time);
    TextView tv_wx = helper.getView(R.id.tv_wx);
    TextView  tv_order= helper.getView(R.id.tv_order);
    TextView tv_task_fund = helper.getView(R.id.tv_task_fund);


    TextView tv_status = helper.getView(R.id.tv_status);
    ImageUtil.loadImage(iv_head, data.getAvatarUrl(), true);
    tv_name.setText(data.getNickName());
    tv_phone.setText(data.getMobile());
    // An empty or null count falls back to the literal zero text in the else branch.
    if(!TextUtils.isEmpty(data.getFinishOrderNum())) {
      String finishOrderNum = "已完成 " + data.getFinishOrderNum() + " 单";
      SpannableStringBuilder builderOrderNum = new SpannableStringBuilder(finishOrderNum);
      // The span covers just the number: the prefix is four characters and the suffix two, so for
      // count "12" the string has length 8 and the span runs from 8-2-2=4 to 6.
      builderOrderNum.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_FD6E02)), finishOrderNum.length() - 2 - data.getFinishOrderNum().length(), finishOrderNum.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tv_order.setText(builderOrderNum);

    }else{
      String finishOrderNum = "已完成 0 单";
      SpannableStringBuilder builderOrderNum = new SpannableStringBuilder(finishOrderNum);
      // Fixed indices 4 to 5 cover the single 0 in this seven-character string.
      builderOrderNum.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_FD6E02)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tv_order.setText(builderOrderNum);
    }
    if(!TextUtils.isEmpty(data.getOuterGroupUserAmount())) {
      String money = MathUtil.keepMost2Decimal(data.getOuterGroupUserAmount());
      // Only a formatted value equal to the string "0" omits the plus sign; any other value takes
      // the signed branch.
      if("0".equals(money)){
        String taskFund = "团长分享赚 ¥" + money ;
        SpannableStringBuilder builderTaskFund= new SpannableStringBuilder(taskFund);
        // The span starts one character before the amount so the currency sign is colored too: for
        // money "0" the length is 8 and the span is 6 to 8.
        builderTaskFund.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_FD6E02)), taskFund.length()-1-money.length(), taskFund.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_task_fund.setText(builderTaskFund);
      }else {
        String taskFund = "团长分享赚 +¥" + money ;
        SpannableStringBuilder builderTaskFund= new SpannableStringBuilder(taskFund);
        // Starting two characters before the amount includes both the plus and the currency sign:
        // for money "3.5" the length is 11 and the span is 6 to 11.
        builderTaskFund.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_FD6E02)), taskFund.length()-2-money.length(), taskFund.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_task_fund.setText(builderTaskFund);
      }
    }else{
      String taskFund = "团长分享赚 ¥0";
      SpannableStringBuilder builderTaskFund= new SpannableStringBuilder(taskFund);
      // Indices 6 to 8 color the currency sign and the zero, matching the zero case above.
      builderTaskFund.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_FD6E02)), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tv_task_fund.setText(builderTaskFund);
    }

    // Visibility is set on both branches because a recycled row view keeps the state of the
    // previous item.
    if (!TextUtils.isEmpty(data.getWechatNickName())) {
      tv_wx.setVisibility(View.VISIBLE);
      tv_wx.setText("微信昵称：" + data.getWechatNickName());
    } else {
      tv_wx.setVisibility(View.GONE);
    }

    // 0：普通用户 1：商家 3：专家
    iv_status.setVisibility(View.VISIBLE);
    // The badge is made visible first because an earlier bind may have hidden it; unlisted
    // identity types hide it again.
    if("0".equals(data.getIdentityType())) {
      iv_status.setImageResource(R.mipmap.mine_icon_visitors);
    }else if("1".equals(data.getIdentityType())){
      iv_status.setImageResource(R.mipmap.mine_icon_merchant);
    }else if("3".equals(data.getIdentityType())){
      // For identity type 3, a member identity of 1 or 2 replaces the expert icon just set; other
      // values keep it.
      iv_status.setImageResource(R.mipmap.mine_icon_expert);

      // 身份 1：达人 2：团长
      if("1".equals(data.getMemberIdentity())){
        iv_status.setImageResource(R.mipmap.mine_icon_drhy);
      }else if("2".equals(data.getMemberIdentity())){
        iv_status.setImageResource(R.mipmap.mine_icon_tuanzhang);
      }

    }else{
      iv_status.setVisibility(View.GONE);

    }

    tv_time.setText(data.getCreateTime());

    if("1".equals(data.getGroupStatus())){
      tv_status.setText("移除分享赚团队");
      tv_status.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
      Drawable drawable = mContext.getResources().getDrawable(R.mipmap.mine_icon_unbind_gray);
      // setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
      // size; without this the icon would have empty bounds.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tv_status.setCompoundDrawables(drawable, null, null, null);
    }else{
      tv_status.setText("加入分享赚团队");
      tv_status.setTextColor(mContext.getResources().getColor(R.color.public_color_FD6E02));
      Drawable drawable = mContext.getResources().getDrawable(R.mipmap.mine_icon_add_orange);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tv_status.setCompoundDrawables(drawable, null, null, null);
    }
    if("true".equals(geekMentorEffective)){
      tv_status.setVisibility(View.VISIBLE);
    }else{
      tv_status.setVisibility(View.GONE);
    }


    // The copy listener is attached even when the WeChat line is hidden; it copies the nickname to
    // the system clipboard and shows a confirmation toast.
    tv_wx.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(data.getWechatNickName());
        ToastUtil.showToast("复制成功");
      }
    });

    tv_status.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemClickListener != null) {
          // groupStatus is re-read at click time, so the callback matches the label shown for this
          // bind. The position is also taken at click time, so it reflects inserts or removals
          // made since binding.
          if("1".equals(data.getGroupStatus())) {
            mOnItemClickListener.delete(helper.getAdapterPosition(), data.getInvitedId());
          }else {
            mOnItemClickListener.add(helper.getAdapterPosition(), data.getInvitedId());
          }
        }
      }
    });
  }

  /**
   * Does not refresh the list; rows already on screen keep their action visibility until rebound.
   */
  public void setGeekMentorEffective(String geekMentorEffective){
    this.geekMentorEffective = geekMentorEffective;
  }

  public void setOnItemClick(TeamDetailListAdapter.OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

}

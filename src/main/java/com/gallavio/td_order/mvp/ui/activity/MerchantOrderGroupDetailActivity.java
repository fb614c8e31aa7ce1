/*
 * Shows one merchant group order: its status, task name, cost, order number, creation time and a
 * count, with a list loaded separately below. The screen opens through the ARouter path above and
 * gets its order id from the intent when initData calls ARouter inject. It then asks the presenter
 * for the detail and the list, and the presenter answers through loadMerchantOrderDetail and
 * loadBenefitGeekApplyListPageSuccess. The loaded detail is kept so the task-name and
 * bottom-button clicks can act on it. A "refresh_order" event requests only the detail again.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerMerchantOrderGroupDetailComponent;
import com.gallavio.td_order.mvp.contract.MerchantOrderGroupDetailContract;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailEntity;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailListEntity;
import com.gallavio.td_order.mvp.presenter.MerchantOrderGroupDetailPresenter;
import com.gallavio.td_order.mvp.ui.adapter.MerchantOrderGroupDetailAdapter;
import com.gallavio.td_order.mvp.ui.view.popup.CancelOrderPopup;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

@Route(path = "/order/MerchantOrderGroupDetailActivity")
public class MerchantOrderGroupDetailActivity extends MyBaseActivity<MerchantOrderGroupDetailPresenter>
    implements MerchantOrderGroupDetailContract.View {

  /**
   * Null until ARouter.inject runs in initData, so that call must come before both presenter
   * requests.
   */
  @Autowired(name = "id")
  String id;
  @BindView(R2.id.header_parent)
  View headerParent;
  @BindView(R2.id.no_data_layout)
  ViewStub noDataLayout;
  /**
   * Inflated once from noDataLayout in initData; a ViewStub can be inflated only once, so this
   * reference is the only handle to it afterwards.
   */
  private View noDataView;
  @BindView(R2.id.toolbar_back_img)
  ImageView imgBack;
  /**
   * Header row shown above the adapter's items, inflated with no parent.
   */
  private View headView;
  @BindView(R2.id.iv_order_type)
  ImageView ivOrderType;
  @BindView(R2.id.tv_order_type)
  TextView tvOrderType;
  @BindView(R2.id.tv_task_name)
  TextView tvTaskName;
  @BindView(R2.id.tv_cost)
  TextView tvCost;
  @BindView(R2.id.tv_order_number)
  TextView tvOrderNumber;
  @BindView(R2.id.tv_order_time)
  TextView tvOrderTime;
  @BindView(R2.id.llBottom)
  View llBottom;
  @BindView(R2.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R2.id.sb)
  SuperButton sb;
  @BindView(R2.id.toolbar_title)
  TextView toolbarTitle;

  @BindView(R2.id.tv_num)
  TextView tvNum;
  private MerchantOrderGroupDetailAdapter mAdapter;
  private ProgresDialog progresDialog;

  /**
   * Last non-null detail delivered; clicks on the task name and bottom button do nothing while it
   * is null.
   */
  private MerchantOrderDetailEntity mMerchantOrderDetailEntity;

  /**
   * Requests only the order detail again, using the id field that initData fills.
   */
  @Subscriber(tag = "refresh_order")
  public void refreshOrderInfo(Message message) {
    mPresenter.getMerchantOrderDetail(id);
  }

  /**
   * Builds the Dagger component from the app component and this view, then injects this activity,
   * which sets mPresenter through the members injector.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerMerchantOrderGroupDetailComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.order_activity_merchant_order_group_detail;
  }

  /**
   * The order matters: status bar setup, then ARouter.inject so id is set, then the dialog, empty
   * view and list are created, and only then are the two requests sent, since loading and result
   * callbacks use progresDialog, noDataView and mAdapter.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    ImmersionBar
        .with(this)
        .reset()
        .statusBarDarkFont(true)
        .init();
    // Lets ImmersionBar offset headerParent by the status bar height.
    ImmersionBar.setTitleBar(this, headerParent);

    ARouter.getInstance().inject(this);
    toolbarTitle.setText("订单详情");

    progresDialog = new ProgresDialog(this);

    noDataView = noDataLayout.inflate();
    noDataView.setVisibility(View.GONE);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityF());
    ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    mAdapter = new MerchantOrderGroupDetailAdapter(R.layout.order_item_merchant_order_group_detail_list);
    headView = View.inflate(this, R.layout.order_item_merchant_order_group_detail_list_head, null);
    mAdapter.addHeaderView(headView);
    mRecyclerView.setAdapter(mAdapter);

    mPresenter.getMerchantOrderDetail(id);

    mPresenter.getBenefitGeekApplyListPage(id);

  }

  @Override
  public void showLoading() {
    progresDialog.show();
  }

  @Override
  public void hideLoading() {
    progresDialog.dismiss();
  }

  @Override
  public void showMessage(@NonNull String message) {
  }

  @Override
  public Activity getActivityF() {
    return this;
  }

  /**
   * A null detail is ignored, leaving the screen and the stored entity unchanged. The bottom bar
   * is hidden first and only status 1 shows it again with the cancel button, so a later reload
   * with any other status hides it. Statuses -1, 2, 3 and 4 set only the icon and label; any other
   * value keeps the icon and label shown before.
   */
  @Override
  public void loadMerchantOrderDetail(MerchantOrderDetailEntity merchantOrderDetailEntity) {
    if (merchantOrderDetailEntity == null) {
      return;
    }

    mMerchantOrderDetailEntity = merchantOrderDetailEntity;

    llBottom.setVisibility(View.GONE);
    if (merchantOrderDetailEntity.getStatus() == 1) {
      ivOrderType.setImageResource(R.mipmap.icon_order_finish);
      tvOrderType.setText("待完成");

      llBottom.setVisibility(View.VISIBLE);
      sb.setText("取消订单");
      sb.setVisibility(View.VISIBLE);
    } else if (merchantOrderDetailEntity.getStatus() == -1) {
      ivOrderType.setImageResource(R.mipmap.icon_order_cancel);
      tvOrderType.setText("已取消");
    } else if (merchantOrderDetailEntity.getStatus() == 2) {
      ivOrderType.setImageResource(R.mipmap.icon_order_evaluate);
      tvOrderType.setText("待评价");
    } else if (merchantOrderDetailEntity.getStatus() == 3) {
      ivOrderType.setImageResource(R.mipmap.icon_order_completed);
      tvOrderType.setText("已完成");
    } else if (merchantOrderDetailEntity.getStatus() == 4) {
      ivOrderType.setImageResource(R.mipmap.icon_order_cancel);
      tvOrderType.setText("过期终止");
    }


    tvTaskName.setText(merchantOrderDetailEntity.getTaskName());
    // The amount is appended to an empty string, passed through MathUtil.keepMost2Decimal and
    // given a unit suffix.
    tvCost.setText((MathUtil.keepMost2Decimal(merchantOrderDetailEntity.getAmount() + "")) + "元");
    tvOrderNumber.setText(merchantOrderDetailEntity.getOrderNo());
    tvOrderTime.setText(merchantOrderDetailEntity.getCreateTime());

    tvNum.setText(merchantOrderDetailEntity.getNeedGeekNum() + "个");
  }

  /**
   * setNewData runs even for null or empty input and replaces the adapter's data; the list becomes
   * visible, and the empty view hidden, only when at least one entry arrives.
   */
  @Override
  public void loadBenefitGeekApplyListPageSuccess(List<MerchantOrderDetailListEntity> list) {
    mAdapter.setNewData(list);
    if (list != null && list.size() > 0) {
      mRecyclerView.setVisibility(View.VISIBLE);
      noDataView.setVisibility(View.GONE);
    } else {
      mRecyclerView.setVisibility(View.GONE);
    }
  }

  @OnClick({R2.id.toolbar_back_img, R2.id.tv_order_number, R2.id.tv_task_name, R2.id.sb})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.toolbar_back_img) {
      finish();
    } else if (id == R.id.tv_order_number) {
      // The order number is trimmed before copying; blank text copies nothing and shows no toast.
      ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
      if (!TextUtils.isEmpty(tvOrderNumber.getText().toString().trim())) {
        cmb.setText(tvOrderNumber.getText().toString().trim());
        ToastUtil.showToast("复制成功");
      }
    } else if (id == R.id.tv_task_name) {
      if (mMerchantOrderDetailEntity == null) {
        return;
      }
      // Calls Utils.sA2GroupBuyingDetail with the task id converted to a string.
      Utils.sA2GroupBuyingDetail(getActivityF(), mMerchantOrderDetailEntity.getTaskId() + "");
    } else if (id == R.id.sb) {
      if (mMerchantOrderDetailEntity == null) {
        return;
      }
      // Shows a CancelOrderPopup for this order, passing the constant 1 and the order's id as a
      // string; only status 1 makes this button visible.
      CancelOrderPopup cancelOrderPopup = new CancelOrderPopup(getActivityF(), 1, mMerchantOrderDetailEntity.getId() + "");
      cancelOrderPopup.showPopupWindow();
    }
  }

}

/*
 * Screen that lists service addresses and can hand one back as a selection. setupActivityComponent
 * builds the Dagger component, which supplies the presenter, adapter and layout manager. initData
 * then applies the routed extras, prepares the empty-state view and adapter listeners, and asks
 * the presenter to loadAll. The result returns through loadAddressList, which fills the adapter or
 * reveals the empty view, while showLoading and hideLoading drive a progress dialog. With
 * isAutoFinish set, tapping a row posts that AddressBean on EventBus under address_select_event
 * and closes the screen.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.td_store.R;
import com.gallavio.td_store.R2;
import com.gallavio.td_store.di.component.DaggerAddressListComponent;
import com.gallavio.td_store.mvp.contract.AddressListContract;
import com.gallavio.td_store.mvp.presenter.AddressListPresenter;
import com.gallavio.td_store.mvp.ui.adapter.AddressListAdapter;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * <p>
 * 地址列表页面
 * </p>
 */
@Route(path = "/store/AddressListActivity")
public class AddressListActivity extends MyBaseActivity<AddressListPresenter> implements AddressListContract.View {

  /**
   * Filled by ARouter from the extra of the same name; when true, a row tap returns that address
   * and closes the list.
   */
  @Autowired(name = "isAutoFinish")
  boolean isAutoFinish;
  /**
   * Address passed in by the caller, if any; only its id is used, handed to the adapter as a
   * string.
   */
  @Autowired(name = "addressBean")
  AddressBean addressBean;

  @Inject
  LinearLayoutManager linearLayoutManager;
  @Inject
  AddressListAdapter adapter;
  @BindView(R2.id.recycler)
  RecyclerView recyclerview;
  @BindView(R2.id.no_data_layout1)
  ViewStub noDataLayout1;
  private View noDataView;
  private ProgresDialog progresDialog;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerAddressListComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.store_activity_address_list;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Must run before isAutoFinish and addressBean are read below; until then they hold their
    // defaults.
    ARouter.getInstance().inject(this);
    setTitle("服务地址");
    // A ViewStub can be inflated only once, so the inflated view is kept in noDataView and later
    // only its visibility is toggled.
    noDataView = this.noDataLayout1.inflate();
    ImageView iv_no_data = (ImageView) noDataView.findViewById(R.id.iv_no_data);
    TextView tv_no_data = (TextView) noDataView.findViewById(R.id.tv_no_data);
    iv_no_data.setImageResource(R.drawable.icon_no_address);
    tv_no_data.setText("暂无服务地址");
    // Stays hidden until loadAddressList reports an empty list, so it does not flash before data
    // arrives.
    noDataView.setVisibility(View.GONE);
    progresDialog = new ProgresDialog(this);
    recyclerview.setLayoutManager(linearLayoutManager);
    adapter.setActivity(this);

    if (addressBean != null) {
      // Concatenating with an empty string turns the numeric id into a String, e.g. id 42 becomes
      // "42".
      adapter.setId("" + addressBean.getId());
    }
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      // Row taps do nothing unless the screen was opened as a picker.
      if (isAutoFinish) {
        // Subscribers registered for the tag address_select_event receive the tapped bean; finish
        // then returns control to the caller.
        EventBus.getDefault().post(adapter.getItem(position), "address_select_event");
        finish();
      }
    });
    adapter.setOnItemClick(new AddressListAdapter.OnItemClickListener() {
      @Override
      public void edit(int position) {
        // Opens the shared edit-or-add address helper with the row's bean; the add button passes
        // null instead.
        Utils.sA2EditOrAddAddress(getActivityF(), adapter.getItem(position));
      }
    });
    recyclerview.setAdapter(adapter);
    // Starts the fetch only after the adapter is attached, so loadAddressList can fill it
    // directly.
    mPresenter.loadAll();
  }

  @Override
  public void showLoading() {
    // progresDialog is created in initData; the null check covers calls that arrive before that.
    if (progresDialog != null) {
      progresDialog.show();
    }
  }

  @Override
  public void hideLoading() {
    if (progresDialog != null) {
      progresDialog.dismiss();
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }



  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void loadAddressList(TdResult<AddressBean, Object> response) {
    // Only the string code "200" counts as success; any other code leaves the current list
    // untouched and shows the server's message.
    if ("200".equals(response.getCode())) {
      adapter.setNewData(response.getData().getRecords());
      // A null or empty records list shows the empty-state view, e.g. zero records make it visible
      // and three records hide it.
      if (response.getData().getRecords() == null || response.getData().getRecords().size() == 0) {
        noDataView.setVisibility(View.VISIBLE);
      } else {
        noDataView.setVisibility(View.GONE);
      }
    } else {
      SnackbarUtils
          .showSnackBar(getActivityF().getWindow().getDecorView(), response.getMsg());
    }
  }

  // 新增地址
  @OnClick(R2.id.add_address_sb)
  public void onViewClicked(View view) {
    //新增地址
    if (view.getId() == R.id.add_address_sb) {
      // Passing null to the shared helper means there is no existing address, unlike the edit
      // callback, which passes a row's bean.
      Utils.sA2EditOrAddAddress(this, null);
    }
  }

  @Override
  public Activity getActivityF() {
    // Returns this activity so that helpers and anonymous listeners can reach it as an Activity.
    return this;
  }
}

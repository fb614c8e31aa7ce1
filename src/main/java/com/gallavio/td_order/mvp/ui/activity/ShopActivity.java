/*
 * Runs a four-tab package store screen that prices the third tab's bundle from per-platform
 * fan-count tiers, then submits either a purchase or a free-text consultation request. initData
 * injects the selectTab extra, wires the four lists and asks the presenter for package info.
 * loadTaoCanInfoSuccess fills mP1List and mP2List from the first returned package, each ending
 * with user-editable custom rows, then selectTab() paints the chosen tab. Adapter callbacks edit
 * those rows, and calculate() re-derives the price and coverage labels from them. The pay button
 * copies the chosen tab's price and type into mAmount and mPckType before submit(), and the
 * payment-success event later reads mPckType to pick its follow-up dialog.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerShopComponent;
import com.gallavio.td_order.mvp.contract.ShopContract;
import com.gallavio.td_order.mvp.model.entity.BuyPckEntity;
import com.gallavio.td_order.mvp.model.entity.TaoCanInfoEntity;
import com.gallavio.td_order.mvp.presenter.ShopPresenter;
import com.gallavio.td_order.mvp.ui.adapter.TaoCanExplainListAdapter;
import com.gallavio.td_order.mvp.ui.adapter.TaskTaoCanListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@Route(path = "/order/ShopActivity")
public class ShopActivity extends MyBaseActivity<ShopPresenter> implements ShopContract.View {
  /**
   * Index of the visible tab, 0 to 3, filled from the "selectTab" extra by the ARouter inject call
   * in initData; any other value makes selectTab() change nothing.
   */
  @Autowired(name = "selectTab")
  int selectTab;

  @BindView(R2.id.toolbar) View toolbar;
  @BindView(R2.id.ll_layout1) View llLayout1;
  @BindView(R2.id.ll_layout2) View llLayout2;
  @BindView(R2.id.ll_layout3) View llLayout3;
  @BindView(R2.id.ll_layout4) View llLayout4;
  @BindView(R2.id.tv_pay) TextView tvPay;


  @BindView(R2.id.tv1) TextView tv1;
  @BindView(R2.id.tv_price) TextView tvPrice;
  @BindView(R2.id.tv_price_coast) TextView tvPriceCoast;
  @BindView(R2.id.recycler_view1) RecyclerView recyclerView1;
  private TaoCanExplainListAdapter adapter1;
  @BindView(R2.id.tv2) TextView tv2;
  @BindView(R2.id.tv_price2) TextView tvPrice2;
  @BindView(R2.id.tv_price_coast2) TextView tvPriceCoast2;
  @BindView(R2.id.recycler_view2) RecyclerView recyclerView2;
  private TaoCanExplainListAdapter adapter2;
  @BindView(R2.id.tv3) TextView tv3;
  @BindView(R2.id.tv_price3) TextView tvPrice3;
  @BindView(R2.id.tv_price_coast3) TextView tvPriceCoast3;
  @BindView(R2.id.tv_add) TextView tvAdd;
  @BindView(R2.id.tv_delete) TextView tvDelete;
  @BindView(R2.id.tv_user_num) TextView tvUserNum;
  @BindView(R2.id.recycler_view3) RecyclerView recyclerView3;
  private TaskTaoCanListAdapter adapter3;
  @BindView(R2.id.tv4) TextView tv4;
  @BindView(R2.id.recycler_view4) RecyclerView recyclerView4;
  private TaskTaoCanListAdapter adapter4;
  @BindView(R2.id.tv_add2) TextView tvAdd2;
  @BindView(R2.id.tv_delete2) TextView tvDelete2;
  @BindView(R2.id.tv_user_num2) TextView tvUserNum2;
  @BindView(R2.id.et_body) EditText etBody;


  /**
   * Shown while addFormulate's request is running and dismissed when it ends, whether it succeeded
   * or failed.
   */
  private ProgresDialog progresDialog;
  /**
   * Range for new custom rows: the first server tier's minimum and the last tier's maximum,
   * captured in loadTaoCanInfoSuccess so tv_add and tv_add2 can reuse them later.
   */
  private int p1MinFansNumber;
  private int p1MaxFansNumber;
  private int p2MinFansNumber;
  private int p2MaxFansNumber;
  private int pckType1;
  private String currentPrice1;
  private int pckType2;
  private String currentPrice2;
  private int pckType3;
  private String currentPrice3;
  /**
   * Rows behind adapter3: the platform "1" tiers in server order, followed by the custom rows;
   * because custom rows are only appended, dropping the last element removes a custom row.
   */
  private List<TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean> mP1List = new ArrayList<>();
  /**
   * Holds the same custom rows as mP1List so refreshBtn can count them; both lists are grown and
   * shrunk together.
   */
  private List<TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean> mP1CustomList = new ArrayList<>();
  /**
   * Plays the roles of mP1List and mP1CustomList for the platform "2" rows shown by adapter4.
   */
  private List<TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean> mP2List = new ArrayList<>();
  private List<TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean> mP2CustomList = new ArrayList<>();

  /**
   * Order lines for the purchase request, rebuilt on each tv_pay click and sent by submit().
   */
  private List<BuyPckEntity.TaskFansDetailListBean> taskFansDetailList = new ArrayList<>();

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component that supplies mPresenter, which initData calls.
    DaggerShopComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle bundle) {
    // Layout id for the base activity to inflate; the private no-argument initView() below is a
    // separate method that wires the lists.
    return R.layout.order_activity_shop;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Must run before any selectTab() call so the intent's tab index is already in the field.
    ARouter.getInstance().inject(this);
    ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
    ImmersionBar.setTitleBar(this, toolbar);

    progresDialog = new ProgresDialog(this);
    // When the soft keyboard hides, focus moves to the toolbar so the focused input stops holding
    // it.
    KeyboardUtil.getInstance().setKeyboardListener(getActivityF(), new KeyboardUtil.OnKeyboardListener() {
      @Override
      public void onKeyboardHide(int height) {
        toolbar.setFocusable(true);
        toolbar.setFocusableInTouchMode(true);
        toolbar.requestFocus();
      }

      @Override
      public void onKeyboardShow(int height) {

      }
    });
    // Adapters are attached before the package request so loadTaoCanInfoSuccess has them ready to
    // take data.
    initView();
    mPresenter.getTaoCanInfo();
  }

  private void initView() {
    FullyLinearLayoutManager manager1 = new FullyLinearLayoutManager(getActivityF());
    adapter1 = new TaoCanExplainListAdapter(R.layout.order_item_tao_can_explain);
    ArmsUtils.configRecyclerView(recyclerView1, manager1);
    recyclerView1.setAdapter(adapter1);

    FullyLinearLayoutManager manager2 = new FullyLinearLayoutManager(getActivityF());
    adapter2 = new TaoCanExplainListAdapter(R.layout.order_item_tao_can_explain);
    ArmsUtils.configRecyclerView(recyclerView2, manager2);
    recyclerView2.setAdapter(adapter2);

    FullyLinearLayoutManager manager3 = new FullyLinearLayoutManager(getActivityF());
    adapter3 = new TaskTaoCanListAdapter(R.layout.order_item_task_tao_can);
    ArmsUtils.configRecyclerView(recyclerView3, manager3);
    recyclerView3.setAdapter(adapter3);

    FullyLinearLayoutManager manager4 = new FullyLinearLayoutManager(getActivityF());
    adapter4 = new TaskTaoCanListAdapter(R.layout.order_item_task_tao_can);
    ArmsUtils.configRecyclerView(recyclerView4, manager4);
    recyclerView4.setAdapter(adapter4);

    // Fan-count edits on a platform "1" row: the value is clamped to the row's range, then the row
    // takes the id and selling price of the non-custom tier that contains it.
    adapter3.setOnItemClick(new TaskTaoCanListAdapter.OnItemClickListener() {
      @Override
      public void saveFansNum(int position, int num) {
        TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean pBean = mP1List.get(position);
        // Clamp example: with a range of 1000 to 49999, an entry of 200 becomes 1000 and 80000
        // becomes 49999.
        if (num < pBean.getMinFansNumber()) {
          num = pBean.getMinFansNumber();
        }
        if (num > pBean.getMaxFansNumber()) {
          num = pBean.getMaxFansNumber();
        }
        pBean.setFansNum(num);
        pBean.setGoodsName(num + "粉丝");

        // There is no break, so if tiers overlap the last matching tier wins. Example: tiers
        // 1000-9999 and 10000-49999 with num 12000 give the row the second tier's id and selling
        // price; nothing else is copied.
        for (int i = 0; i < mP1List.size(); i++) {
          TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean item = mP1List.get(i);
          if (!item.isCustom()) {
            if (num >= item.getMinFansNumber() && num <= item.getMaxFansNumber()) {
              pBean.setId(item.getId());
              pBean.setSellingPrice(item.getSellingPrice());
            }
          }
        }
        adapter3.notifyDataSetChanged();
        calculate();
      }

      @Override
      public void saveNeedNum(int position, int num) {
        // Changing a quantity re-runs calculate() so the price, strike-through price and coverage
        // totals stay in step. A fan-count change re-runs it as well.
        mP1List.get(position).setNeedNum(num);
        adapter3.notifyDataSetChanged();
        calculate();
      }
    });
    // Same clamping and tier lookup as adapter3's listener, applied to platform "2" rows in
    // mP2List.
    adapter4.setOnItemClick(new TaskTaoCanListAdapter.OnItemClickListener() {
      @Override
      public void saveFansNum(int position, int num) {
        TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean pBean = mP2List.get(position);
        if (num < pBean.getMinFansNumber()) {
          num = pBean.getMinFansNumber();
        }
        if (num > pBean.getMaxFansNumber()) {
          num = pBean.getMaxFansNumber();
        }
        pBean.setFansNum(num);
        pBean.setGoodsName(num + "粉丝");

        for (int i = 0; i < mP2List.size(); i++) {
          TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean item = mP2List.get(i);
          if (!item.isCustom()) {
            if (num >= item.getMinFansNumber() && num <= item.getMaxFansNumber()) {
              pBean.setId(item.getId());
              pBean.setSellingPrice(item.getSellingPrice());
            }
          }
        }
        adapter4.notifyDataSetChanged();
        calculate();
      }

      @Override
      public void saveNeedNum(int position, int num) {
        mP2List.get(position).setNeedNum(num);
        adapter4.notifyDataSetChanged();
        calculate();
      }
    });

    // Caps the consultation text at 200 characters.
    etBody.setFilters(new InputFilter[]{new LengthFilter(200)});
  }

  /**
   * Set from the chosen tab when tv_pay is clicked; submit() sends both, and wxPaySuccess compares
   * mPckType to the stored package types.
   */
  private int mPckType;
  private String mAmount;

  /**
   * 选中tab
   */
  private void selectTab() {
    // Each branch highlights one tab header, shows only that tab's layout and sets the pay button
    // text. Tabs 0 to 2 show their price trimmed by keepMost2Decimal, and tab 3 shows a
    // consultation label.
    if (selectTab == 0) {
      tv1.setBackgroundResource(R.mipmap.icon_taocan1);
      tv2.setBackgroundResource(R.color.public_color_transparent);
      tv3.setBackgroundResource(R.color.public_color_transparent);
      tv4.setBackgroundResource(R.color.public_color_transparent);

      tv1.setTextColor(getResources().getColor(R.color.public_color_FFE4C9));
      tv2.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      tv3.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      tv4.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      llLayout1.setVisibility(View.VISIBLE);
      llLayout2.setVisibility(View.GONE);
      llLayout3.setVisibility(View.GONE);
      llLayout4.setVisibility(View.GONE);

      tvPay.setText("购买（¥" + MathUtil.keepMost2Decimal(currentPrice1) + "）");
    } else if (selectTab == 1) {
      tv1.setBackgroundResource(R.color.public_color_transparent);
      tv2.setBackgroundResource(R.drawable.public_shape_black_7dp_bg);
      tv3.setBackgroundResource(R.color.public_color_transparent);
      tv4.setBackgroundResource(R.color.public_color_transparent);

      tv1.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      tv2.setTextColor(getResources().getColor(R.color.public_color_FFE4C9));
      tv3.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      tv4.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      llLayout1.setVisibility(View.GONE);
      llLayout2.setVisibility(View.VISIBLE);
      llLayout3.setVisibility(View.GONE);
      llLayout4.setVisibility(View.GONE);

      tvPay.setText("购买（¥" + MathUtil.keepMost2Decimal(currentPrice2) + "）");
    } else if (selectTab == 2) {
      tv1.setBackgroundResource(R.color.public_color_transparent);
      tv2.setBackgroundResource(R.color.public_color_transparent);
      tv3.setBackgroundResource(R.drawable.public_shape_black_7dp_bg);
      tv4.setBackgroundResource(R.color.public_color_transparent);

      tv1.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      tv2.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      tv3.setTextColor(getResources().getColor(R.color.public_color_FFE4C9));
      tv4.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      llLayout1.setVisibility(View.GONE);
      llLayout2.setVisibility(View.GONE);
      llLayout3.setVisibility(View.VISIBLE);
      llLayout4.setVisibility(View.GONE);

      tvPay.setText("购买（¥" + MathUtil.keepMost2Decimal(currentPrice3) + "）");
    } else if (selectTab == 3) {
      tv1.setBackgroundResource(R.color.public_color_transparent);
      tv2.setBackgroundResource(R.color.public_color_transparent);
      tv3.setBackgroundResource(R.color.public_color_transparent);
      tv4.setBackgroundResource(R.drawable.public_shape_black_7dp_bg);

      tv1.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      tv2.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      tv3.setTextColor(getResources().getColor(R.color.public_color_3A3A3A));
      tv4.setTextColor(getResources().getColor(R.color.public_color_FFE4C9));
      llLayout1.setVisibility(View.GONE);
      llLayout2.setVisibility(View.GONE);
      llLayout3.setVisibility(View.GONE);
      llLayout4.setVisibility(View.VISIBLE);

      tvPay.setText("提交咨询");
    }
  }

  @Override
  public void loadTaoCanInfoSuccess(List<TaoCanInfoEntity> entityList) {
    // A null list returns before selectTab(), so the tab styling is not applied.
    if (entityList == null) {
      return;
    }
    for (int i = 0; i < entityList.size(); i++) {
      TaoCanInfoEntity item = entityList.get(i);
      // Only the first package is read; it feeds the third tab (index 2) with its type, price,
      // name and fan-count tiers.
      if (i == 0) {
        pckType3 = item.getPckType();
        currentPrice3 = item.getCurrentPrice();

        tv3.setText(item.getName());
        String s2 = "现价：¥" + MathUtil.keepMost2Decimal(item.getCurrentPrice());
        SpannableStringBuilder ss2 = new SpannableStringBuilder(s2);
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(16, true);
        // Enlarges the first three characters, the "现价：" label, to 16dp; the price after them
        // keeps the view's own size.
        ss2.setSpan(ass2, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice3.setText(ss2);
        tvPriceCoast3.setText("¥" + MathUtil.keepMost2Decimal(item.getOriginalPrice()));
        tvPriceCoast3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Tiers are taken as sorted by fan count, so the custom row's range runs from the first
        // tier's minimum to the last tier's maximum. Example: tiers 1000-9999 and 10000-49999 give
        // a 1000-49999 custom row.
        List<TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean> list1 = item.getPlatformTypeFansPriceList().getP_1();
        if (list1 != null && list1.size() > 0) {
          // Clearing first keeps a repeated load from duplicating tier rows; one custom row is
          // then appended after the tiers.
          mP1List.clear();
          mP1List.addAll(list1);
          TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean customPBean = new TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean();
          customPBean.setCustom(true);
          customPBean.setPlatformType("1");

          p1MinFansNumber = list1.get(0).getMinFansNumber();
          p1MaxFansNumber = list1.get(list1.size() - 1).getMaxFansNumber();
          customPBean.setMinFansNumber(p1MinFansNumber);
          customPBean.setMaxFansNumber(p1MaxFansNumber);
          mP1List.add(customPBean);

          mP1CustomList.add(customPBean);
          adapter3.setNewData(mP1List);
        }
        // Same build for the platform "2" tiers, feeding adapter4 and the second coverage label.
        List<TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean> list2 = item.getPlatformTypeFansPriceList().getP_2();
        if (list2 != null && list2.size() > 0) {
          mP2List.clear();
          mP2List.addAll(list2);
          TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean customPBean = new TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean();
          customPBean.setCustom(true);
          customPBean.setPlatformType("2");

          p2MinFansNumber = list2.get(0).getMinFansNumber();
          p2MaxFansNumber = list2.get(list2.size() - 1).getMaxFansNumber();
          customPBean.setMinFansNumber(p2MinFansNumber);
          customPBean.setMaxFansNumber(p2MaxFansNumber);
          mP2List.add(customPBean);

          mP2CustomList.add(customPBean);
          adapter4.setNewData(mP2List);
        }
      }
    }
    // Called after the lists and prices are in place, so the pay button shows the loaded price
    // when tab 2 is selected.
    selectTab();
  }

  @Override
  public void buyPckSuccess(WeChat entity) {
    // Receives the server's payment parameters after the presenter's buyPck and hands them to
    // PayUtil to start the WeChat payment.
    PayUtil payUtil = new PayUtil(getActivityF());
    payUtil.wx_pay(entity);
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  /**
   * 重新计算套餐价格和预计覆盖用户数
   */
  private void calculate() {
    // Sums every row with a positive needNum in both lists. Coverage uses a custom row's chosen
    // fansNum or a tier's minFansNumber, and prices are strings parsed per row. Example: a tier
    // with minimum 1000, selling price "9.9" and needNum 3 adds 3000 users and 29.7 to the price.
    double totalPrice = 0.0;
    double totalOriginalPrice = 0.0;
    int userNum1 = 0;
    for (int i = 0; i < mP1List.size(); i++) {
      TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean pBean = mP1List.get(i);
      if (pBean.getNeedNum() > 0) {
        // A price string that fails to parse ends that row's additions at that point. Sums already
        // added for the row stay, and the loop goes on to the next row.
        try {
          int fansNum;
          if (pBean.isCustom()) {
            fansNum = pBean.getFansNum();
          } else {
            fansNum = pBean.getMinFansNumber();
          }
          userNum1 += fansNum * pBean.getNeedNum();
          totalPrice += Double.parseDouble(pBean.getSellingPrice()) * pBean.getNeedNum();
          totalOriginalPrice += Double.parseDouble(pBean.getOriginalPrice()) * pBean.getNeedNum();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    int userNum2 = 0;
    for (int i = 0; i < mP2List.size(); i++) {
      TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean pBean = mP2List.get(i);
      if (pBean.getNeedNum() > 0) {
        try {
          int fansNum;
          if (pBean.isCustom()) {
            fansNum = pBean.getFansNum();
          } else {
            fansNum = pBean.getMinFansNumber();
          }
          userNum2 += fansNum * pBean.getNeedNum();
          totalPrice += Double.parseDouble(pBean.getSellingPrice()) * pBean.getNeedNum();
          totalOriginalPrice += Double.parseDouble(pBean.getOriginalPrice()) * pBean.getNeedNum();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    // Stores the trimmed total as the third tab's amount, which tv_pay later copies into mAmount.
    currentPrice3 = MathUtil.keepMost2Decimal("" + totalPrice);
    String s3 = "现价：¥" + currentPrice3;
    SpannableStringBuilder ss3 = new SpannableStringBuilder(s3);
    AbsoluteSizeSpan ass3 = new AbsoluteSizeSpan(16, true);
    ss3.setSpan(ass3, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvPrice3.setText(ss3);
    tvPriceCoast3.setText("¥" + MathUtil.keepMost2Decimal("" + totalOriginalPrice));
    tvPriceCoast3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    tvPay.setText("购买（¥" + currentPrice3 + "）");
    // userNum1 comes only from platform "1" rows and userNum2 only from platform "2" rows.
    tvUserNum.setText("预计覆盖 " + userNum1 + " 抖音用户");
    tvUserNum2.setText("预计覆盖 " + userNum2 + " 小红书用户");
  }

  @OnClick({R2.id.public_toolbar_back_img, R2.id.tv1, R2.id.tv2, R2.id.tv3, R2.id.tv4, R2.id.tv_add
    , R2.id.tv_delete, R2.id.tv_add2, R2.id.tv_delete2, R2.id.tv_pay})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.public_toolbar_back_img) {
      finish();
    } else if (view.getId() == R.id.tv1) {
      selectTab = 0;
      selectTab();
    } else if (view.getId() == R.id.tv2) {
      selectTab = 1;
      selectTab();
    } else if (view.getId() == R.id.tv3) {
      selectTab = 2;
      selectTab();
    } else if (view.getId() == R.id.tv4) {
      selectTab = 3;
      selectTab();
    } else if (view.getId() == R.id.tv_add) {
      // The keyboard is closed first, and the new row is added 200 ms later through a Handler on
      // the main thread.
      KeyboardUtil.closeInputKeyboard2(ShopActivity.this, etBody);
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean customPBean = new TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean();
          customPBean.setCustom(true);
          customPBean.setPlatformType("1");
          customPBean.setMinFansNumber(p1MinFansNumber);
          customPBean.setMaxFansNumber(p1MaxFansNumber);
          // The new custom row gets the full tier range and is tracked in both lists; refreshBtn
          // then shows tv_delete once there are two or more.
          mP1List.add(customPBean);

          mP1CustomList.add(customPBean);
          adapter3.setNewData(mP1List);
          refreshBtn();
        }
      }, 200);

    } else if (view.getId() == R.id.tv_delete) {
      // subList keeps all but the last element, which is a custom row. The field now points at a
      // view backed by the previous list, and adapter3 is handed that view.
      mP1List = mP1List.subList(0, mP1List.size() - 1);
      mP1CustomList = mP1CustomList.subList(0, mP1CustomList.size() - 1);

      adapter3.setNewData(mP1List);
      refreshBtn();
    } else if (view.getId() == R.id.tv_add2) {
      KeyboardUtil.closeInputKeyboard2(ShopActivity.this, etBody);
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean customPBean = new TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean();
          customPBean.setCustom(true);
          customPBean.setPlatformType("2");
          customPBean.setMinFansNumber(p2MinFansNumber);
          customPBean.setMaxFansNumber(p2MaxFansNumber);
          mP2List.add(customPBean);

          mP2CustomList.add(customPBean);
          adapter4.setNewData(mP2List);
          refreshBtn();
        }
      }, 200);

    } else if (view.getId() == R.id.tv_delete2) {
      // Same removal for the platform "2" lists, with adapter4 handed the shortened view.
      mP2List = mP2List.subList(0, mP2List.size() - 1);
      mP2CustomList = mP2CustomList.subList(0, mP2CustomList.size() - 1);

      adapter4.setNewData(mP2List);
      refreshBtn();
    } else if (view.getId() == R.id.tv_pay) {
      // Cleared on every pay click so lines from an earlier attempt are not sent again.
      taskFansDetailList.clear();
      // Tabs 0 and 1 submit with an empty line list; tab 2 adds one line per row whose needNum is
      // positive.
      if (selectTab == 0) {
        mAmount = currentPrice1;
        mPckType = pckType1;
        submit();
      } else if (selectTab == 1) {
        mAmount = currentPrice2;
        mPckType = pckType2;
        submit();
      } else if (selectTab == 2) {
        mAmount = currentPrice3;
        mPckType = pckType3;

        for (int i = 0; i < mP1List.size(); i++) {
          if (mP1List.get(i).getNeedNum() > 0) {
            BuyPckEntity.TaskFansDetailListBean taskFansDetailListBean = new BuyPckEntity.TaskFansDetailListBean();
            // A row's fansNum is sent when it is above zero; otherwise the row's maxFansNumber is
            // sent as the fan count.
            if (mP1List.get(i).getFansNum() > 0) {
              taskFansDetailListBean.setFansNum(mP1List.get(i).getFansNum() + "");
            } else {
              taskFansDetailListBean.setFansNum(mP1List.get(i).getMaxFansNumber() + "");
            }
            taskFansDetailListBean.setGoodsId(mP1List.get(i).getId() + "");
            taskFansDetailListBean.setGoodsName(mP1List.get(i).getGoodsName());
            taskFansDetailListBean.setNeedNum(mP1List.get(i).getNeedNum() + "");
            taskFansDetailListBean.setPlatformType(mP1List.get(i).getPlatformType());
            taskFansDetailListBean.setPrice(MathUtil.keepMost2Decimal(mP1List.get(i).getSellingPrice()));
            taskFansDetailList.add(taskFansDetailListBean);
          }
        }
        for (int i = 0; i < mP2List.size(); i++) {
          if (mP2List.get(i).getNeedNum() > 0) {
            BuyPckEntity.TaskFansDetailListBean taskFansDetailListBean = new BuyPckEntity.TaskFansDetailListBean();
            if (mP2List.get(i).getFansNum() > 0) {
              taskFansDetailListBean.setFansNum(mP2List.get(i).getFansNum() + "");
            } else {
              taskFansDetailListBean.setFansNum(mP2List.get(i).getMaxFansNumber() + "");
            }
            taskFansDetailListBean.setGoodsId(mP2List.get(i).getId() + "");
            taskFansDetailListBean.setGoodsName(mP2List.get(i).getGoodsName());
            taskFansDetailListBean.setNeedNum(mP2List.get(i).getNeedNum() + "");
            taskFansDetailListBean.setPlatformType(mP2List.get(i).getPlatformType());
            taskFansDetailListBean.setPrice(MathUtil.keepMost2Decimal(mP2List.get(i).getSellingPrice()));
            taskFansDetailList.add(taskFansDetailListBean);
          }
        }
        // Stops with a prompt when no row in either list has a positive quantity.
        if (taskFansDetailList.size() <= 0) {
          // 没有选择达人
          ToastUtil.showToast("请选择达人");
          return;
        }
        submit();
      } else if (selectTab == 3) {
        // Blank or whitespace-only text is refused before any request is made.
        String body = etBody.getText().toString().trim();
        if (TextUtils.isEmpty(body)) {
          ToastUtil.showToast("请输入您的大概需求");
          return;
        }
        addFormulate(body);
      }
    }
  }

  /**
   * 提交需求
   */
  Map<String, String> requestParams = new HashMap<>();
  /**
   * Sends the consultation text as "formulateDemand" in the requestParams field, which is cleared
   * on each call. The call runs on io and is retried through RetryWithDelay(3, 2). The later
   * subscribeOn(mainThread) makes doOnSubscribe, and so the dialog show, run on the main thread.
   */
  public void addFormulate(String body) {
    ApiService service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class);

    requestParams.clear();
    requestParams.put("formulateDemand", body);

    service.addFormulate(requestParams)
      .subscribeOn(Schedulers.io())
      .retryWhen(new RetryWithDelay(3, 2))
      .doOnSubscribe(disposable -> progresDialog.show())
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally(() -> progresDialog.dismiss())
      .subscribe(new Observer<TdResult<Object, Object>>() {
        @Override
        public void onError(Throwable e) {
          ArmsUtils.snackbarText("网络异常");
        }

        @Override
        public void onNext(TdResult<Object, Object> tdResult) {
          // Only the code "200" counts as success, and tapping the resulting dialog closes the
          // screen. Any other code shows the server's message.
          if ("200".equals(tdResult.getCode())) {
            YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "申请已提交，请等待处理", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                finish();
              }
            });
          } else {
            ToastUtil.showToast(tdResult.getMsg());
          }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(Disposable d) {
        }
      });
  }

  /**
   * Each delete button shows only when its list holds more than one custom row, so a delete always
   * leaves at least one custom row.
   */
  private void refreshBtn() {
    if (mP1CustomList.size() > 1) {
      tvDelete.setVisibility(View.VISIBLE);
    } else {
      tvDelete.setVisibility(View.GONE);
    }
    if (mP2CustomList.size() > 1) {
      tvDelete2.setVisibility(View.VISIBLE);
    } else {
      tvDelete2.setVisibility(View.GONE);
    }
  }

  private void submit() {
    // The amount and type come from the tapped tab, the client and payment types are fixed at "0",
    // and the order lines are added before the presenter's buyPck is called.
    BuyPckEntity bean = new BuyPckEntity();
    bean.setAmount(mAmount);
    bean.setPckType(mPckType + "");
    bean.setClientType("0");
    bean.setPaymentType("0");
    bean.setTaskFansDetailList(taskFansDetailList);
    mPresenter.buyPck(bean);
  }

  @Override
  public Activity getActivityF() {
    return this;
  }
//------------------------------------------- 支付结果 ----------------------------------------------

  /**
   * 微信支付成功回调
   */
  @Subscriber(tag = "pay_wx_pay_success")
  public void wxPaySuccess(Message message) {
    // Receives the "pay_wx_pay_success" event. Branches are tried in order, so if two stored
    // package types hold the same value, the earlier dialog is shown.
    if (mPckType == pckType1) {
      ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
      dialog.setContent("购买成功！现在去发布任务？");
      dialog.setCancel("暂不发布");
      dialog.setEnsure("马上发布");
      dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
        @Override
        public void ensure() {
          Utils.sA2TaskPublishOne(getActivityF(), "", 0, 2);
        }
      });
      dialog.show();
    } else if (mPckType == pckType2) {
      ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
      dialog.setContent("购买成功！");
      dialog.setCancel("关闭");
      dialog.setEnsure("购买详情");
      dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
        @Override
        public void ensure() {
          Utils.sA2Equities(getActivityF(), "2", tv2.getText().toString());
        }
      });
      dialog.show();
    }else if (mPckType == pckType3) {
      ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
      dialog.setContent("购买成功！现在去发布任务？");
      dialog.setCancel("暂不发布");
      dialog.setEnsure("马上发布");
      dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
        @Override
        public void ensure() {
          // 跳转任务列表
          Utils.sA2TaskList(getActivityF(), MyBaseApplication.getUserId_2(), 0);
        }
      });
      dialog.show();
    }
  }

  /**
   * 微信支付取消回调
   */
  @Subscriber(tag = "PAY_WX_PAY_CANCEL")
  public void wxPayCancel(Message message) {
  }

  /**
   * 微信支付失败回调
   */
  @Subscriber(tag = "PAY_WX_PAY_FAILED")
  public void wxPayFailed(Message message) {
  }
}

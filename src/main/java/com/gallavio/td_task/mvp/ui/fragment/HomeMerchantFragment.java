/*
 * Runs the merchant home screen: a banner carousel and a grid of categories inside a scroll view,
 * under a header whose background and icon colours change as the page scrolls. The presenter,
 * layout manager and adapter are injected in setupFragmentComponent, and views are bound in
 * onCreateView; initData needs both. initData wires the banner, dialog, list and scroll listener,
 * then calls loadData. loadData asks the presenter for banner and category data, which returns
 * through loadBannerList and loadSortSuccess, while hideLoading ends the dialog and the refresh
 * spinners. Banner taps, header taps and list-item taps open other screens through Utils helpers.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerHomeMerchantComponent;
import com.gallavio.td_task.mvp.contract.HomeMerchantContract;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import com.gallavio.td_task.mvp.presenter.HomeMerchantPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantSortListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@Route(path = "/task/HomeMerchantFragment")
public class HomeMerchantFragment extends BaseFragment<HomeMerchantPresenter> implements HomeMerchantContract.View {

    /**
     * Carousel whose pages and taps are resolved by position against bannerList.
     */
    @BindView(R2.id.banner)
    XBanner banner;
    private List<ReclassifyListEntity> mLeftList = new ArrayList<>();
    /**
     * Injected manager applied in initRecyclerView; a two-column grid replaces it if configuring
     * with it throws.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HomeMerchantSortListAdapter mAdapter;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Stub inflated exactly once in initRecyclerView, because a ViewStub cannot be inflated a
     * second time; the result is kept in noNetView.
     */
    @BindView(R2.id.no_net)
    ViewStub noNetLayout1;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.tv_scan)
    TextView tvScan;
    @BindView(R2.id.tv_substation)
    TextView tvSubstation;
    @BindView(R2.id.iv_no_data)
    ImageView ivNoData;
    private Unbinder unbinder;
    private View noNetView;
    /**
     * Created in initData, before loadData runs, so that showLoading and hideLoading have a dialog
     * to use.
     */
    private ProgresDialog progresDialog;
    private String classifyId;
    /**
     * Last list passed to loadBannerList; it must stay the same list given to setBannerData,
     * because the click listener and the image loader both index it by page position.
     */
    private List<BannerModel> bannerList;
    @BindView(R2.id.iv)
    ImageView iv;

    /**
     * Left empty; the fragment gets its data from the presenter instead.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");

        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed first, and the refresh layout is finished only while it is
        // bound.
        Timber.tag(TAG).w("hideLoading");
        progresDialog.dismiss();
        if (smartRefreshLayout == null) {
            return;
        }
        // Both finish calls run whichever gesture started the load, so one hideLoading ends either
        // a pull-to-refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and fills the presenter, layout
        // manager and adapter fields.
        DaggerHomeMerchantComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is what onCreateView
        // binds.
        return inflater.inflate(R.layout.task_fragment_home_merchant2, container, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Resets the status bar to dark text, then offsets headerParent so the header sits below
        // the status bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.setTitleBar(this, new View[]{headerParent});
        // Order matters: banner listeners and the dialog exist, and the list has its layout
        // manager and adapter, before loadData can trigger callbacks.
        initBanner(banner);
        progresDialog = new ProgresDialog(getActivityF());
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade distance is 150dp. Example at 3 pixels per dp: height 450; scrollY 90 gives
                // dis 360 and scale 0.8; scrollY 300 gives dis 150 and scale about 0.33; scrollY
                // of 450 or more clamps dis to 0 and scale to 0.
                int height =  DeviceUtils.dp2px(getActivityF(),150);    //设置你想要的高度
                int dis = height - Math.abs(scrollY);
                if (dis < 0) {
                    dis = 0;
                }
                float scale =(float) dis / height;
                // Above half the fade distance, the header is mostly see-through over the banner,
                // so white text and icons are used; otherwise dark ones are used.
                if (scale > 0.5){
                    tvScan.setTextColor(getResources().getColor(R.color.public_white));
                    tvSubstation.setTextColor(getResources().getColor(R.color.public_white));
                    Drawable nav_up=getResources().getDrawable(R.mipmap.icon_home_scan_white);
                    // Bounds must be set by hand, because setCompoundDrawables draws with the
                    // drawable's current bounds, and without them the icon would not show.
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvScan.setCompoundDrawables(null,nav_up,null,null);
                    Drawable nav_up2=getResources().getDrawable(R.mipmap.icon_home_substation_white);
                    nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                    tvSubstation.setCompoundDrawables(null,nav_up2,null,null);
                }else {
                    tvScan.setTextColor(getResources().getColor(R.color.public_color_141318));
                    tvSubstation.setTextColor(getResources().getColor(R.color.public_color_141318));
                    Drawable nav_up=getResources().getDrawable(R.mipmap.icon_home_scan_black);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvScan.setCompoundDrawables(null,nav_up,null,null);
                    Drawable nav_up2=getResources().getDrawable(R.mipmap.icon_home_substation_black);
                    nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                    tvSubstation.setCompoundDrawables(null,nav_up2,null,null);
                }
                // Header alpha is 1 - scale of white's 255: scale 0.8 gives 51 (nearly clear),
                // scale 0.33 gives about 170, and scale 0 gives fully opaque white.
                int color = changeAlpha(getResources().getColor(R.color.public_white), 1 - scale);
                headerParent.setBackgroundColor(color);
            }
        });
    }

    //透明度
    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB channels and multiplies only the alpha by fraction, truncating: fraction 1
        // keeps the alpha, 0 clears it, and 0.5 on 255 gives 127.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int newAlpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(newAlpha, red, green, blue);
    }

    private void initBanner(XBanner banner) {
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner1, Object model, View view, int position) {
                // The tapped page's model is looked up in bannerList rather than taken from the
                // model argument.
                BannerModel bannerModel = bannerList.get(position);
                // Only entries with jump equal to 1 and a non-empty URL open a web page; every tap
                // still posts the close-floating-button event.
                if (bannerModel.getJump() == 1){
                    if (!TextUtils.isEmpty(bannerModel.getUrl())){

                        if (bannerModel.getUrl().contains("bannerForm") || bannerModel.getUrl().contains("partnerForm")){
                            // For these two form pages, the stored "token" preference is appended
                            // with "&", so the URL is expected to carry a query string already.
                            String url = bannerModel.getUrl() + "&token=" + DataHelper.getStringSF(getActivity(), "token");
                            Utils.sA2WebViewActivity(getActivityF(), "", url);
                        }else {
                            Utils.sA2WebViewActivity(getActivityF(), "", bannerModel.getUrl());
                        }
                    }
                }
                //关闭悬浮按钮显示
                EventBus.getDefault().post(Message.obtain(), "appclose_floating_button");
            }
        });

        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page's ImageView gets that entry's image with corners rounded by 20dp.
                ImageUtil.loadRoundedCorners(((ImageView) view), bannerList.get(position).getImage(),DeviceUtils.dp2px(getActivityF(), 20));
            }
        });
    }

    private void initRecyclerView() {
        ivNoData.setVisibility(View.GONE);
        // Hidden right after inflation; tapping it reloads both lists.
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(v -> loadData(true));
        // If configuring with the injected manager throws, a two-column FullyGridLayoutManager is
        // used instead.
        try {
            ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        } catch (Exception e) {
            ArmsUtils.configRecyclerView(mRecyclerView, new FullyGridLayoutManager(mContext, 2));
        }

        // Plays the loading GIF in iv.
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // Load-more is switched off, so only pull-to-refresh reaches loadData from this layout.
        smartRefreshLayout.setEnableLoadMore(false);    //关闭加载更多
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods list with "1" and the tapped category's id and name, read from
                // the adapter's current data.
                Utils.sA2GoodsList(getActivityF(), "1",mAdapter.getData().get(position).getId(), mAdapter.getData().get(position).getCategoryName());
            }
        });
    }

    /**
     * Every call requests both the banner list and the category list; results arrive in
     * loadBannerList and loadSortSuccess.
     */
    public void loadData(boolean refresh) {
        mPresenter.getBannerList();     //获取广告列表
        mPresenter.getListSellerCategory(); //获取分类列表
    }

    @Override
    public Activity getActivityF() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void loadBannerList(List<BannerModel> list) {
        // Stored before setBannerData so that the click and image callbacks index the same list.
        this.bannerList = list;
        // A single banner neither loops nor auto-plays; any other size, including zero, turns both
        // on.
        if (list.size() == 1){
            banner.setHandLoop(false);
            banner.setAutoPlayAble(false);
        }else {
            banner.setHandLoop(true);
            banner.setAutoPlayAble(true);
        }
        banner.setIsClipChildrenMode(false);
        banner.setBannerData(bannerList);
        //添加动画效果
        banner.setPageTransformer(Transformer.Default);
        // Keeps up to three pages on each side of the current one alive in the ViewPager.
        banner.getViewPager().setOffscreenPageLimit(3);
    }

    @Override
    public void loadSortSuccess(List<ReclassifyListEntity> list) {
        // A null list leaves the adapter's previous data in place.
        if (list!=null){
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void loadListGoodsSuccess(boolean refresh, List<ShopListEntity> list) {

    }

    @OnClick(value = {R2.id.tv_substation, R2.id.tv_scan, R2.id.iv_task_square, R2.id.rl_store, R2.id.cv_search, R2.id.rl_store2, R2.id.rl_interlock})
    public void onViewClicked(View view1) {
        //关闭悬浮按钮显示
        EventBus.getDefault().post(Message.obtain(), "appclose_floating_button");
        int i = view1.getId();
        if (i == R.id.tv_substation) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2BeSubst(getActivityF());
        } else if (i == R.id.tv_scan) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }

            // With camera permission already held, the scanner opens at once; otherwise a hint
            // popup is shown while permission is requested. The popup is dismissed on every
            // outcome, and the scanner opens only on success.
            String[] permissionMessage = new String[]{Manifest.permission.CAMERA};
            if (PermissionUtils.checkPermissionsGroup(getActivityF(), permissionMessage)) {
                Utils.sA2Scan(getActivity());
            } else {
                PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                permissionHintPopup.setData("探店需要申请摄像头权限", "探店需要申请摄像头权限以便为您能通过扫一扫实现扫描二维码服务。拒绝或取消授权不影响使用其他服务");
                permissionHintPopup.showPopupWindow();
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        permissionHintPopup.dismiss();
                        Utils.sA2Scan(getActivity());
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        permissionHintPopup.dismiss();
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        permissionHintPopup.dismiss();
                    }
                }, new RxPermissions(this), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build(), Manifest.permission.CAMERA);
            }
        } else if (i == R.id.iv_task_square) {  //任务广场
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2TaskSquare(getActivity());
        } else if (i == R.id.rl_store) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // Opens the member square with 7; the rl_store2 branch opens the same screen with 8.
            Utils.sA2MemberSquare(getActivityF(), 7);
        } else if (i == R.id.cv_search) {  //搜索框
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2Search(getActivity(),8);
        } else if (i == R.id.rl_store2) {  //会员
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2MemberSquare(getActivityF(), 8);
        } else if (i == R.id.rl_interlock) {  //连锁总部
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2InterlockHeadquarters(getActivityF());
        }

    }

    @Subscriber(tag = "login/exitLoginSuccess")
    public void loginOut(Message message) {
    }

    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick methods to the root view from the base class and
        // keeps the Unbinder.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

}

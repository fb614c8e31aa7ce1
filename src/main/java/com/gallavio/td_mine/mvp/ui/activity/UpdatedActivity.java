/*
 * Shows promotional poster templates in a banner, each page overlaid with a QR code, and shares
 * the visible page as an image. initData picks the mode from tanDianTuiId. When it is present, a
 * mini-program QR code is fetched first, and only on success are the banner set up and the
 * category list requested. Otherwise an auth QR code is fetched while the banner and categories
 * load at once. The category list fills a horizontal RecyclerView, and each selected category's
 * banner list becomes XBanner pages, whose views are kept by position for the share button to
 * capture.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerUpdatedComponent;
import com.gallavio.td_mine.mvp.contract.UpdatedContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.ImpowerCodeEntity;
import com.gallavio.td_mine.mvp.model.entity.ModelSortListEntity;
import com.gallavio.td_mine.mvp.model.entity.UpdatedBannerEntity;
import com.gallavio.td_mine.mvp.model.entity.UpdatedBannerListEntity;
import com.gallavio.td_mine.mvp.presenter.UpdatedPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.UpdatedListAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 宣传图模板选择与分享
 */
@Route(path = "/mine/UpdatedActivity")
public class UpdatedActivity extends MyBaseActivity<UpdatedPresenter> implements UpdatedContract.View {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.banner)
    XBanner banner;
    /**
     * Filled by ARouter.inject in initData. A non-empty value switches the screen to mini-program
     * QR code mode and sets businessType to "2".
     */
    @Autowired(name = "tanDianTuiId")
    String tanDianTuiId;
    @Autowired(name = "marketingCampaignId")
    String marketingCampaignId;

    private UpdatedListAdapter mAdapter;
    private ProgresDialog progresDialog;
    private ShowSharePopupUtil mShowSharePopupUtil;
    /**
     * One page per template URL. Stays null until a banner list has loaded, and again after an
     * empty one, which the share handler reports as having no poster.
     */
    private List<UpdatedBannerEntity> banners;
    /**
     * Banner page views keyed by page position. They are filled as XBanner binds each page and
     * cleared for every new banner list, and the share handler looks up mViewPosition here.
     */
    private Map<Integer, View> mViews = new HashMap<>();
    /**
     * Reset to 0 when a new banner list is shown, then updated by onPageSelected.
     */
    private int mViewPosition;//当前轮播图位置
    /**
     * QR code image URL drawn onto each banner page. The page loader skips drawing it while it is
     * still empty.
     */
    private String qrCode;
    private String businessType;//业务类型
    /**
     * Pixel size of the selected template, copied from the chosen category entry and used to work
     * out the banner height.
     */
    private int imgWidth, imgHeight;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdatedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_updated; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the tanDianTuiId check below, so the route extras are already in the
        // fields.
        ARouter.getInstance().inject(this);
        setTitle("");

        // Share popup service looked up by its route path. It is used only by the share button.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        progresDialog = new ProgresDialog(this);

        mAdapter = new UpdatedListAdapter(R.layout.mine_item_updated_list);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivityF(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped category as selected and redraws the list. It then stores
                // that category's template size before requesting its banners, so
                // getUpdatedBannerList sizes the banner with the new ratio.
                List<ModelSortListEntity> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    ModelSortListEntity item = data.get(i);
                    if (i == position) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();

                imgWidth = data.get(position).getImgWidth();
                imgHeight = data.get(position).getImgHeight();
                mPresenter.getUpdatedBannerList(data.get(position).getId(), businessType);
            }
        });

        // Mini-program mode defers banner setup and category loading to the QR code callback. The
        // page path carries tanDianTuiId and type=1, and source "1" is sent with the request.
        if (!TextUtils.isEmpty(tanDianTuiId)) {
            String path = "pagesD/newShare/sharePage" + "?tanDianTuiId=" + tanDianTuiId + "&type=1";
            getMiniProgramCode(tanDianTuiId, path, "1");
            businessType = "2";
        } else {
            // Default mode starts the auth QR code request and the category request side by side.
            // Pages bound before the code arrives show no code.
            getAuthUrl();
            initBanner(banner);
            mPresenter.getModelSortList();
            businessType = "1";
        }
    }

    /**
     * Wires page binding and page tracking. It is called once per mode before categories load,
     * because getUpdatedBannerList only supplies data and layout.
     */
    private void initBanner(XBanner mBanner) {
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object item, View view, int position) {
                ImageView iv_cover = view.findViewById(R.id.iv_cover);
                ImageView iv_code = view.findViewById(R.id.iv_code);

                // The cover comes from banners at the same position, with 16dp converted to pixels
                // as the corner radius.
                ImageUtil.loadRoundImage(iv_cover, banners.get(position).getCover(),
                        DeviceUtils.dp2px(getActivityF(), 16));

                if (!TextUtils.isEmpty(qrCode)) {
                    ImageUtil.loadImage(iv_code, qrCode);
                }
                // Records the bound view so the share handler can capture the page at
                // mViewPosition. A later bind for the same position replaces it.
                mViews.put(position, view);
            }
        });

        //设置滑动监听
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("onPageScrolled=", "" + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.i("onPageSelected=", "" + position);
                // Keeps the share target in step with the page on screen.
                mViewPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("ScrollStateChanged=", "" + state);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void showMessage(@NonNull String message) {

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
    public void getModelSortList(List<ModelSortListEntity> entitys) {
        // A null or empty list leaves the previous adapter data and banner untouched.
        if (entitys == null)
            return;
        if (entitys.size() == 0)
            return;
        // The first category is preselected, and its size is stored before its banners are
        // requested, matching what a tap does.
        entitys.get(0).setSelect(true);
        imgWidth = entitys.get(0).getImgWidth();
        imgHeight = entitys.get(0).getImgHeight();
        mAdapter.setNewData(entitys);

        mPresenter.getUpdatedBannerList(entitys.get(0).getId(), businessType);
    }

    @Override
    public void getUpdatedBannerList(List<UpdatedBannerListEntity> entitys) {

        // The old pages, views and position are cleared first. A null or empty result therefore
        // leaves an empty banner with banners null, which the share button reports.
        banners = null;
        banner.setBannerData(null);
        mViews.clear();
        mViewPosition = 0;
        if (entitys == null)
            return;
        if (entitys.size() == 0)
            return;
        banners = new ArrayList<>();
        banners.clear();

        // Wraps each template URL as a page cover, keeping the order of the list.
        for (int i = 0; i < entitys.size(); i++) {
            UpdatedBannerEntity bean = new UpdatedBannerEntity();
            bean.setCover(entitys.get(i).getTemplateUrl());
            banners.add(bean);
        }
        if (entitys.size() == 1) {//图片一个时禁止banner无限轮播
            banner.setHandLoop(false);
        } else {
            banner.setHandLoop(true);
        }
        banner.setAutoPlayAble(false);
        banner.setIsClipChildrenMode(true);//实现3d画廊效果必须加的代码
        banner.setBannerData(R.layout.mine_layout_updated_banner, banners);
        banner.setPageTransformer(Transformer.Default);    //添加动画效果 默认
        banner.getViewPager().setOffscreenPageLimit(3);//防止拖动过快产生空白白
        //按模板宽高比计算banner高度
        int realItemH = DeviceUtils.getScreenWidthPixels(this) * imgHeight / imgWidth;
        // realItemH scales the screen width by the template's height-to-width ratio. For a 1080 px
        // screen and a 750×1334 template, 1080*1334/750 gives 1920 px, with integer division
        // dropping the fraction, and the banner gets that height at full width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, realItemH);
        banner.setLayoutParams(layoutParams);
    }


    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * 获取授权二维码
     */
    public void getAuthUrl() {
        // Requests the auth QR code through MineService on the io scheduler, retrying failures per
        // RetryWithDelay(3, 2) before onError. The later subscribeOn(mainThread) puts the
        // doOnSubscribe dialog call on the main thread, and doFinally closes the dialog on success
        // or error.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(MineService.class)
                .getAuthUrl(tanDianTuiId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    progresDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//result在主线程处理
                .doFinally(() -> {
                    progresDialog.dismiss();
                })
                .subscribe(new Observer<TdResult<ImpowerCodeEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(TdResult<ImpowerCodeEntity, Object> result) {
                        // Only code "200" stores the QR code. Any other code shows the server
                        // message and leaves qrCode unchanged.
                        if ("200".equals(result.getCode())) {//数据获取成功
                            qrCode = result.getData().getQrCode();

                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // After retries run out, failures only show a snackbar, and the screen
                        // carries on without a code.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Fetches a mini-program QR code for the given id, page path and source, with the same retry
     * and dialog handling as getAuthUrl. In mini-program mode its success is what starts banner
     * setup and category loading.
     */
    public void getMiniProgramCode(String tanDianTuiId, String path, String source) {
        ArmsUtils.obtainAppComponentFromContext(getActivityF())
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getMarketingCampaignQrCode(tanDianTuiId, path, source)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    progresDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//result在主线程处理
                .doFinally(() -> {
                    progresDialog.dismiss();
                })
                .subscribe(new Observer<TdResult<String, Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(TdResult<String, Object> result) {
                        if ("200".equals(result.getCode())) {//数据获取成功

                            // The code is stored before initBanner and the category request, so
                            // every page bound afterwards can draw it.
                            qrCode = result.getData();

                            initBanner(banner);
                            mPresenter.getModelSortList();
                        } else {
                            // On a non-"200" code nothing else loads, so the screen shows no
                            // templates.
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progresDialog.dismiss();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @OnClick({
            R2.id.tv_share//
    })
    public void onViewClicked(View view) {

        // The login check comes first: without a stored token the user is sent to login and
        // sharing is skipped.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {//没登录先去登录
            Utils.sA2LoginPrelusion(getActivityF(), "Updated");
            return;
        }
        if (view.getId() == R.id.tv_share) {//分享
            // Ignores rapid repeat taps.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (banners == null) {
                ToastUtil.showToast("暂无宣传图");
                return;
            }
            // Uses the view recorded for the current page. If none was recorded for that position,
            // the tap does nothing.
            View view1 = mViews.get(mViewPosition);
            if (view1 != null) {
                //截取当前页视图
                Bitmap bitmap = YpUtils.getViewBitmap(view1);

                // In mini-program mode the id is saved to shared preferences under tan_dian_tui_id
                // before the popup opens with 12. Otherwise the popup gets 11.
                if (!TextUtils.isEmpty(tanDianTuiId)) {
                    DataHelper.setStringSF(getActivityF(), "tan_dian_tui_id", tanDianTuiId);
                    mShowSharePopupUtil.showSharePopup(this, bitmap, 12);
                } else {
                    mShowSharePopupUtil.showSharePopup(this, bitmap, 11);
                }
            }

        }
    }
}

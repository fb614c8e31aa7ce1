/*
 * Screen that loads a task's material list, sorts it into three tabs of four sub-groups each, and
 * lets the user pick items and download them. initData injects the route extras and asks the
 * presenter for the list. The list then arrives in getMaterialListSuccess, which fills the buckets
 * and builds the tabs through initMagicIndicator. The tab fragments report selections as
 * "refresh_select_items_data" events; these are merged into selectList and counted by calculate.
 * The download button calls getGeekStatus once per selected item, and an approved status leads to
 * an image save or to downFile. The download callbacks post to mHandler, which updates the
 * progress popup and clears all selections when a download ends.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerDownloadMaterialComponent;
import com.gallavio.td_task.mvp.contract.DownloadMaterialContract;
import com.gallavio.td_task.mvp.model.entity.SelectItemsEntity;
import com.gallavio.td_task.mvp.presenter.DownloadMaterialPresenter;
import com.gallavio.td_task.mvp.ui.fragment.DownloadMaterialFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ProgressPopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.file.DownloadPictureUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.DownloadUtil;
import me.jessyan.armscomponent.commonsdk.utils.FileDownUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 下载素材
 * ================================================
 */
@Route(path = "/task/DownloadMaterialActivity")
public class DownloadMaterialActivity extends MyBaseActivity<DownloadMaterialPresenter> implements DownloadMaterialContract.View {
    /**
     * Filled by ARouter.inject in initData from the "taskId" extra. It is sent with both list
     * requests and passed to every tab fragment.
     */
    @Autowired(name = "taskId")
    String taskId;//任务id
    /**
     * Filled from the "type" extra and stays 0 when that extra is absent. It picks the list
     * request (1 and 3 use getMaterialList, every other value uses the seller request) and whether
     * the bottom bar shows. In getGeekStatus, 4 selects the seller download counter.
     */
    @Autowired(name = "type")
    int taskType;
    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.bottomLayout)
    View bottomLayout;
    /**
     * Shows the selected count that calculate computes; it is set only while the count is 10 or
     * less.
     */
    @BindView(R2.id.tv_calculate)
    TextView tvCalculate;
    /**
     * Backs showLoading and hideLoading. It is a different dialog from mProgresDialog, which
     * covers a batch download.
     */
    private ProgresDialog progresDialog;
    /**
     * One DownloadMaterialFragment per tab, rebuilt by initMagicIndicator; the pager adapter reads
     * from this list by position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Scratch value that initMagicIndicator resets for each tab. It becomes the first sub-group
     * that tab's fragment opens on.
     */
    private int selectIndex;
    private String[] tabs;
    /**
     * Per-tab totals: business type "2" items go into totalAllList, "1" into totalAllList2 and "3"
     * into totalAllList3. An empty total greys out that tab's title and removes that tab as a
     * choice for the first page shown.
     */
    private ArrayList<MaterialListEntity> totalAllList = new ArrayList<>();
    private ArrayList<MaterialListEntity> totalAllList2 = new ArrayList<>();
    private ArrayList<MaterialListEntity> totalAllList3 = new ArrayList<>();
    /**
     * Twelve buckets: tab t (0 to 2) owns the four lists numbered 4t+1 to 4t+4, counting allList
     * as 1. Inside a tab, material classes "2", "4", "1", "3" fill the first to fourth list, in
     * that order.
     */
    private ArrayList<MaterialListEntity> allList = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList2 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList3 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList4 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList5 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList6 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList7 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList8 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList9 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList10 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList11 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList12 = new ArrayList<>();
    /**
     * Mirrors the twelve buckets. refresh stores the selection for event type t and index i in
     * list 4t+i+1; for example, type 2 index 0 goes to allSelectList9.
     */
    private ArrayList<MaterialListEntity> allSelectList = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList2 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList3 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList4 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList5 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList6 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList7 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList8 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList9 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList10 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList11 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allSelectList12 = new ArrayList<>();
    /**
     * All twelve selection lists joined in order, rebuilt on each refresh; the download button
     * loops over it.
     */
    private ArrayList<MaterialListEntity> selectList = new ArrayList<>();
    /**
     * Number of items in selectList whose getSelected is "1". In batch mode downloadNum is
     * compared with it to detect the end of the batch.
     */
    private int num;
    Map<String, String> requestParams = new HashMap<>();
    /**
     * Shown when a batch starts from the button. It is dismissed on request errors, on a
     * non-approved status, after an image save, on an empty link, and when downloadNum reaches
     * num.
     */
    private ProgresDialog mProgresDialog;
    /**
     * Reset to 0 on each download button press; it is only incremented for downloadExpress "2".
     */
    private int downloadNum;//已结束(成功或失败)的下载个数
    /**
     * Shows percentage text; it is opened only when downloadExpress is "1" and is updated only
     * through mHandler.
     */
    private ProgressPopup progressPopup;
    /**
     * The four values are the message codes that download callbacks send and mHandler's switch
     * dispatches on.
     */
    private static final int DOWNLOAD_FAIL = 2;
    private static final int DOWNLOAD_FINISH = 4;
    private static final int DOWNLOAD_OK = 1;
    private static final int DOWNLOAD_PROGRESS = 3;

    /**
     * EventBus subscriber for selection changes. getType() 0 to 2 picks the tab and getIndex() 0
     * to 3 picks the sub-group. A null event is ignored. Any other type or index changes no list
     * but still rebuilds selectList and recounts.
     */
    @Subscriber(tag = "refresh_select_items_data")
    public void refresh(SelectItemsEntity event) {
        if (event == null) {
            return;
        }
        // Each event replaces its list's contents instead of appending, so an event must carry
        // that sub-group's whole current selection.
        if (event.getType() == 0) {
            if (event.getIndex() == 0) {
                allSelectList.clear();
                allSelectList.addAll(event.getSelectItems());
            } else if (event.getIndex() == 1) {
                allSelectList2.clear();
                allSelectList2.addAll(event.getSelectItems());
            } else if (event.getIndex() == 2) {
                allSelectList3.clear();
                allSelectList3.addAll(event.getSelectItems());
            } else if (event.getIndex() == 3) {
                allSelectList4.clear();
                allSelectList4.addAll(event.getSelectItems());
            }
        } else if (event.getType() == 1) {
            if (event.getIndex() == 0) {
                allSelectList5.clear();
                allSelectList5.addAll(event.getSelectItems());
            } else if (event.getIndex() == 1) {
                allSelectList6.clear();
                allSelectList6.addAll(event.getSelectItems());
            } else if (event.getIndex() == 2) {
                allSelectList7.clear();
                allSelectList7.addAll(event.getSelectItems());
            } else if (event.getIndex() == 3) {
                allSelectList8.clear();
                allSelectList8.addAll(event.getSelectItems());
            }
        } else if (event.getType() == 2) {
            if (event.getIndex() == 0) {
                allSelectList9.clear();
                allSelectList9.addAll(event.getSelectItems());
            } else if (event.getIndex() == 1) {
                allSelectList10.clear();
                allSelectList10.addAll(event.getSelectItems());
            } else if (event.getIndex() == 2) {
                allSelectList11.clear();
                allSelectList11.addAll(event.getSelectItems());
            } else if (event.getIndex() == 3) {
                allSelectList12.clear();
                allSelectList12.addAll(event.getSelectItems());
            }
        }
        // Rebuilt from scratch so items removed from any one list also leave the combined list;
        // the order runs tab by tab, then sub-group by sub-group.
        selectList.clear();
        selectList.addAll(allSelectList);
        selectList.addAll(allSelectList2);
        selectList.addAll(allSelectList3);
        selectList.addAll(allSelectList4);
        selectList.addAll(allSelectList5);
        selectList.addAll(allSelectList6);
        selectList.addAll(allSelectList7);
        selectList.addAll(allSelectList8);
        selectList.addAll(allSelectList9);
        selectList.addAll(allSelectList10);
        selectList.addAll(allSelectList11);
        selectList.addAll(allSelectList12);
        calculate();
    }

    @Override
    public void addMaterialDownloadTotalSuccess() {
    }

    /**
     * Builds the Dagger component with this activity as the contract View and injects into this
     * instance.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDownloadMaterialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_download_material;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything below, since taskId and taskType are only filled by this call.
        ARouter.getInstance().inject(this);
        setTitle("下载素材");
        // The dialogs and popup are created before the list request goes out, because showLoading,
        // downFile and mHandler use them.
        progresDialog = new ProgresDialog(this);
        progressPopup = new ProgressPopup(getActivityF());
        mProgresDialog = new ProgresDialog(getActivityF());
        // Types 1 and 3 load through getMaterialList. Any other value, including the default 0,
        // loads through getSellerManagementMaterialList.
        if (taskType == 1) {
            mPresenter.getMaterialList(taskId);
        } else if (taskType == 3) {
            mPresenter.getMaterialList(taskId);
        } else {
            mPresenter.getSellerManagementMaterialList(taskId);
        }
        // The bottom bar with the count and the button is hidden for types 3 and 5 and shown
        // otherwise. calculate then shows 0, since selectList is still empty at this point.
        if (taskType == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
            calculate();
        } else if (taskType == 3) {
            bottomLayout.setVisibility(View.GONE);
        } else if (taskType == 5) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            calculate();
        }
    }

    /**
     * Builds one fragment per entry of the tab string array, plus the pager adapter and the tab
     * strip, from the buckets as they stand. It is called from getMaterialListSuccess after the
     * buckets are filled; calling it earlier would set up every tab as empty.
     */
    private void initMagicIndicator() {
        tabs = getResources().getStringArray(R.array.public_material_all_tab);
        // 初始化
        fragments.clear();
        // Only tabs 0, 1 and 2 get the per-bucket checks; any further entry in the string array
        // keeps selectIndex 0.
        for (int ix = 0; ix < tabs.length; ix++) {
            selectIndex = 0;
            // The checks run from the fourth sub-group down to the first, so the last match wins
            // and the lowest non-empty sub-group is chosen. Example: if only allList3 and allList4
            // have items, selectIndex becomes 3 and then 2. With an empty tab total it stays 0.
            if (ix == 0) {
                if (totalAllList.size() != 0) {
                    if (allList4.size() != 0) {
                        selectIndex = 3;
                    }
                    if (allList3.size() != 0) {
                        selectIndex = 2;
                    }
                    if (allList2.size() != 0) {
                        selectIndex = 1;
                    }
                    if (allList.size() != 0) {
                        selectIndex = 0;
                    }
                }
            } else if (ix == 1) {
                if (totalAllList2.size() != 0) {
                    if (allList8.size() != 0) {
                        selectIndex = 3;
                    }
                    if (allList7.size() != 0) {
                        selectIndex = 2;
                    }
                    if (allList6.size() != 0) {
                        selectIndex = 1;
                    }
                    if (allList5.size() != 0) {
                        selectIndex = 0;
                    }
                }
            } else if (ix == 2) {
                if (totalAllList3.size() != 0) {
                    if (allList12.size() != 0) {
                        selectIndex = 3;
                    }
                    if (allList11.size() != 0) {
                        selectIndex = 2;
                    }
                    if (allList10.size() != 0) {
                        selectIndex = 1;
                    }
                    if (allList9.size() != 0) {
                        selectIndex = 0;
                    }
                }
            }
            // Passes the tab index, the task id and type, and the sub-group picked above to each
            // fragment.
            fragments.add(DownloadMaterialFragment.newInstance(ix, taskId, taskType, selectIndex, 0, false));
        }
        // 视图与碎片交互
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // Not calling super means a page's fragment is not detached when it leaves the pager's
            // range, so its state stays put.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 不销毁页面
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        magicIndicator.setBackgroundResource(R.drawable.public_round_indicator_bg2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode stretches the titles to share the strip's width evenly.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 12));
                clipPagerTitleView.setTextColor(Color.parseColor("#565656"));
                clipPagerTitleView.setClipColor(Color.parseColor("#333333"));
                // Clicking a title moves the pager to that tab. Because ViewPagerHelper binds the
                // pager, the indicator follows.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                        clipPagerTitleView.setClipColor(Color.parseColor("#333333"));
                    }
                });
                // Titles of tabs with no items turn a lighter grey but stay clickable.
                if (index == 0 && totalAllList.size() == 0) {
                    clipPagerTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                }
                if (index == 1 && totalAllList2.size() == 0) {
                    clipPagerTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                }
                if (index == 2 && totalAllList3.size() == 0) {
                    clipPagerTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                }
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The 3dp value is used as both the vertical and horizontal offset. The 28dp line
                // height with a 6dp radius draws a white rounded block behind the selected title
                // instead of a thin underline.
                float navigatorHeight = UIUtil.dip2px(context, 3);
                indicator.setLineHeight(DeviceUtils.dp2px(getApplicationContext(), 28));
                indicator.setRoundRadius(DeviceUtils.dp2px(getApplicationContext(), 6));
                indicator.setYOffset(navigatorHeight);
                indicator.setXOffset(navigatorHeight);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes page scrolls and selections drive the indicator's position.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Checked from the last tab to the first, so the first tab with items wins. Example: if
        // only the second and third tabs have items, setCurrentItem(2) then setCurrentItem(1)
        // leaves the second tab open. If all tabs are empty, no call is made.
        if (totalAllList3.size() != 0) {
            viewPager.setCurrentItem(2);
        }
        if (totalAllList2.size() != 0) {
            viewPager.setCurrentItem(1);
        }
        if (totalAllList.size() != 0) {
            viewPager.setCurrentItem(0);
        }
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

    /**
     * Sorts each material into exactly one bucket by business type and class, and also adds it to
     * that tab's total. Items with a pair outside the twelve handled combinations are skipped.
     * Null data returns without building tabs. A null or empty list still builds the tabs, all
     * greyed out.
     */
    @Override
    public void getMaterialListSuccess(TaskDetailEntity data) {
        if (data == null) return;
        List<MaterialListEntity> materialListEntityList = data.getMaterialList();
        // The twelve buckets are emptied first so that a repeated result does not duplicate items
        // inside a sub-group.
        allList.clear();
        allList2.clear();
        allList3.clear();
        allList4.clear();
        allList5.clear();
        allList6.clear();
        allList7.clear();
        allList8.clear();
        allList9.clear();
        allList10.clear();
        allList11.clear();
        allList12.clear();
        if (materialListEntityList != null && materialListEntityList.size() > 0) {
            for (int i = 0; i < materialListEntityList.size(); i++) {
                MaterialListEntity materialListEntity = materialListEntityList.get(i);
                // Example: business type "1" with class "4" matches further down and lands in
                // allList6 and totalAllList2, which is tab 1, sub-group 1.
                if ("2".equals(materialListEntity.getMaterialBusinessType()) && "2".equals(materialListEntity.getMaterialClass())) {
                    allList.add(materialListEntity);
                    totalAllList.add(materialListEntity);
                } else if ("2".equals(materialListEntity.getMaterialBusinessType()) && "4".equals(materialListEntity.getMaterialClass())) {
                    allList2.add(materialListEntity);
                    totalAllList.add(materialListEntity);
                } else if ("2".equals(materialListEntity.getMaterialBusinessType()) && "1".equals(materialListEntity.getMaterialClass())) {
                    allList3.add(materialListEntity);
                    totalAllList.add(materialListEntity);
                } else if ("2".equals(materialListEntity.getMaterialBusinessType()) && "3".equals(materialListEntity.getMaterialClass())) {
                    allList4.add(materialListEntity);
                    totalAllList.add(materialListEntity);
                } else if ("1".equals(materialListEntity.getMaterialBusinessType()) && "2".equals(materialListEntity.getMaterialClass())) {
                    allList5.add(materialListEntity);
                    totalAllList2.add(materialListEntity);
                } else if ("1".equals(materialListEntity.getMaterialBusinessType()) && "4".equals(materialListEntity.getMaterialClass())) {
                    allList6.add(materialListEntity);
                    totalAllList2.add(materialListEntity);
                } else if ("1".equals(materialListEntity.getMaterialBusinessType()) && "1".equals(materialListEntity.getMaterialClass())) {
                    allList7.add(materialListEntity);
                    totalAllList2.add(materialListEntity);
                } else if ("1".equals(materialListEntity.getMaterialBusinessType()) && "3".equals(materialListEntity.getMaterialClass())) {
                    allList8.add(materialListEntity);
                    totalAllList2.add(materialListEntity);
                } else if ("3".equals(materialListEntity.getMaterialBusinessType()) && "2".equals(materialListEntity.getMaterialClass())) {
                    allList9.add(materialListEntity);
                    totalAllList3.add(materialListEntity);
                } else if ("3".equals(materialListEntity.getMaterialBusinessType()) && "4".equals(materialListEntity.getMaterialClass())) {
                    allList10.add(materialListEntity);
                    totalAllList3.add(materialListEntity);
                } else if ("3".equals(materialListEntity.getMaterialBusinessType()) && "1".equals(materialListEntity.getMaterialClass())) {
                    allList11.add(materialListEntity);
                    totalAllList3.add(materialListEntity);
                } else if ("3".equals(materialListEntity.getMaterialBusinessType()) && "3".equals(materialListEntity.getMaterialClass())) {
                    allList12.add(materialListEntity);
                    totalAllList3.add(materialListEntity);
                }
            }
        }
        // The tabs are built only after every bucket is filled, because initMagicIndicator reads
        // their sizes.
        initMagicIndicator();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Posts "refresh_task_detail" on leaving, as the toolbar back button in onViewClicked also
     * does, so subscribers to that tag are told this screen closed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(Message.obtain(), "refresh_task_detail");
    }

    /**
     * Checks the user's status before acting on one material. type 4 records and downloads it,
     * type 5 previews it, and type2 is passed on to downFile as downloadExpress. The download
     * button calls this once per selected item with 4 and "2".
     */
    @SuppressLint("CheckResult")
    public void getGeekStatus(final int type, MaterialListEntity data, String type2) {
        // The service is fetched from the app component's repository manager. On error,
        // RetryWithDelay(3, 2) resubscribes before onError is reached.
        ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getGeekStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<TdResult<GeekStatusEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<GeekStatusEntity, Object> result) {
                        // Only code "200" goes on to the status check. Any other code dismisses
                        // the batch dialog and shows the server message.
                        if ("200".equals(result.getCode())) {
                            GeekStatusEntity userEntity = result.getData();
                            // Status "2" goes ahead. "0" shows a toast that the application is
                            // under review, "-1" asks the user to add a card, and any other value
                            // shows a review-failed toast; each of these also dismisses the batch
                            // dialog.
                            if ("2".equals(userEntity.getStatus())) {
                                if (type == 4) {
                                    //下载素材
                                    data.setDownload("true");
                                    if (taskType == 4) {
                                        mPresenter.addSellerMaterialDownloadTotal(data.getId());
                                    } else {
                                        mPresenter.addMaterialDownloadTotal(data.getId());
                                    }
                                    // For images, DownloadPictureUtil saves the file directly once
                                    // storage permission is held; otherwise the permission is
                                    // requested first. Either way, success clears every selection
                                    // and tells the fragments through
                                    // "refresh_select_items_data2".
                                    if ("1".equals(data.getMaterialType())) {//素材类型 1：图片
                                        if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                                            DownloadPictureUtil.downloadPicture(getActivityF(), data.getLink());
                                            allSelectList.clear();
                                            allSelectList2.clear();
                                            allSelectList3.clear();
                                            allSelectList4.clear();
                                            allSelectList5.clear();
                                            allSelectList6.clear();
                                            allSelectList7.clear();
                                            allSelectList8.clear();
                                            allSelectList9.clear();
                                            allSelectList10.clear();
                                            allSelectList11.clear();
                                            allSelectList12.clear();
                                            selectList.clear();
                                            calculate();
                                            EventBus.getDefault().post(Message.obtain(), "refresh_select_items_data2");
                                        } else {
                                            // The hint popup stays up while the system request is
                                            // pending, and each of the three callbacks dismisses
                                            // it.
                                            final PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                                            permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                                            permissionHintPopup.showPopupWindow();
                                            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                                                @Override
                                                public void onRequestPermissionSuccess() {
                                                    permissionHintPopup.dismiss();
                                                    DownloadPictureUtil.downloadPicture(getActivityF(), data.getLink());
                                                    allSelectList.clear();
                                                    allSelectList2.clear();
                                                    allSelectList3.clear();
                                                    allSelectList4.clear();
                                                    allSelectList5.clear();
                                                    allSelectList6.clear();
                                                    allSelectList7.clear();
                                                    allSelectList8.clear();
                                                    allSelectList9.clear();
                                                    allSelectList10.clear();
                                                    allSelectList11.clear();
                                                    allSelectList12.clear();
                                                    selectList.clear();
                                                    calculate();
                                                    EventBus.getDefault().post(Message.obtain(), "refresh_select_items_data2");
                                                }

                                                @Override
                                                public void onRequestPermissionFailure(List<String> permissions) {
                                                    permissionHintPopup.dismiss();
                                                    ToastUtil.showToast("请打开权限");
                                                }

                                                // After the user picks "never ask again", the only
                                                // route left is the app's system settings page,
                                                // which the dialog's ensure button opens.
                                                @Override
                                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                    permissionHintPopup.dismiss();
                                                    ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                                                    confirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                                                    confirmAlertDialog.setCancel("取消");
                                                    confirmAlertDialog.setEnsure("设置");
                                                    confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                                        @Override
                                                        public void ensure() {
                                                            Uri packageURI = Uri.parse("package:" + getActivityF().getPackageName());
                                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                            getActivityF().startActivity(intent);
                                                        }
                                                    });
                                                    confirmAlertDialog.show();
                                                }
                                            }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder()
                                                    .with(getActivityF())
                                                    .responseErrorListener(new ResponseErrorListenerImpl())
                                                    .build());
                                        }
                                        // For images the batch dialog is closed here, without
                                        // waiting for the permission result.
                                        if (mProgresDialog != null) {
                                            mProgresDialog.dismiss();
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(data.getLink())) {
                                            // The name starts from the last "/" and keeps that
                                            // slash. Example: a link ending in "/clip.mp4" gives
                                            // "/clip.mp4"; its dot is at index 5, so fileName
                                            // becomes the current millis followed by ".mp4".
                                            // Without a dot after the slash, the slash-prefixed
                                            // tail is kept.
                                            String fileName = data.getLink().substring(data.getLink().lastIndexOf("/"));
                                            if (fileName.lastIndexOf(".") > 0) {
                                                try {
                                                    String endStr = fileName.substring(fileName.lastIndexOf("."));
                                                    fileName = System.currentTimeMillis() + endStr;
                                                } catch (Exception e) {
                                                }
                                            }
                                            // An empty type leaves the file name unchanged, and
                                            // type2 decides whether this counts toward the batch.
                                            downFile(fileName, data.getLink(), "", type2);
                                        } else {
                                            if (mProgresDialog != null) {
                                                mProgresDialog.dismiss();
                                            }
                                        }
                                    }
                                } else if (type == 5) {

                                    if ("1".equals(data.getMaterialType())) {//素材类型 1：图片
                                        ImagePreview
                                                .getInstance()
                                                .setContext(getActivityF())
                                                .setImage(data.getLink())
                                                .setShowDownButton(false)
                                                .start();
                                    } else {
                                        if (!TextUtils.isEmpty(data.getLink())) {
                                            Utils.sA2VideoPlayer(getActivityF(), data.getLink(), 0, null);
                                        }
                                    }
                                }
                            } else {
                                if ("0".equals(userEntity.getStatus())) {
                                    ToastUtil.showToast("入驻审核中");
                                    if (mProgresDialog != null) {
                                        mProgresDialog.dismiss();
                                    }
                                } else if ("-1".equals(userEntity.getStatus())) {
                                    ToastUtil.showToast("请到我的/名片中添加名片");
                                    if (mProgresDialog != null) {
                                        mProgresDialog.dismiss();
                                    }
                                } else {
                                    ToastUtil.showToast("入驻审核失败，请到我的/名片中添加名片");
                                    if (mProgresDialog != null) {
                                        mProgresDialog.dismiss();
                                    }
                                }
                            }
                        } else {
                            if (mProgresDialog != null) {
                                mProgresDialog.dismiss();
                            }
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mProgresDialog != null) {
                            mProgresDialog.dismiss();
                        }
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 下载文件
     *
     * @param urlString       请求地址
     * @param type            文件名后缀
     * @param downloadExpress //"1":立即下载，"2":下载
     */
    public void downFile(String name, String urlString, String type, final String downloadExpress) {
        // Both branches run the same download; the second first asks for storage permission.
        // downloadExpress "1" shows the progress popup and reports success or failure on its own.
        // "2" counts each finished download into downloadNum until it matches num.
        if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {

            if ("1".equals(downloadExpress)) {
                progressPopup.showPopupWindow();
            }
            // "/" + 1 + "video" is string concatenation and gives "/1video". On Android Q and
            // later it becomes a folder from FileDownUtil.getDiskFilesDir; earlier versions use
            // that folder under the external storage root.
            String path = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = FileDownUtil.getDiskFilesDir(MyBaseApplication.getAppContext(), "/" + 1 + "video");
            } else {
                path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + 1 + "video";
            }
            DownloadUtil.get().download(urlString, path, name + type, new DownloadUtil.OnDownloadListener() {
                // Example in batch mode with num 3: the third callback, whether success or
                // failure, sends DOWNLOAD_FINISH and closes the batch dialog. Earlier ones only
                // increment downloadNum.
                @Override
                public void onDownloadSuccess(File file) {
                    if ("2".equals(downloadExpress)) {
                        downloadNum++;
                        if (num == downloadNum) {
                            mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                            if (mProgresDialog != null) {
                                mProgresDialog.dismiss();
                            }
                        }
                    } else {
                        mHandler.obtainMessage(DOWNLOAD_OK).sendToTarget();
                    }
                    //Q--29
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                        values.put(MediaStore.Images.Media.MIME_TYPE, "video/*");
                        // The MediaStore date columns take seconds, hence the division of
                        // milliseconds by 1000.
                        long timeSecond = System.currentTimeMillis() / 1000;
                        values.put(MediaStore.Images.Media.DATE_ADDED, timeSecond);
                        values.put(MediaStore.Images.Media.DATE_MODIFIED,  timeSecond);
                        ContentResolver resolver = getActivityF().getContentResolver();
                        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri == null) {
                            return;
                        }
                        try {
                            OutputStream outputStream = resolver.openOutputStream(uri);
                            Files.copy(file.toPath(), outputStream);// 从已经存在的文件中拷贝内容到outputStream
                            outputStream.close();
                            file.delete();
                        } catch (IOException e) {

                            e.printStackTrace();
                        }
                    } else {
                        //Q--29
                        getActivityF().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + file)));
                    }

                }

                @Override
                public void onDownloading(int progress) {
                    // The percentage goes both into obj and into arg1; handleMessage reads only
                    // arg1.
                    Message msg = mHandler.obtainMessage(DOWNLOAD_PROGRESS, progress);
                    msg.arg1 = progress;
                    msg.sendToTarget();
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if ("2".equals(downloadExpress)) {
                        downloadNum++;
                        if (num == downloadNum) {
                            mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                            if (mProgresDialog != null) {
                                mProgresDialog.dismiss();
                            }
                        }
                    } else {
                        mHandler.obtainMessage(DOWNLOAD_FAIL).sendToTarget();
                    }
                }
            });
        } else {
            // Storage permission is not held yet: the hint popup is shown and the permission
            // requested, and the download starts only in onRequestPermissionSuccess.
            final PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
            permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
            permissionHintPopup.showPopupWindow();
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    permissionHintPopup.dismiss();
                    // From here on, the steps repeat the granted branch above; a change to either
                    // copy must be made in both.
                    if ("1".equals(downloadExpress)) {
                        progressPopup.showPopupWindow();
                    }
                    String path = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        path = FileDownUtil.getDiskFilesDir(MyBaseApplication.getAppContext(), "/" + 1 + "video");
                    } else {
                        path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + 1 + "video";
                    }
                    DownloadUtil.get().download(urlString, path, name + type, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            if ("2".equals(downloadExpress)) {
                                downloadNum++;
                                if (num == downloadNum) {
                                    mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                                    if (mProgresDialog != null) {
                                        mProgresDialog.dismiss();
                                    }
                                }
                            } else {
                                mHandler.obtainMessage(DOWNLOAD_OK).sendToTarget();
                            }
                            //Q--29
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                                values.put(MediaStore.Images.Media.MIME_TYPE, "video/*");
                                long timeSecond = System.currentTimeMillis() / 1000;
                                values.put(MediaStore.Images.Media.DATE_ADDED, timeSecond);
                                values.put(MediaStore.Images.Media.DATE_MODIFIED,  timeSecond);
                                ContentResolver resolver = getActivityF().getContentResolver();
                                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                                if (uri == null) {
                                    return;
                                }
                                try {
                                    OutputStream outputStream = resolver.openOutputStream(uri);
                                    Files.copy(file.toPath(), outputStream);// 从已经存在的文件中拷贝内容到outputStream
                                    outputStream.close();
                                    file.delete();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                //Q--29
                                getActivityF().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.parse("file://" + file)));
                            }
                        }

                        @Override
                        public void onDownloading(int progress) {
                            Message msg = mHandler.obtainMessage(DOWNLOAD_PROGRESS, progress);
                            msg.arg1 = progress;
                            msg.sendToTarget();
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            if ("2".equals(downloadExpress)) {
                                downloadNum++;
                                if (num == downloadNum) {
                                    mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                                    if (mProgresDialog != null) {
                                        mProgresDialog.dismiss();
                                    }
                                }
                            } else {
                                mHandler.obtainMessage(DOWNLOAD_FAIL).sendToTarget();
                            }
                        }
                    });
                }

                // A denied request also closes the batch dialog, so the screen is not left
                // blocked.
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    ToastUtil.showToast("请打开权限");
                    if (mProgresDialog != null) {
                        mProgresDialog.dismiss();
                    }
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    if (mProgresDialog != null) {
                        mProgresDialog.dismiss();
                    }
                    ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    confirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                    confirmAlertDialog.setCancel("取消");
                    confirmAlertDialog.setEnsure("设置");
                    confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Uri packageURI = Uri.parse("package:" + getActivityF().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            getActivityF().startActivity(intent);
                        }
                    });
                    confirmAlertDialog.show();
                }
            }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder()
                    .with(getActivityF())
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build());
        }
    }

    /**
     * new Handler() binds to the looper of the thread that creates the activity. The download
     * listener posts here so that popups, toasts and list clearing all run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Failure only closes the popup; the selections stay so the user can try again.
                case DOWNLOAD_FAIL:
                    if (progressPopup != null) {
                        progressPopup.dismiss();
                    }
                    break;
                // Success of a single download closes the popup, announces it, tells the fragments
                // through "refresh_select_items_data2", and empties all selection lists before
                // recounting to 0.
                case DOWNLOAD_OK:
                    if (progressPopup != null) {
                        progressPopup.dismiss();
                    }
                    ToastUtil.showToast("下载成功");
                    EventBus.getDefault().post(Message.obtain(), "refresh_select_items_data2");
                    allSelectList.clear();
                    allSelectList2.clear();
                    allSelectList3.clear();
                    allSelectList4.clear();
                    allSelectList5.clear();
                    allSelectList6.clear();
                    allSelectList7.clear();
                    allSelectList8.clear();
                    allSelectList9.clear();
                    allSelectList10.clear();
                    allSelectList11.clear();
                    allSelectList12.clear();
                    selectList.clear();
                    calculate();
                    break;
                // Example: arg1 42 shows the download-progress label followed by "42%".
                case DOWNLOAD_PROGRESS:
                    if (progressPopup != null) {
                        progressPopup.setProgress("下载进度" + msg.arg1 + "%");
                    }
                    break;
                // The batch end does the same clearing as DOWNLOAD_OK but leaves progressPopup
                // alone, which batch mode never opens.
                case DOWNLOAD_FINISH:
                    ToastUtil.showToast("下载完成");
                    EventBus.getDefault().post(Message.obtain(), "refresh_select_items_data2");
                    allSelectList.clear();
                    allSelectList2.clear();
                    allSelectList3.clear();
                    allSelectList4.clear();
                    allSelectList5.clear();
                    allSelectList6.clear();
                    allSelectList7.clear();
                    allSelectList8.clear();
                    allSelectList9.clear();
                    allSelectList10.clear();
                    allSelectList11.clear();
                    allSelectList12.clear();
                    selectList.clear();
                    calculate();
                    break;
            }
        }
    };

    /**
     * Counts the entries in selectList whose getSelected is "1" and saves the count under
     * "total_num". Example: with 11 selected, the count is still saved, a toast says at most 10
     * can be downloaded, and the label keeps its last value.
     */
    private void calculate() {
        //计算素材张数
        num = 0;
        for (int i = 0; i < selectList.size(); i++) {
            if ("1".equals(selectList.get(i).getSelected())) {
                num++;
            }
        }
        DataHelper.setIntergerSF(getActivityF(), "total_num", num);
        if (num > 10) {
            ToastUtil.showToast("最多下载10个");
        } else {
            tvCalculate.setText(num + "");
        }
    }

    /**
     * Handles the toolbar back icon and the download button; the ids are compared with R ids
     * because the bindings use R2.
     */
    @OnClick({R2.id.public_toolbar_back_img, R2.id.tv_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.public_toolbar_back_img) {
            // Same refresh post as onBackPressed, then the screen closes.
            EventBus.getDefault().post(Message.obtain(), "refresh_task_detail");
            finish();
        } else if (id == R.id.tv_btn) {
            // Without a selection, only a toast asks the user to choose files.
            if (selectList != null && selectList.size() > 0) {
                // Reset before the loop so that this batch's count starts at 0.
                downloadNum = 0;
                // The "identity_type" preference gates downloads. "3" proceeds, "0" offers the
                // sign-up dialog, and any other value, including a missing or empty one, shows a
                // toast that only experts can download.
                String type = DataHelper.getStringSF(getActivityF(), "identity_type");
                if (!TextUtils.isEmpty(type) && "3".equals(type)) {
                    if (mProgresDialog != null) {
                        mProgresDialog.show();
                    }
                    // Each selected item gets its own status request and download, and each one
                    // reports back into downloadNum on its own.
                    for (int i = 0; i < selectList.size(); i++) {
                        getGeekStatus(4, selectList.get(i), "2");
                    }
                } else if ("0".equals(type)) {
                    ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    // The dialog is not cancelable, so the user has to use its buttons to leave
                    // it.
                    confirmAlertDialog.setCancelable(false);
                    confirmAlertDialog.setCanceledOnTouchOutside(false);
                    confirmAlertDialog.setContent("你还没入驻探店成为达人，请先入驻");
                    confirmAlertDialog.setCancel("取消");
                    confirmAlertDialog.setEnsure("马上入驻");
                    confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Utils.sA2AddExpertNameCard(getActivityF(), 0, -1);
                        }

                    });
                    confirmAlertDialog.show();
                } else {
                    ToastUtil.showToast("达人才能下载");
                }
            } else {
                ToastUtil.showToast("请选择下载的文件");
            }
        }
    }

    @Override
    public void loadGeekStatus(GeekStatusEntity bean, int type) {

    }

}

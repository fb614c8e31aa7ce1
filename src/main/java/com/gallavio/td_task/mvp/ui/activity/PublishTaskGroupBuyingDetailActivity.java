/*
 * Shows an already published group-buying task read-only, with its materials split over tabbed
 * pages. initData reads the route extras, sets up the single-image cover view and the tab pager,
 * and then requests the task detail for taskId. loadTaskDetail stores the detail, requests the
 * task type list, fills and locks every field, and sorts the materials into twelve lists. Those
 * lists are saved through DataHelper under fixed keys, and then a refresh event is posted.
 * loadTaskTypeListSuccess then prices the exposure from the stored detail. The next button
 * forwards the loaded detail to order confirmation, and a "publish_task_success" event closes the
 * screen.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.lljjcoder.bean.RegionsBean;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerPublishTaskGroupBuyingDetailComponent;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingDetailContract;
import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingDetailPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.fragment.MaterialAllFragment;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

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
 * Description：发布团购任务
 */
@Route(path = "/task/PublishTaskGroupBuyingDetailActivity")
public class PublishTaskGroupBuyingDetailActivity extends MyBaseActivity<PublishTaskGroupBuyingDetailPresenter> implements PublishTaskGroupBuyingDetailContract.View {

    /**
     * Filled from the "taskStatus" extra; a value of 0 hides the next button in initData.
     */
    @Autowired(name = "taskStatus")
    int taskStatus;
    @BindView(R2.id.tv_next)
    TextView tvNext;

    /**
     * Task id from the "id" extra; it is null when the route carried no such extra, and it is
     * passed to getTaskDetail unchanged.
     */
    @Autowired(name = "id")
    String taskId;
    /**
     * Detail of the shown task; it stays null until loadTaskDetail runs, and both next and the
     * price total check it.
     */
    private TaskDetailEntity mTaskDetailEntity;

    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which is what
        // supplies the mPresenter used in initData.
        DaggerPublishTaskGroupBuyingDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_publish_task_group_buying_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before taskStatus and taskId are read below, because this call fills both
        // fields from the intent extras.
        ARouter.getInstance().inject(this);

        setTitle("查看任务");
        progresDialog = new ProgresDialog(this);
        if (taskStatus == 0) {
            tvNext.setVisibility(View.GONE);
        }
        // The cover view and the pager are set up before the detail request, so loadTaskDetail can
        // fill them whenever its result arrives.
        initAddPhoto();

        initMagicIndicator();

        mPresenter.getTaskDetail(taskId);
    }

    /**
     * Configures the cover DragView with a max length of 1 and edit mode off; loadTaskDetail later
     * puts at most one cover file into it.
     */
    private void initAddPhoto() {
        addPhoto.setMaxLength(1);
        addPhoto.setEditModel(false);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * This is the context that DataHelper storage, the clipboard and order confirmation use
     * throughout this class.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Per-person exposure price, formatted by keepMost2Decimal in loadTaskTypeListSuccess.
     */
    private String money;
    /**
     * The region and address are copied from the task detail and shown in tvAddress and
     * etAddressDetail.
     */
    private String region;
    private String address;
    private double latitude, longitude;

    /**
     * Prices the exposure and reveals the project row. The total is price times the needed-geek
     * count: with money "1.5" and 20 geeks, the text ends in 总计30.0元.
     */
    @Override
    public void loadTaskTypeListSuccess(TaskTypeListEntity entity) {
        if (entity == null) {
            return;
        }
        // Any exception here, such as money not parsing as a BigDecimal, is caught and ignored,
        // which leaves tvMoney as it was. The project-row logic below still runs.
        try {
            money = MathUtil.keepMost2Decimal(entity.getTitokGroupShowAmountOnePerson());
            // The detail is normally set already, because loadTaskDetail stores it before
            // requesting this list. Without it, only the unit price is shown.
            if (mTaskDetailEntity != null) {
                BigDecimal amount = new BigDecimal(money).multiply(new BigDecimal(mTaskDetailEntity.getNeedGeekNum()));
                tvMoney.setText("曝光1个达人阅读单价为" + money + "元" + "/" + "总计" + amount + "元");
            } else {
                tvMoney.setText("曝光1个达人阅读单价为" + money + "元");
            }
        } catch (Exception e) {
        }

        String publishType = entity.getPublishType();
        // Publish type "2" shows the project row, filled from the task detail. Any other type
        // leaves the row's visibility unchanged.
        if ("2".equals(publishType)) {
            llProject.setVisibility(View.VISIBLE);
            if (mTaskDetailEntity != null) {
                tvProject.setText(mTaskDetailEntity.getItemName());
                etProjectMoney.setText(MathUtil.keepMost2Decimal(mTaskDetailEntity.getAmount()));
            }
        }
        // The project fee stays read-only for every publish type.
        etProjectMoney.setEnabled(false);
    }


    @Override
    public void loadTaskDetail(TaskDetailEntity taskDetailEntity) {
        // Stored before the type list is requested, so the type-list callback can compute the
        // total from it.
        mTaskDetailEntity = taskDetailEntity;

        mPresenter.getTaskTypeList();

        etStoreName.setText(taskDetailEntity.getStoreName());
        region = taskDetailEntity.getRegion();
        address = taskDetailEntity.getAddress();
        latitude = taskDetailEntity.getLatitude();
        longitude = taskDetailEntity.getLongitude();
        tvAddress.setText(region);
        etAddressDetail.setText(address);
        etTaskName.setText(taskDetailEntity.getTaskName());
        etAdvantage.setText(taskDetailEntity.getSellerStrength());
        etOtherRequire.setText(taskDetailEntity.getOthers());
        etBrokerage.setText(taskDetailEntity.getCommission());
        etExpertNum.setText(taskDetailEntity.getNeedGeekNum() + "");

        // All seven fields are disabled, which makes the screen view-only.
        etStoreName.setEnabled(false);
        etAddressDetail.setEnabled(false);
        etBrokerage.setEnabled(false);
        etAdvantage.setEnabled(false);
        etOtherRequire.setEnabled(false);
        etTaskName.setEnabled(false);
        etExpertNum.setEnabled(false);

        List<MaterialListEntity> materialList = taskDetailEntity.getMaterialList();
        // All twelve lists are cleared first, so a repeated load does not stack entries from
        // earlier loads.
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
        if (materialList != null && materialList.size() > 0) {
            int length = materialList.size();
            for (int i = 0; i < length; i++) {
                MaterialListEntity materialListEntity = materialList.get(i);

                // 按业务类型和素材分类分到各列表
                if ("2".equals(materialListEntity.getMaterialBusinessType())) {
                    if ("2".equals(materialListEntity.getMaterialClass())) {
                        allList.add(materialListEntity);
                    } else if ("4".equals(materialListEntity.getMaterialClass())) {
                        allList2.add(materialListEntity);
                    } else if ("1".equals(materialListEntity.getMaterialClass())) {
                        allList3.add(materialListEntity);
                    } else if ("3".equals(materialListEntity.getMaterialClass())) {
                        allList4.add(materialListEntity);
                    }
                } else if ("1".equals(materialListEntity.getMaterialBusinessType())) {
                    if ("2".equals(materialListEntity.getMaterialClass())) {
                        allList5.add(materialListEntity);
                    } else if ("4".equals(materialListEntity.getMaterialClass())) {
                        allList6.add(materialListEntity);
                    } else if ("1".equals(materialListEntity.getMaterialClass())) {
                        allList7.add(materialListEntity);
                    } else if ("3".equals(materialListEntity.getMaterialClass())) {
                        allList8.add(materialListEntity);
                    }
                } else if ("3".equals(materialListEntity.getMaterialBusinessType())) {
                    if ("2".equals(materialListEntity.getMaterialClass())) {
                        allList9.add(materialListEntity);
                    } else if ("4".equals(materialListEntity.getMaterialClass())) {
                        allList10.add(materialListEntity);
                    } else if ("1".equals(materialListEntity.getMaterialClass())) {
                        allList11.add(materialListEntity);
                    } else if ("3".equals(materialListEntity.getMaterialClass())) {
                        allList12.add(materialListEntity);
                    }
                }
            }
        }

        // Each list is saved under a fixed key, including empty lists, so stale data from an
        // earlier task is overwritten. Video keys hold business type "2", image keys type "1" and
        // live keys type "3". The key suffix follows list order, not the class code, so
        // material_video_1 holds class "2".
        String contentKey1 = "material_video_1";
        DataHelper.setDataList(getActivityF(), contentKey1, allList);
        String contentKey2 = "material_video_2";
        DataHelper.setDataList(getActivityF(), contentKey2, allList2);
        String contentKey3 = "material_video_3";
        DataHelper.setDataList(getActivityF(), contentKey3, allList3);
        String contentKey4 = "material_video_4";
        DataHelper.setDataList(getActivityF(), contentKey4, allList4);
        String contentKey5 = "material_image_1";
        DataHelper.setDataList(getActivityF(), contentKey5, allList5);
        String contentKey6 = "material_image_2";
        DataHelper.setDataList(getActivityF(), contentKey6, allList6);
        String contentKey7 = "material_image_3";
        DataHelper.setDataList(getActivityF(), contentKey7, allList7);
        String contentKey8 = "material_image_4";
        DataHelper.setDataList(getActivityF(), contentKey8, allList8);
        String contentKey9 = "material_live_1";
        DataHelper.setDataList(getActivityF(), contentKey9, allList9);
        String contentKey10 = "material_live_2";
        DataHelper.setDataList(getActivityF(), contentKey10, allList10);
        String contentKey11 = "material_live_3";
        DataHelper.setDataList(getActivityF(), contentKey11, allList11);
        String contentKey12 = "material_live_4";
        DataHelper.setDataList(getActivityF(), contentKey12, allList12);

        // Posted only after all twelve lists are stored, so anything subscribed to this tag reads
        // the complete set.
        EventBus.getDefault().post(Message.obtain(), "refresh_material_fragment_data");

        String cover = taskDetailEntity.getCover();
        // An empty cover leaves any earlier image in place. Otherwise the photo list is replaced
        // by one MediaFile that has id -1 and the cover path.
        if (!TextUtils.isEmpty(cover)) {
            allPhotoList.clear();
            MediaFile mediaFile = new MediaFile();
            mediaFile.setPath(cover);
            mediaFile.setId(-1);
            allPhotoList.add(mediaFile);
            addPhoto.setImageList(allPhotoList);
        }


        // Region names are joined with commas and no trailing comma, so "X" and "Y" give "X,Y". A
        // null list leaves tvAddress2 untouched. An empty list sets its text to an empty string
        // and clears the hint, so the view shows nothing.
        regions = taskDetailEntity.getRegionList();
        if (regions != null) {
            StringBuilder stringBuilder = new StringBuilder();
            int size = regions.size();
            for (int i = 0; i < size; i++) {
                RegionsBean regionsBean = regions.get(i);
                if (i == regions.size() - 1) {
                    stringBuilder.append(regionsBean.getLastRegionName());
                } else {
                    stringBuilder.append(regionsBean.getLastRegionName() + ",");
                }
            }
            tvAddress2.setText(stringBuilder.toString());
            tvAddress2.setHint("");
        }

    }


    /**
     * progresDialog is created in initData, so showLoading and hideLoading rely on initData having
     * run first.
     */
    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }


    /**
     * 发布任务成功
     */
    @Subscriber(tag = "publish_task_success")
    public void publishTaskSuccess(Message message) {
        // Any post on the "publish_task_success" tag closes this detail screen.
        finish();
    }

    /**
     * Does nothing until the detail has loaded. Otherwise it copies the amount (kept to at most
     * two decimals), id, geek count, item and publish type into a ConfirmTaskEntity. It then
     * passes that entity to Utils.sA2OrderConfirm with 4 as the third argument.
     */
    private void next() {
        if (mTaskDetailEntity == null) {
            return;
        }
        ConfirmTaskEntity confirmTaskEntity = new ConfirmTaskEntity();
        confirmTaskEntity.setAmount(MathUtil.keepMost2Decimal(mTaskDetailEntity.getAmount()) + "");
        confirmTaskEntity.setTaskId(mTaskDetailEntity.getId() + "");
        confirmTaskEntity.setNeedGeekNum(mTaskDetailEntity.getNeedGeekNum());
        confirmTaskEntity.setItemName(mTaskDetailEntity.getItemName());
        confirmTaskEntity.setItemId(mTaskDetailEntity.getItemId());
        confirmTaskEntity.setPublishType(mTaskDetailEntity.getPublishType());

        Utils.sA2OrderConfirm(getActivityF(), confirmTaskEntity, 4);

    }


    private Integer platformType = 1;

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * tv_address and et_address_detail are bound here but have no branch, so tapping them only
     * moves focus. Both copy buttons put the same fixed text on the clipboard and show the same
     * toast.
     */
    @OnClick({R2.id.tv_next, R2.id.tv_address, R2.id.et_address_detail, R2.id.tv_copy, R2.id.tv_copy2})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.tv_next) {
            next();
        } else if (id == R.id.tv_copy) {
            ClipboardManager cm = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText("demo-contact-id");
            ToastUtil.showToast("复制成功");
        } else if (id == R.id.tv_copy2) {
            ClipboardManager cm = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText("demo-contact-id");
            ToastUtil.showToast("复制成功");
        }
        // Runs whichever branch matched: the tapped view is made focusable and takes focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }


    private String taskName;
    private String needGeekNum;
    private String storeName;
    private String others;
    private String commission;
    private int selectPosition;

    /**
     * Tab titles from public_material_all_tab; their count sets both the number of fragments and
     * the number of navigator titles.
     */
    private String[] tabs;
    /**
     * Backs the cover DragView and holds at most the single cover file.
     */
    private ArrayList<MediaFile> allPhotoList = new ArrayList<>();
    private List<RegionsBean> regions;

    @BindView(R2.id.et_address_detail)
    TextView etAddressDetail; //地址二
    @BindView(R2.id.et_advantage)
    EditText etAdvantage; //商家优势
    @BindView(R2.id.et_other_require)
    EditText etOtherRequire; //其他要求
    @BindView(R2.id.et_store_name)
    EditText etStoreName; //店铺名
    @BindView(R2.id.tv_address)
    TextView tvAddress; //地址一
    @BindView(R2.id.et_task_name)
    EditText etTaskName; // 任务名称
    @BindView(R2.id.et_project_money)
    EditText etProjectMoney; // 项目费
    @BindView(R2.id.tv_money)
    TextView tvMoney; // 曝光1个达人阅读价格
    @BindView(R2.id.ll_project)
    View llProject;
    @BindView(R2.id.tv_project)
    TextView tvProject; // 选择项目
    @BindView(R2.id.et_expert_num)
    EditText etExpertNum; //需要达人总数
    /**
     * Cover image view, limited by initAddPhoto to one image that cannot be edited.
     */
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    /**
     * Commission from the task detail; it is disabled like the other fields.
     */
    @BindView(R2.id.et_brokerage)
    EditText etBrokerage;
    @BindView(R2.id.tv_balance)
    TextView tvBalance; //账户余额

    @BindView(R2.id.tv_address2)
    TextView tvAddress2; //店铺地址

    /**
     * The tab strip is tied to viewPager by ViewPagerHelper.bind in initMagicIndicator.
     */
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    /**
     * Material lists grouped by business type and class, as sorted in loadTaskDetail. Each list is
     * cleared and rewritten, then saved under its own DataHelper key, on every load.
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

    private ArrayList<MaterialListEntity> upload = new ArrayList<>();
    private ArrayList<MaterialListEntity> total = new ArrayList<>();

    /**
     * Holds one MaterialAllFragment per tab, in tab order; position N of the pager is tabs[N].
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Builds one fragment per tab title, a pager over those fragments, and a clip-title tab strip.
     * It then binds the strip and the pager, so swipes and title taps keep both in step.
     */
    private void initMagicIndicator() {
        tabs = getResources().getStringArray(R.array.public_material_all_tab);
        fragments.clear();
        for (int i = 0; i < tabs.length; i++) {
            // Each fragment receives its tab index, so fragment i matches title tabs[i].
            MaterialAllFragment materialAllFragment = MaterialAllFragment.newInstance(i, 1);
            fragments.add(materialAllFragment);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            // The empty override means pages leaving the offscreen range are never detached, so
            // each fragment keeps its views once it has been created.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        });

        magicIndicator.setBackgroundResource(R.drawable.public_round_indicator_bg2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 12));
                clipPagerTitleView.setTextColor(Color.parseColor("#565656"));
                clipPagerTitleView.setClipColor(Color.parseColor("#333333"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the binding then moves the
                        // indicator to match.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = UIUtil.dip2px(context, 3);
                indicator.setLineHeight(DeviceUtils.dp2px(getApplicationContext(),28));
                indicator.setRoundRadius(DeviceUtils.dp2px(getApplicationContext(),6));
                indicator.setYOffset(navigatorHeight);
                indicator.setXOffset(navigatorHeight);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}

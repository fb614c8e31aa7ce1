/*
 * Second step of publishing or editing a task: the user chooses a task type and mode,
 * fan-requirement rows, creator gender, regions, fund deposit and topping days, and the result is
 * written into the route-supplied bean and sent to the presenter. initData injects the route
 * extras and starts three async loads. Their presenter callbacks fill shared state: the task-type
 * entity, the grade list (which triggers setData to rebuild edit rows), per-row average prices and
 * the topping day list. Row values live in fansRequires, which is shared with
 * FansRequireListAdapter, and are read back from the visible row views by saveFansRequire,
 * selectAttribute and calculate. calculate then feeds calculateTotal, which renders the price on
 * the submit button.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lljjcoder.bean.RegionsBean;
import com.lljjcoder.style.citymulti.MultiCityPicker;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerPublishTaskTwoComponent;
import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;
import com.gallavio.td_task.mvp.presenter.PublishTaskTwoPresenter;
import com.gallavio.td_task.mvp.ui.adapter.FansRequireListAdapter;
import com.gallavio.td_task.mvp.ui.view.popup.TaskProjectPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.ToppingListAdapter;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.HintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.inputFilter.DecimalFilter;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.FansListBean;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireAttrBean;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireBean;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Screen reached at this route path. The injected type extra selects behaviour: 1 and -4 lock most
 * fields as edit modes, and -4 also relabels the submit button and skips the average-price check.
 */
@Route(path = "/task/PublishTaskTwoActivity")
public class PublishTaskTwoActivity extends MyBaseActivity<PublishTaskTwoPresenter> implements PublishTaskTwoContract.View {

    @BindView(R2.id.flow_layout_age)
    TagFlowLayout flowLayoutAge;
    @BindView(R2.id.rb_man)
    RadioButton rbMan;
    @BindView(R2.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R2.id.rb_unlimited)
    RadioButton rbUnlimited;
    @BindView(R2.id.radio_group2)
    RadioGroup radioGroup2;
    @BindView(R2.id.ll_index_layout)
    View llIndexLayout;
    @BindView(R2.id.ll_top_layout)
    View llTopLayout;
    @BindView(R2.id.rl_trusteeship_layout)
    View rlTrusteeshipLayout;
    @BindView(R2.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R2.id.et_not_have)
    EditText etNotHave;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.et_project_money)
    EditText etProjectMoney;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.ll_project)
    View llProject;
    @BindView(R2.id.tv_project)
    TextView tvProject;
    @BindView(R2.id.tv_not_have)
    View tvNotHave;
    @BindView(R2.id.view_line_3)
    View viewLineNum;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.rg_layout)
    RadioGroup rgLayout;
    @BindView(R2.id.rb_seeding)
    RadioButton rbSeeding;
    @BindView(R2.id.rb_group)
    RadioButton rbGroup;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Task being published or edited, filled by the route injector from a JSON extra; the submit
     * handler writes every form value back into this object before passing it to the presenter.
     */
    @Autowired(name = "bean")
    SubmitPublishTaskBean bean;
    @BindView(R2.id.tv_fabufei)
    TextView tvFabufei;
    @BindView(R2.id.tv_fabufei_hint)
    TextView tvFabufeiHint;
    @BindView(R2.id.btn_switch)
    Switch btnSwitch;
    @BindView(R2.id.tv_trusteeship)
    TextView tvTrusteeship;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.tv_stick)
    TextView tvStick;
    @BindView(R2.id.btn_switch2)
    Switch btnSwitch2;
    @BindView(R2.id.recyclerView_date)
    RecyclerView recyclerViewDate;
    @BindView(R2.id.tv_index)
    TextView tvIndex;
    @BindView(R2.id.tv_top_money)
    TextView tvTopMoney;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.view_line_top)
    View viewLineTop;

    /**
     * Index of the task-type tag matching the bean's taskType, set in loadTaskTypeListSuccess and
     * re-applied on every tap while tags are locked in edit modes.
     */
    private int selectPosition;
    /**
     * Topping cost, equal to the per-day topping amount times the number of selected days; stays
     * null until the topping adapter first calls refresh, and calculateTotal and submit use it
     * only when non-null.
     */
    private BigDecimal bigDecimal3;
    /**
     * Task-type configuration from the presenter; null until loadTaskTypeListSuccess runs. Its
     * publish type "2" zeroes the publish fee, budget and topping cost and needs a project and
     * amount instead of fan rows.
     */
    private TaskTypeListEntity mTaskTypeListEntity;
    private TaskProjectPopup taskProjectPopup;
    /**
     * Route extra: 1 and -4 lock fields and skip calculateTotal's label updates; 1 alone also
     * locks the text inputs and the project picker.
     */
    @Autowired(name = "type")
    int type;
    /**
     * Saved fan rows of a task being edited; when both this and bean are present the screen is
     * titled as editing and setData rebuilds the rows from it.
     */
    @Autowired(name = "list")
    List<FansListBean> list;
    private ToppingListAdapter mToppingAdapter;

    /**
     * Receives the tag that submitPublishTaskSuccess posts after opening the order confirmation,
     * so this screen closes once the task is accepted.
     */
    @Subscriber(tag = "publish_task_success")
    public void publishTaskSuccess(Message message) {
        finish();
    }

    private ProgresDialog progresDialog;
    /**
     * Row models shown by mAdapter through setNewData. Text typed into a row reaches its bean only
     * when saveFansRequire, selectAttribute or calculate read that row's view holder.
     */
    List<FansRequireBean> fansRequires = new ArrayList<>();
    /**
     * Fan-tier choices with ids "2" to "5"; the same list instance is attached to every row, and
     * setData and saveFansRequire map these ids to titles and fan counts.
     */
    List<FansRequireAttrBean> attrBeans = new ArrayList<>();
    /**
     * Group-buy grade choices; loadGroupGradeListSuccess refills this same instance, so rows
     * created earlier see the new grades too.
     */
    List<GroupGradeListEntity> groupGradeLists = new ArrayList<>();
    private static final String[] ages = {"30岁以下", "30-50岁", "50岁以上"};
    private TagAdapter<String> tagAdapter;
    private TagAdapter<TaskTypeListEntity> typeAdapter;
    private List<TaskTypeListEntity> taskTypes = new ArrayList<>();
    /**
     * Id of the selected task-type tag, 0 while none is chosen. Value 1 is what the code's
     * comments call paid mode and gets budget math, 2 is free replacement with its own text input,
     * and 3 requires a min and max offer price per row.
     */
    private int taskType;
    /**
     * Null until a gender button is checked or the bean supplies one; the radio mapping is 0 any,
     * 1 man, 2 woman.
     */
    private Integer gender;
    /**
     * Regions chosen in the city picker or loaded from the bean; submit refuses a null or empty
     * list.
     */
    private List<RegionsBean> regions;
    private MultiCityPicker cityPicker;
    private String freeReplacement;
    private Integer itemId;
    private String itemName;
    private String amount;
    private String publishAmount;
    /**
     * Deposit amount recomputed by calculate: summed row budgets in paid mode, otherwise the
     * bean's saved deposit amount, and 0 for publish type "2".
     */
    private double budgetTotal = 0;
    /**
     * Topping position choices "1" to "10" offered by showOptionsPicker.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private String depositStatus = "0";//是否资金托管（1：托管，0：不托管）
    private String toppingStatus = "0";//是否置顶（1：置顶，0：不置顶）
    /**
     * Topping position as a string, sent with the bean id to getToppingList and saved with the
     * topping days on submit.
     */
    private String topPosition = "1";
    /**
     * Per-day topping price string from the task-type entity; the topping refresh callback does
     * nothing while it is empty.
     */
    private String toppingAmount;
    /**
     * Highest fan count allowed in free-replacement mode for platform type 1; the next field holds
     * the limit for platform type 2. Both are set in loadTaskTypeListSuccess.
     */
    private int titokFreeMaxFansNumLimit;
    private int xiaoHongShuFreeMaxFansNumLimit;
    private List<ToppingListEntity> selectItems = new ArrayList<>();
    @Inject
    FansRequireListAdapter mAdapter;
    @Inject
    FullyLinearLayoutManager mLayoutManager;

    private int taskMode = 1;//模式（1：种草，2：团购）

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishTaskTwoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_publish_task_two;
    }

    /**
     * Order matters here: route injection first, since nearly every later step reads bean, list or
     * type; then the fixed tier options; then async loads whose callbacks expect the views,
     * adapters and listeners set up by initView and initListener.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("发布任务");
        // calculateTotal skips types 1 and -4, so this label is not replaced by a price later.
        if (type == -4) {
            tvNext.setText("确定上架");
        }
        progresDialog = new ProgresDialog(this);
        // Tier ids "2" to "5" are the same ids that setData assigns from saved titles and that
        // saveFansRequire turns back into titles and fan counts.
        attrBeans.add(new FansRequireAttrBean("百粉", "2"));
        attrBeans.add(new FansRequireAttrBean("千粉", "3"));
        attrBeans.add(new FansRequireAttrBean("万粉", "4"));
        attrBeans.add(new FansRequireAttrBean("自定义", "5"));
        if (bean != null) {
            taskType = bean.getTaskType();
            etNotHave.setText(bean.getServiceProduct());
            // Platform type 2 allows only seeding mode, so the mode choice is hidden, taskMode is
            // forced to 1 and a first empty row is added. With no rows yet, saveFansRequire
            // validates nothing and returns true, so the row is always added.
            if (bean.getPlatformType() != null && bean.getPlatformType() == 2) {
                //小红书平台只能种草
                viewLineTop.setVisibility(View.GONE);
                rgLayout.setVisibility(View.GONE);
                taskMode = 1;
                if (fansRequires.size() == 0) {
                    addFansRequire();
                }
                recyclerView.setVisibility(View.VISIBLE);
                mAdapter.setTaskMode(taskMode);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Both requests are async. The grade list callback calls setData, so the edit form is
        // filled only after the grades arrive.
        mPresenter.getTaskTypeList();//任务模式列表
        mPresenter.getGroupGradeList();//粉丝分级列表
        // initListener creates mToppingAdapter, which the topping branch below uses, so these
        // calls must come before it.
        initView();
        initListener();
        // When the keyboard closes, focus moves to the gender radio group so the row inputs lose
        // focus, and calculate reruns to pick up amounts just typed into the rows.
        KeyboardUtil.getInstance().setKeyboardListener(getActivityF(), new KeyboardUtil.OnKeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {

            }

            @Override
            public void onKeyboardHide(int height) {
                radioGroup2.setFocusable(true);
                radioGroup2.setFocusableInTouchMode(true);
                radioGroup2.requestFocus();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        calculate();
                    }
                });
            }
        });
        options1Items.add("1");
        options1Items.add("2");
        options1Items.add("3");
        options1Items.add("4");
        options1Items.add("5");
        options1Items.add("6");
        options1Items.add("7");
        options1Items.add("8");
        options1Items.add("9");
        options1Items.add("10");
        // Edit modes with saved toppings show the saved days with no selection; every other case
        // loads the day list for the current position from the presenter.
        if (bean != null && bean.getToppings() != null) {
            topPosition = bean.getToppings().getPosition() + "";
            tvIndex.setText(topPosition);
            if (type == 1 || type == -4) {
                mToppingAdapter.setNewData(bean.getToppings().getToppingUsingList());
                mToppingAdapter.getSelectItems().clear();
            } else {
                mPresenter.getToppingList(topPosition, bean.getId());
            }
        } else {
            mPresenter.getToppingList(topPosition, bean.getId());
        }

        if (bean != null && list != null) {
            setTitle("编辑任务");
        }
    }

    /**
     * Fills the form from bean and list only when editing. It runs from loadGroupGradeListSuccess
     * so that rebuilt rows get the loaded grade list. Each saved row becomes a FansRequireBean;
     * for example, in seeding mode the title "千粉" maps to tier "3", and any title other than the
     * three fixed tiers maps to custom "5".
     */
    private void setData() {
        if (bean != null && list != null) {
            if (bean.getGender() != null) {
                gender = bean.getGender();
                if (bean.getGender() == 0) {
                    rbUnlimited.setChecked(true);
                } else if (bean.getGender() == 1) {
                    rbMan.setChecked(true);
                } else if (bean.getGender() == 2) {
                    rbWoman.setChecked(true);
                }
            }
            // Region names are joined with commas and no trailing comma, e.g. regions A, B, C give
            // "A,B,C"; clearing the hint keeps it from showing with the text.
            regions = bean.getGeekRegionList();
            if (regions != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < regions.size(); i++) {
                    RegionsBean regionsBean = regions.get(i);
                    if (i == regions.size() - 1) {
                        stringBuilder.append(regionsBean.getLastRegionName());
                    } else {
                        stringBuilder.append(regionsBean.getLastRegionName() + ",");
                    }
                }
                tvAddress.setText(stringBuilder.toString());
                tvAddress.setHint("");
            }
            // A saved mode of 0 is treated as seeding mode 1.
            taskMode = bean.getTaskMode();
            if (taskMode == 0) {
                taskMode = 1;
            }
            if (taskMode == 1) {
                rbSeeding.setChecked(true);
            } else if (taskMode == 2) {
                rbGroup.setChecked(true);
            }
            //编辑任务时，不能修改任务模式
            rbSeeding.setEnabled(false);
            rbGroup.setEnabled(false);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setTaskMode(taskMode);
            if (list != null) {
                fansRequires.clear();
                for (int i = 0; i < list.size(); i++) {
                    FansRequireBean fansRequireBean = new FansRequireBean();
                    fansRequireBean.setFansRequireAttrs(attrBeans);
                    fansRequireBean.setGroupGradeList(groupGradeLists);
                    fansRequireBean.setFansNum(list.get(i).getFansNum());//粉丝数量
                    fansRequireBean.setNeedNum(list.get(i).getNeedNum());//达人数
                    fansRequireBean.setBudget(list.get(i).getBudget());//预算
                    fansRequireBean.setAvgPrice(list.get(i).getAvgPrice());//达人均价
                    fansRequireBean.setOfferPriceMax(list.get(i).getOfferPriceMax());
                    fansRequireBean.setOfferPriceMin(list.get(i).getOfferPriceMin());
                    fansRequireBean.setTitle(list.get(i).getTitle());
                    if (taskMode == 1) {
                        if ("百粉".equals(list.get(i).getTitle())) {
                            fansRequireBean.setAttr_id("2");
                        } else if ("千粉".equals(list.get(i).getTitle())) {
                            fansRequireBean.setAttr_id("3");
                        } else if ("万粉".equals(list.get(i).getTitle())) {
                            fansRequireBean.setAttr_id("4");
                        } else {
                            fansRequireBean.setAttr_id("5");
                        }
                    } else {
                        // In group mode saveFansRequire stores the numeric grade id in fansNum, so
                        // the grade id is rebuilt here from fansNum and the title is used as the
                        // grade name.
                        fansRequireBean.setGrade_id(list.get(i).getFansNum() + "");
                        fansRequireBean.setGradeName(list.get(i).getTitle());
                    }
                    fansRequires.add(fansRequireBean);
                }
                // Type 1 makes both adapters read-only, which keeps saved budgets and topping days
                // from being changed.
                if (type == 1 || type == -4) {
                    //编辑任务不能修改粉丝预算
                    mAdapter.setType(1);
                    mToppingAdapter.setType(1);
                }
                mAdapter.setNewData(fansRequires);
                // calculate reads amounts from row views that are currently laid out, and stores
                // each row's budget.
                calculate();//计算预算
            }
            // Any saved topping status other than "1", null included, is normalised to "0".
            toppingStatus = bean.getToppingStatus();
            if ("1".equals(toppingStatus)) {
                btnSwitch2.setChecked(true);
            } else {
                toppingStatus = "0";
                btnSwitch2.setChecked(false);
            }
            if (type == 1 || type == -4) {
                btnSwitch.setEnabled(false);
                btnSwitch2.setEnabled(false);
            }
            // Shows the saved topping amount in place of a value computed from selected days.
            tvStick.setText(bean.getToppingAmount() + "元");
        }
        // Only type 1 locks the free-replacement text and the project amount; type -4 leaves them
        // editable.
        if (type == 1) {
            etNotHave.setEnabled(false);
            etProjectMoney.setEnabled(false);
        }
    }

    /**
     * Connects the fan rows to their RecyclerView, fills the age tag layout from the fixed labels,
     * sets up the multi-city picker and styles the two mode buttons.
     */
    private void initView() {
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        tagAdapter = new TagAdapter<String>(Arrays.asList(ages)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_publish_age_tag,
                        flowLayoutAge, false);
                tv.setText(s);
                return tv;
            }
        };
        flowLayoutAge.setAdapter(tagAdapter);
        // Allows only one task-type tag to be selected at a time.
        flowLayout.setMaxSelectCount(1);//类型选择限制1
        //地区选择器
        cityPicker = new MultiCityPicker(this);
        // Confirming replaces the selected regions and shows their last-level names joined by
        // commas, the same format setData uses.
        cityPicker.setOnCityItemClickListener(new MultiCityPicker.OnCityItemClickListener() {
            @Override
            public void onConfirm(List<RegionsBean> regionBean) {
                regions = regionBean;
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < regionBean.size(); i++) {
                    RegionsBean regionsBean = regionBean.get(i);
                    if (i == regionBean.size() - 1) {
                        stringBuilder.append(regionsBean.getLastRegionName());
                    } else {
                        stringBuilder.append(regionsBean.getLastRegionName() + ",");
                    }
                }
                tvAddress.setText(stringBuilder.toString());
                tvAddress.setHint("");
            }
        });
        // Only the first line, the mode name, is bold, 14 sp (the second argument marks the size
        // as device-independent) and dark grey; the second line keeps the button's default style.
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder("门店种草\n适合品牌宣传");
        spannableStringBuilder1.setSpan(new StyleSpan(Typeface.BOLD), 0, "门店种草".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
        spannableStringBuilder1.setSpan(new AbsoluteSizeSpan(14, true), 0, "门店种草".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_333333)), 0, "门店种草".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体颜色
        rbSeeding.setText(spannableStringBuilder1);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("门店团购\n适合门店卖货");
        spannableStringBuilder2.setSpan(new StyleSpan(Typeface.BOLD), 0, "门店团购".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
        spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(14, true), 0, "门店团购".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_333333)), 0, "门店团购".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体颜色
        rbGroup.setText(spannableStringBuilder2);
    }

    private void initListener() {
        //无费置换输入框
        etNotHave.setFilters(new InputFilter[]{new LengthFilter(50)});//默认输入50个字符
        //项目金额输入框
        etProjectMoney.setFilters(new InputFilter[]{new DecimalFilter(7)});//默认输入7位整数
        // The selected list is checked after the tap has toggled the tag. Selecting a tag first
        // restores the paid-mode layout, then taskType 2 shows the free-replacement input and
        // hides the deposit row. Deselecting only tells the adapter 0 and leaves the taskType
        // field unchanged.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (flowLayout.getSelectedList().size() > 0) {
                    taskType = taskTypes.get(position).getId();
                    tvNotHave.setVisibility(View.GONE);
                    etNotHave.setVisibility(View.GONE);
                    viewLineNum.setVisibility(View.GONE);
                    tvNum.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                    rlTrusteeshipLayout.setVisibility(View.VISIBLE);
                    if (taskType == 2) {
                        //费置换
                        tvNotHave.setVisibility(View.VISIBLE);
                        etNotHave.setVisibility(View.VISIBLE);
                        viewLineNum.setVisibility(View.VISIBLE);
                        tvNum.setVisibility(View.GONE);
                        rlTrusteeshipLayout.setVisibility(View.GONE);
                    }
                    mAdapter.setTaskType(taskType);
                    // In free replacement the 10000-fan tier "4" is cleared, and a row whose fan
                    // count exceeds the limit for the bean's platform is set to 0; e.g. with a
                    // limit of 5000, a row at 10000 becomes 0.
                    if (taskType == 2) {
                        //免费置换重新计算粉丝数量
                        for (int i = 0; i < fansRequires.size(); i++) {
                            FansRequireBean bean = fansRequires.get(i);
                            if ("4".equals(bean.getAttr_id())) {//不能选择万粉
                                bean.setAttr_id("");
                            }

                            if (PublishTaskTwoActivity.this.bean.getPlatformType() != null) {
                                if (PublishTaskTwoActivity.this.bean.getPlatformType() == 1) {
                                    //只针对任务平台为抖音时
                                    if (bean.getFansNum() > titokFreeMaxFansNumLimit) {
                                        //如果粉丝数量超过限制，置零
                                        bean.setFansNum(0);
                                    }
                                } else if (PublishTaskTwoActivity.this.bean.getPlatformType() == 2) {
                                    if (bean.getFansNum() > xiaoHongShuFreeMaxFansNumLimit) {
                                        //只针对任务平台为小红书时,如果粉丝数量超过限制，置零
                                        bean.setFansNum(0);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    mAdapter.setTaskType(0);
                }
                mAdapter.notifyDataSetChanged();
                return true;
            }
        });
        //达人性别
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to gender 0, 1 or 2; other ids leave gender unchanged.
                // Closing the keyboard also triggers the recalculation set up in initData.
                if (checkedId == R.id.rb_unlimited) {
                    //不限
                    gender = 0;
                } else if (checkedId == R.id.rb_man) {
                    gender = 1;
                } else if (checkedId == R.id.rb_woman) {
                    gender = 2;
                }
                KeyboardUtil.closeInputKeyboard2(getActivityF(), etNotHave);
            }
        });
        // Changing the mode discards all rows, because seeding rows hold fan tiers while group
        // rows hold grades, and starts again with one empty row.
        rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_seeding) {
                    taskMode = 1;
                } else if (checkedId == R.id.rb_group) {
                    taskMode = 2;
                }
                fansRequires.clear();
                addFansRequire();
                recyclerView.setVisibility(View.VISIBLE);
                mAdapter.setTaskMode(taskMode);
                mAdapter.notifyDataSetChanged();
                calculate();//计算预算
            }
        });
        mAdapter.setOnItemClick(new FansRequireListAdapter.OnItemClickListener() {
            @Override
            public void add() {
                KeyboardUtil.closeInputKeyboard2(getActivityF(), etNotHave);
                if (taskType != 0) {
                    addFansRequire();
                } else {
                    ToastUtil.showToast("请先选择任务模式");
                }
            }

            @Override
            public void delete() {
                fansRequires = fansRequires.subList(0, fansRequires.size() - 1);
                mAdapter.setNewData(fansRequires);
                calculate();
            }

            @Override
            public void selectAttribute(int position, String id, String title) {
                FansRequireBean fansRequireBean = fansRequires.get(position);
                if (taskMode == 1) {
                    fansRequireBean.setAttr_id(id);
                    for (int i = 0; i < fansRequires.size(); i++) {
                        RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(i);
                        if (holder instanceof TdBaseViewHolder) {
                            TdBaseViewHolder baseViewHolder = (TdBaseViewHolder) holder;
                            EditText etNum = (EditText) baseViewHolder.getView(R.id.et_num);
                            EditText etInput = (EditText) baseViewHolder.getView(R.id.et_input);
                            EditText etInputMoney = (EditText) baseViewHolder.getView(R.id.et_input_money);
                            EditText etMin = (EditText) baseViewHolder.getView(R.id.et_min);
                            EditText etMax = (EditText) baseViewHolder.getView(R.id.et_max);
                            String numStr = etNum.getText().toString().trim();
                            String inputStr = etInput.getText().toString().trim();
                            String inputMoneyStr = etInputMoney.getText().toString().trim();
                            String minStr = etMin.getText().toString().trim();
                            String maxStr = etMax.getText().toString().trim();
                            try {
                                fansRequires.get(i).setFansNum(Integer.parseInt(numStr));
                            } catch (Exception e) {
                                fansRequires.get(i).setFansNum(0);
                            }
                            try {
                                fansRequires.get(i).setNeedNum(Integer.parseInt(inputStr));
                            } catch (Exception e) {
                                fansRequires.get(i).setNeedNum(0);
                            }
                            try {
                                fansRequires.get(i).setAvgPrice(inputMoneyStr.replace("元", ""));
                            } catch (Exception e) {
                            }
                            fansRequires.get(i).setOfferPriceMin(minStr);
                            fansRequires.get(i).setOfferPriceMax(maxStr);
                            if ("1".equals(fansRequires.get(i).getAttr_id())) {
                                fansRequires.get(i).setFansNum(0);
                            } else if ("2".equals(fansRequires.get(i).getAttr_id())) {
                                fansRequires.get(i).setFansNum(100);
                            } else if ("3".equals(fansRequires.get(i).getAttr_id())) {
                                fansRequires.get(i).setFansNum(1000);
                            } else if ("4".equals(fansRequires.get(i).getAttr_id())) {
                                fansRequires.get(i).setFansNum(10000);
                            }
                        }
                    }
                    if (taskType == 1) {
                        //有费模式
                        if (mTaskTypeListEntity == null || !"2".equals(mTaskTypeListEntity.getPublishType())) {
                            // 单图文不需要均价的时候，不需要获取默认均价
                            if (bean.getPlatformType() != null) {
                                // 均价只能大于等于这个值
                                mPresenter.getAvgPrice(fansRequireBean.getFansNum() + "", bean.getPlatformType().toString(), taskMode + "", null, position);
                            }

                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Group mode stores the chosen grade and requests the average price by grade
                    // id instead of by fan count.
                    fansRequireBean.setGrade_id(id);
                    fansRequireBean.setGradeName(title);
                    if (taskType == 1) {
                        //有费模式
                        if (mTaskTypeListEntity == null || !"2".equals(mTaskTypeListEntity.getPublishType())) {
                            // 单图文不需要均价的时候，不需要获取默认均价
                            if (bean.getPlatformType() != null) {
                                // 均价只能大于等于这个值
                                mPresenter.getAvgPrice(null, bean.getPlatformType().toString(), taskMode + "", id, position);
                            }

                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void saveFansNum(int position, int fansNum) {
                FansRequireBean fansRequireBean = fansRequires.get(position);
                String attrId = fansRequireBean.getAttr_id();
                if ("5".equals(fansRequireBean.getAttr_id())) {
                    //自定义
                    fansRequireBean.setFansNum(fansNum);
                    if (bean.getPlatformType() != null) {
                        // 均价只能大于等于这个值
                        mPresenter.getAvgPrice(fansNum + "", bean.getPlatformType().toString(), taskMode + "", null, position);
                    }

                }
            }
        });
        // Turning topping off shows 0 but keeps bigDecimal3. calculateTotal adds the topping cost
        // only while toppingStatus is "1", so it drops out of the total.
        btnSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llIndexLayout.setVisibility(View.VISIBLE);
                    recyclerViewDate.setVisibility(View.VISIBLE);
                    toppingStatus = "1";
                } else {
                    llIndexLayout.setVisibility(View.GONE);
                    recyclerViewDate.setVisibility(View.GONE);
                    toppingStatus = "0";
                }
                if ("1".equals(toppingStatus)) {
                    tvStick.setTextColor(getResources().getColor(R.color.public_color_F3474A));
                } else {
                    tvStick.setText("0元");
                    tvStick.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
                }
                calculateTotal();
            }
        });
        // After setting the deposit label from the current budgetTotal, calculate recomputes the
        // budget and may rewrite the label with the new value.
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    depositStatus = "1";
                } else {
                    depositStatus = "0";
                }
                if ("1".equals(depositStatus)) {
                    tvTrusteeship.setText(MathUtil.keepMost2Decimal(budgetTotal + "") + "元");
                    tvTrusteeship.setTextColor(getResources().getColor(R.color.public_color_F3474A));
                } else {
                    tvTrusteeship.setText("0元");
                    tvTrusteeship.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
                }
                calculate();
            }
        });
        // Topping days are laid out in a grid of seven columns.
        ArmsUtils.configRecyclerView(recyclerViewDate, new FullyGridLayoutManager(getActivityF(), 7));
        mToppingAdapter = new ToppingListAdapter(R.layout.public_item_topping_list);
        //编辑状态不让选择
        if (!TextUtils.isEmpty(bean.getId())) {
            mToppingAdapter.setEdit(true);
        }
        mToppingAdapter.setOnClickListener(new ToppingListAdapter.OnClickListener() {
            // Topping cost equals the per-day amount times the number of selected days; e.g. "20"
            // and 3 days give 60. Publish type "2" forces 0. toppingAmount is set only with
            // mTaskTypeListEntity, so the empty check also keeps getPublishType from being called
            // before the entity loads.
            @Override
            public void refresh() {
                if (TextUtils.isEmpty(toppingAmount)) {
                    return;
                }
                BigDecimal bigDecimal1 = new BigDecimal(toppingAmount);
                BigDecimal bigDecimal2 = new BigDecimal(mToppingAdapter.getSelectItems().size());
                bigDecimal3 = bigDecimal1.multiply(bigDecimal2);
                if ("2".equals(mTaskTypeListEntity.getPublishType())) {
                    bigDecimal3 = new BigDecimal(0);
                }
                tvStick.setText(bigDecimal3 + "元");
                calculateTotal();
            }
        });
        recyclerViewDate.setAdapter(mToppingAdapter);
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
    protected boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * Returns this activity as the context for inflaters, dialogs, popups and the keyboard helper.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Applies the task-type configuration. It builds the type tags and preselects the bean's type,
     * then locks the tags in edit modes. Publish type "2" gets the project row and its saved
     * deposit, while paid type 1 gets a forced deposit. It also passes price and fan limits to the
     * adapter and sets the publish and topping prices, then renders the total. A null task type
     * list skips only the tag setup.
     */
    @Override
    public void loadTaskTypeListSuccess(TaskTypeListEntity entity) {
        if (entity == null) {
            return;
        }
        this.mTaskTypeListEntity = entity;
        if (entity.getTaskTypeList() != null) {
            taskTypes.clear();
            taskTypes.addAll(entity.getTaskTypeList());
            flowLayout.setMaxSelectCount(1);//类型选择限制1
            typeAdapter = new TagAdapter<TaskTypeListEntity>(taskTypes) {
                @Override
                public View getView(FlowLayout parent, int position, TaskTypeListEntity typeListEntity) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_publish_type_tag,
                            flowLayout, false);
                    tv.setText(typeListEntity.getName());
                    return tv;
                }
            };
            flowLayout.setAdapter(typeAdapter);
            // If several tags share the id, the last one stays selected and its index is kept in
            // selectPosition.
            if (taskType > 0) {
                for (int i = 0; i < taskTypes.size(); i++) {
                    if (taskTypes.get(i).getId() == taskType) {
                        selectPosition = i;
                        typeAdapter.setSelectedList(new int[]{i});
                    }
                }
                if (taskType == 2) {
                    //费置换
                    tvNotHave.setVisibility(View.VISIBLE);
                    etNotHave.setVisibility(View.VISIBLE);
                    viewLineNum.setVisibility(View.VISIBLE);
                    tvNum.setVisibility(View.GONE);
                } else {
                    tvNotHave.setVisibility(View.GONE);
                    etNotHave.setVisibility(View.GONE);
                    viewLineNum.setVisibility(View.GONE);
                    tvNum.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                }
                mAdapter.setTaskType(taskType);
                mAdapter.notifyDataSetChanged();
            }
            // In edit modes every tap re-applies the saved selection, so the task type cannot be
            // changed.
            if (type == 1 || type == -4) {
                flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        try {
                            typeAdapter.setSelectedList(selectPosition);
                        } catch (Exception e) {

                        }
                        return false;
                    }
                });
            }
        }

        if ("2".equals(mTaskTypeListEntity.getPublishType())) {
            //单图文,只能选择有费模式
            llProject.setVisibility(View.VISIBLE);
            if (bean != null) {
                itemId = bean.getItemId();
                itemName = bean.getItemName();
                amount = MathUtil.keepMost2Decimal(bean.getAmount());
                tvProject.setText(itemName);
                // An amount of "0" leaves the project amount field empty.
                if (!"0".equals(amount)) {
                    etProjectMoney.setText(amount);
                }
            }
        } else if (taskType == 1) {
            //多图文,有费任务需要默认托管资金
            btnSwitch.setChecked(true);
            btnSwitch.setEnabled(false);
            depositStatus = "1";
            if ("1".equals(depositStatus)) {
                tvTrusteeship.setText(MathUtil.keepMost2Decimal(budgetTotal + "") + "元");
                tvTrusteeship.setTextColor(getResources().getColor(R.color.public_color_F3474A));
            } else {
                tvTrusteeship.setText("0元");
                tvTrusteeship.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            }
            calculate();
        }
        mAdapter.setPublishType(mTaskTypeListEntity.getPublishType());
        mAdapter.setAvgPrice(mTaskTypeListEntity.getAvgPriceMinLimit());

        titokFreeMaxFansNumLimit = mTaskTypeListEntity.getTitokFreeMaxFansNumLimit();
        xiaoHongShuFreeMaxFansNumLimit = mTaskTypeListEntity.getXiaoHongShuFreeMaxFansNumLimit();

        // A null platform type sets no fan limit here, as other places also allow it.
        if (bean.getPlatformType() != null && bean.getPlatformType() == 1) {
            //无费置换，粉丝选择时要限制排除万粉的选项
            mAdapter.setFansNum(titokFreeMaxFansNumLimit);
        } else if (bean.getPlatformType() != null && bean.getPlatformType() == 2) {
            mAdapter.setFansNum(xiaoHongShuFreeMaxFansNumLimit);
        }


        publishAmount = mTaskTypeListEntity.getPublishAmount();
        toppingAmount = mTaskTypeListEntity.getToppingAmount();
        // Publish type "2" always has a zero publish fee, whatever the entity reports.
        if ("2".equals(mTaskTypeListEntity.getPublishType())) {
            //单图文发布费用为0
            publishAmount = "0";
        }
        tvFabufei.setText(publishAmount + "元");
        tvTopMoney.setText(toppingAmount + "元/天");

        // The free amount per person is multiplied by 3 into local values; the local bigDecimal3
        // shadows the topping-cost field, which stays unchanged.
        BigDecimal bigDecimal3 = new BigDecimal(entity.getFreeAmountOnePerson());
        BigDecimal bigDecimal4 = new BigDecimal("3");
        BigDecimal bigDecimal = bigDecimal3.multiply(bigDecimal4);//托管金额
        // For publish type "2", the deposit status comes from the bean and defaults to "1" when
        // empty. Any value other than "1" becomes "0" and puts the row adapter into type 0.
        if ("2".equals(mTaskTypeListEntity.getPublishType())) {
            if (bean != null) {
                depositStatus = bean.getDepositStatus();
                if (TextUtils.isEmpty(depositStatus)) {
                    depositStatus = "1";
                }
            }
            if ("1".equals(depositStatus)) {
                btnSwitch.setChecked(true);
            } else {
                depositStatus = "0";
                btnSwitch.setChecked(false);
            }
            if ("0".equals(depositStatus)) {
                mAdapter.setType(0);
            }
        }
        calculateTotal();
    }

    @Override
    public void loadPriceTagSuccess(PriceTagEntity entity, int selectPosition) {
        // selectPosition is the row that made the request. If rows were removed while the request
        // was in flight, the reply is ignored.
        if (selectPosition >= fansRequires.size()) {
            return;
        }
        // A returned selling price becomes the row's average price, and the budget is recomputed
        // only when the row already has a creator count. A null reply clears the price.
        FansRequireBean fansRequireBean = fansRequires.get(selectPosition);
        if (entity != null) {
            fansRequireBean.setAvgPrice(entity.getSellingPrice());
            if (fansRequireBean.getNeedNum() > 0) {
                calculate();
            }
        } else {
            fansRequireBean.setAvgPrice("");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the day list for the position the server returned and clears the selection, so no
     * selected days carry over to the new position.
     */
    @Override
    public void loadToppingListSuccess(ToppingEntity entity) {
        if (entity == null) {
            return;
        }
        topPosition = entity.getPosition() + "";
        tvIndex.setText(topPosition);
        mToppingAdapter.setNewData(entity.getToppingUsingList());
        mToppingAdapter.getSelectItems().clear();
    }

    /**
     * Passes the new order and a task holding only the fan rows to the order confirmation screen
     * with mode 1. The event posted afterwards reaches publishTaskSuccess and closes this screen.
     * The local bean shadows the field.
     */
    @Override
    public void submitPublishTaskSuccess(ConfirmTaskEntity entity) {
        if (entity == null) {
            return;
        }
        SubmitPublishTaskBean bean = new SubmitPublishTaskBean();
        bean.setGeekFansList(fansRequires);
        entity.setTask(bean);
        entity.setTaskId(entity.getId());
        //跳转订单支付页
        Utils.sA2OrderConfirm(getActivityF(), entity, 1);
        EventBus.getDefault().post(Message.obtain(), "publish_task_success");
    }

    /**
     * Refills the shared grade list in place and then runs setData. A null list means the edit
     * form is never filled from the bean.
     */
    @Override
    public void loadGroupGradeListSuccess(List<GroupGradeListEntity> list) {
        if (list == null) {
            return;
        }
        groupGradeLists.clear();
        groupGradeLists.addAll(list);
        setData();
    }

    /**
     * Adds a blank row with zero fan and creator counts, and only when saveFansRequire accepts the
     * existing rows. The new row shares the tier and grade lists with the others.
     */
    private void addFansRequire() {
        if (saveFansRequire()) {
            FansRequireBean fansRequireBean = new FansRequireBean();
            fansRequireBean.setFansRequireAttrs(attrBeans);
            fansRequireBean.setGroupGradeList(groupGradeLists);
            fansRequireBean.setFansNum(0);
            fansRequireBean.setNeedNum(0);
            fansRequires.add(fansRequireBean);
            mAdapter.setNewData(fansRequires);
        }
    }

    /**
     * Copies each laid-out row's inputs into its bean and validates it, stopping at the first
     * failing row with a toast and false. Rows whose view holder cannot be found are neither
     * updated nor checked. Validation order: task type 3 needs min and max with max ≥ min (e.g.
     * min 50, max 30 fails), then a positive creator count, then a tier or grade depending on the
     * mode.
     */
    private boolean saveFansRequire() {
        for (int i = 0; i < fansRequires.size(); i++) {
            RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(i);
            if (holder instanceof TdBaseViewHolder) {
                TdBaseViewHolder baseViewHolder = (TdBaseViewHolder) holder;
                EditText etNum = (EditText) baseViewHolder.getView(R.id.et_num);
                EditText etInput = (EditText) baseViewHolder.getView(R.id.et_input);
                EditText etInputMoney = (EditText) baseViewHolder.getView(R.id.et_input_money);
                EditText etMin = (EditText) baseViewHolder.getView(R.id.et_min);
                EditText etMax = (EditText) baseViewHolder.getView(R.id.et_max);
                String numStr = etNum.getText().toString().trim();
                String inputStr = etInput.getText().toString().trim();
                String inputMoneyStr = etInputMoney.getText().toString().trim();
                String minStr = etMin.getText().toString().trim();
                String maxStr = etMax.getText().toString().trim();
                try {
                    fansRequires.get(i).setFansNum(Integer.parseInt(numStr));
                } catch (Exception e) {
                    fansRequires.get(i).setFansNum(0);
                }
                try {
                    fansRequires.get(i).setNeedNum(Integer.parseInt(inputStr));
                } catch (Exception e) {
                    fansRequires.get(i).setNeedNum(0);
                }
                fansRequires.get(i).setOfferPriceMin(minStr);
                fansRequires.get(i).setOfferPriceMax(maxStr);
                mAdapter.notifyDataSetChanged();
                if (taskType != 1) {
                    if (taskType == 3) {
                        if (TextUtils.isEmpty(fansRequires.get(i).getOfferPriceMin())) {
                            ToastUtil.showToast("请输入最小价格");
                            return false;
                        }
                        if (TextUtils.isEmpty(fansRequires.get(i).getOfferPriceMax())) {
                            ToastUtil.showToast("请输入最大价格");
                            return false;
                        }
                        // Prices that do not parse as decimals skip the comparison instead of
                        // failing the row.
                        try {
                            BigDecimal bigDecimal1 = new BigDecimal(fansRequires.get(i).getOfferPriceMin());
                            BigDecimal bigDecimal2 = new BigDecimal(fansRequires.get(i).getOfferPriceMax());
                            if (bigDecimal2.compareTo(bigDecimal1) == -1) {
                                ToastUtil.showToast("最大价格不能小于最小价格");
                                return false;
                            }
                        } catch (Exception e) {
                            //价格转换异常，请核对金额
                        }
                    }
                }
                // A creator count that failed to parse was stored as 0, so it is rejected here
                // with the missing-count message.
                if (fansRequires.get(i).getNeedNum() <= 0) {
                    ToastUtil.showToast("请输入达人数量");
                    return false;
                }
                try {
                    fansRequires.get(i).setAvgPrice(inputMoneyStr.replace("元", ""));
                } catch (Exception e) {
                }
                if (taskMode == 1) {
                    if (TextUtils.isEmpty(fansRequires.get(i).getAttr_id())) {
                        ToastUtil.showToast("请选择粉丝数量");
                        return false;
                    }
                    if ("5".equals(fansRequires.get(i).getAttr_id())) {
                        if (fansRequires.get(i).getFansNum() <= 0) {
                            ToastUtil.showToast("请输入粉丝数量");
                            return false;
                        }
                    }

                    // Fixed tiers set both the title and the fan count, e.g. "3" becomes "千粉" with
                    // 1000. Custom "5" keeps the typed count, which was checked above to be
                    // positive.
                    if ("1".equals(fansRequires.get(i).getAttr_id())) {
                        fansRequires.get(i).setTitle("不限");
                        fansRequires.get(i).setFansNum(0);
                    } else if ("2".equals(fansRequires.get(i).getAttr_id())) {
                        fansRequires.get(i).setTitle("百粉");
                        fansRequires.get(i).setFansNum(100);
                    } else if ("3".equals(fansRequires.get(i).getAttr_id())) {
                        fansRequires.get(i).setTitle("千粉");
                        fansRequires.get(i).setFansNum(1000);
                    } else if ("4".equals(fansRequires.get(i).getAttr_id())) {
                        fansRequires.get(i).setTitle("万粉");
                        fansRequires.get(i).setFansNum(10000);
                    } else if ("5".equals(fansRequires.get(i).getAttr_id())) {
                        fansRequires.get(i).setTitle("自定义");
                    }
                } else {
                    // Group rows keep the numeric grade id in fansNum for the server. A
                    // non-numeric id leaves fansNum as it was, and the grade name becomes the row
                    // title.
                    if (TextUtils.isEmpty(fansRequires.get(i).getGrade_id())) {
                        ToastUtil.showToast("请选择团购等级");
                        return false;
                    }
                    try {
                        fansRequires.get(i).setFansNum(Integer.parseInt(fansRequires.get(i).getGrade_id()));
                    } catch (Exception e) {

                    }
                    fansRequires.get(i).setTitle(fansRequires.get(i).getGradeName());
                }
            }
        }
        return true;
    }

    /**
     * Returns null when no holder is found at the position or at any of the 100 probes. For
     * example, with 3 rows and position 1 it tries 1, 4, 7 and so on up to 298.
     */
    @Nullable
    private RecyclerView.ViewHolder searchViewHolderFromAdapter(int adapterPosition) {
        //通过位置获取 ViewHolder, 有时获取的是 null
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(adapterPosition);
        //获取不到时, 按列表长度的倍数偏移位置再查找, 最多查找100次
        if (viewHolder == null && mAdapter.getData() != null) {
            for (int i = 0; i < 100; i++) {
                viewHolder = recyclerView.findViewHolderForLayoutPosition(adapterPosition + i * mAdapter.getData().size());
                if (viewHolder != null) {
                    return viewHolder;
                }
            }
        }
        return viewHolder;
    }

    /**
     * Paid tasks build the deposit from the row budgets; other tasks use the bean's saved deposit
     * amount. For example, rows 50×2 and 30×1 give 130.
     */
    private void calculate() {
        // Resets the total so every call starts again. Outside paid mode, the total is the bean's
        // saved deposit amount, and one that does not parse leaves 0.
        budgetTotal = 0;//重置预算
        if (taskType != 1 && bean != null && !TextUtils.isEmpty(bean.getDepositAmount())) {
            try {
                budgetTotal = Double.parseDouble(bean.getDepositAmount());
            } catch (Exception e) {

            }
        }
        // Paid mode multiplies each laid-out row's average price, with "元" removed, by its creator
        // count, then stores the product as that row's budget and adds it to the total. Rows whose
        // text does not parse keep their old budget and add nothing.
        if (taskType == 1) {
            //有费计算预算
            for (int i = 0; i < fansRequires.size(); i++) {
                RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(i);
                if (holder instanceof TdBaseViewHolder) {
                    TdBaseViewHolder baseViewHolder = (TdBaseViewHolder) holder;
                    EditText etInputMoney = (EditText) baseViewHolder.getView(R.id.et_input_money);
                    EditText etInput = (EditText) baseViewHolder.getView(R.id.et_input);
                    try {
                        BigDecimal bigDecimal1 = new BigDecimal(etInputMoney.getText().toString().trim().replace("元", ""));
                        BigDecimal bigDecimal2 = new BigDecimal(etInput.getText().toString().trim());
                        BigDecimal budget = bigDecimal1.multiply(bigDecimal2);
                        fansRequires.get(i).setBudget(budget.toString());
                        budgetTotal += budget.doubleValue();
                    } catch (Exception e) {

                    }
                }
            }
        }
        // The deposit label shows the total only while the deposit is on and the total is
        // positive; otherwise it shows 0.
        if (budgetTotal > 0) {
            if ("1".equals(depositStatus)) {
                tvTrusteeship.setText(MathUtil.keepMost2Decimal(budgetTotal + "") + "元");
            } else {
                tvTrusteeship.setText("0元");
            }
        } else {
            tvTrusteeship.setText("0元");
        }
        // Publish type "2" zeroes the total after the label is set, so the submit price and the
        // saved deposit amount exclude it.
        if (mTaskTypeListEntity != null) {
            if ("2".equals(mTaskTypeListEntity.getPublishType())) {
                //单图文，预算为0
                budgetTotal = 0;
            }
        }
        calculateTotal();
    }

    /**
     * Edit modes 1 and -4 keep their fixed button label. Otherwise the price is the publish fee
     * plus the deposit when it is on, plus the topping cost when topping is on and computed. Later
     * checks overwrite earlier ones, so with both on, fee 10, deposit 130 and topping 60 give 200.
     * An empty publish fee leaves the label unchanged.
     */
    private void calculateTotal() {
        if (type != 1 && type != -4) {
            if (!TextUtils.isEmpty(publishAmount)) {
                BigDecimal bigDecimal1 = new BigDecimal(publishAmount);
                BigDecimal bigDecimal2 = new BigDecimal(budgetTotal);
                tvNext.setText("提交（¥" + bigDecimal1 + "）");
                if ("1".equals(depositStatus)) {
                    //托管
                    BigDecimal bigDecimal = bigDecimal1.add(bigDecimal2);
                    tvNext.setText("提交（¥" + bigDecimal + "）");
                }
                if ("1".equals(toppingStatus)) {
                    //置顶
                    if (bigDecimal3 != null) {
                        BigDecimal bigDecima = bigDecimal1.add(bigDecimal3);
                        tvNext.setText("提交（¥" + bigDecima + "）");
                    }
                }
                if ("1".equals(toppingStatus) && "1".equals(depositStatus)) {
                    //托管&&置顶
                    if (bigDecimal3 != null) {
                        BigDecimal bigDecima = bigDecimal1.add(bigDecimal2).add(bigDecimal3);
                        tvNext.setText("提交（¥" + bigDecima + "）");
                    }
                }
            }
            //单图文
            if (mTaskTypeListEntity != null) {
                // Publish type "2" shows a plain submit label with no price, overriding any price
                // set above.
                if ("2".equals(mTaskTypeListEntity.getPublishType())) {
                    //单图文，发布费用为0
                    tvNext.setText("提交");
                }
            }
        }

    }

    /**
     * Handles every clickable control on the page by view id: submit, region picker, project
     * picker, three hint dialogs and the topping position picker.
     */
    @OnClick({R2.id.tv_next, R2.id.tv_address, R2.id.tv_project, R2.id.tv_right
            , R2.id.tv_fabufei_hint, R2.id.tv_trusteeship_hint, R2.id.iv_top_hint, R2.id.tv_index})
    public void onViewClicked(View view) {
        int i1 = view.getId();
        // Submit checks run in order and stop at the first failure with a toast: bean, task type,
        // free-replacement text, rows through saveFansRequire, gender, regions, task-type entity,
        // then project or creator totals, then topping days.
        if (i1 == R.id.tv_next) {
            if (bean == null) {
                return;//异常
            }
            if (taskType == 0) {
                ToastUtil.showToast("请选择任务模式");
                return;
            }
            if (taskType == 2) {
                //费置换
                freeReplacement = etNotHave.getText().toString().trim();
                if (TextUtils.isEmpty(freeReplacement)) {
                    ToastUtil.showToast("请输入无费置换内容");
                    return;
                }
            }
            if (!saveFansRequire()) {
                return;
            }
            if (radioGroup2.getCheckedRadioButtonId() == -1) {
                ToastUtil.showToast("请选择达人性别");
                return;
            }
            if (regions == null || regions.size() == 0) {
                ToastUtil.showToast("请选择地域");
                return;
            }
            //验证项目及金额
            if (mTaskTypeListEntity == null) {
                ToastUtil.showToast("数据异常");
                return;
            }
            if ("2".equals(mTaskTypeListEntity.getPublishType())) {
                //不需要判断粉丝和达人数量及均价
                if (itemId == null) {
                    ToastUtil.showToast("请选择项目");
                    return;
                }
                amount = etProjectMoney.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showToast("请输入任务金额");
                    return;
                }
            } else {
                // Creator counts across all rows must total at most 10; e.g. rows of 6 and 5 give
                // 11 and are rejected.
                int all = 0;
                for (int i = 0; i < fansRequires.size(); i++) {
                    all += fansRequires.get(i).getNeedNum();
                }
                if (all > 10) {
                    ToastUtil.showToast("达人累计数量不能超过10个");
                    return;
                }
                //判断均价
                if (type != -4) {
                    if (taskType == 1) {
                        for (int i = 0; i < fansRequires.size(); i++) {
                            if (!TextUtils.isEmpty(fansRequires.get(i).getAvgPrice()) && !TextUtils.isEmpty(mTaskTypeListEntity.getAvgPriceMinLimit())) {
                                //有费模式
                                BigDecimal bigDecimal = new BigDecimal(fansRequires.get(i).getAvgPrice().replace("元", ""));
                                BigDecimal bigDecimal1 = new BigDecimal(mTaskTypeListEntity.getAvgPriceMinLimit());
                                if (bigDecimal.compareTo(bigDecimal1) == -1) {
                                    //均价不能低于最低标准
                                    ToastUtil.showToast("达人均价不能低于" + MathUtil.keepMost2Decimal(mTaskTypeListEntity.getAvgPriceMinLimit()) + "元，请修改预算");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Topping requires at least one day whose actived flag is 1, and those days are
            // collected for the saved topping entity.
            if ("1".equals(toppingStatus)) {
                selectItems.clear();
                List<ToppingListEntity> data = mToppingAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    ToppingListEntity toppingListEntity = data.get(i);
                    if (toppingListEntity.getActived() == 1) {
                        selectItems.add(toppingListEntity);
                    }
                }
                if (selectItems.size() <= 0) {
                    ToastUtil.showToast("请选择置顶日期");
                    return;
                }

            }
            // Writes the whole form into the bean. The topping amount is set only if one was
            // computed, the deposit amount is budgetTotal as text, and an existing bean id chooses
            // edit over a new submission.
            bean.setItemId(itemId);
            bean.setItemName(itemName);
            bean.setAmount(amount);
            bean.setTaskType(taskType);
            bean.setFreeReplacement(freeReplacement);
            bean.setGeekFansList(fansRequires);
            bean.setGender(gender);
            bean.setGeekRegionList(regions);
            bean.setPublishAmount(publishAmount);
            bean.setDepositStatus(depositStatus);
            bean.setDepositAmount(budgetTotal + "");
            bean.setToppingStatus(toppingStatus);
            if (bigDecimal3 != null) {
                bean.setToppingAmount(bigDecimal3.toString());
            }
            ToppingEntity toppings = new ToppingEntity();
            toppings.setPosition(topPosition);
            toppings.setToppingDayList(selectItems);
            bean.setToppings(toppings);
            bean.setTaskMode(taskMode);
            if (!TextUtils.isEmpty(bean.getId())) {
                mPresenter.editPublishTask(bean, type);
            } else {
                mPresenter.submitPublishTask(bean, 1);
            }
        } else if (i1 == R.id.tv_address) {
            //选择地域
            if (cityPicker == null) {
                return;
            }
            cityPicker.showCityPicker();
            cityPicker.setSelectCityList(regions);
            KeyboardUtil.closeInputKeyboard2(getActivityF(), etNotHave);
        } else if (i1 == R.id.tv_project) {
            //编辑任务不需要显示拉起项目选择
            if (type == 1) {
                return;
            }
            taskProjectPopup = new TaskProjectPopup(getActivityF());
            taskProjectPopup.setOnClickCallBack(new TaskProjectPopup.OnClickCallBack() {
                @Override
                public void onItemClick(Integer itemId1, String name, String price) {
                    itemId = itemId1;
                    itemName = name;
                    tvProject.setText(name);
                    tvBalance.setText("余额：" + price);
                    tvBalance.setVisibility(View.VISIBLE);
                }
            });
            taskProjectPopup.showPopupWindow();
        } else if (i1 == R.id.tv_fabufei_hint) {
            new HintDialog(getActivityF(), "1、最多招募10人，可报名人数等于招募人数\n2、任务展示时间1个月，展示到期时自动下架").show();
        } else if (i1 == R.id.iv_top_hint) {
            new HintDialog(getActivityF(), "置顶任务将获得最好的曝光位置，吸引、加快达人报名").show();
        } else if (i1 == R.id.tv_trusteeship_hint) {
            new HintDialog(getActivityF(), "资金托管是将资金付款到平台，由平台付款给达人，资金托管任务更能吸引达人的参与").show();
        } else if (i1 == R.id.tv_index) {
            // Edit modes cannot change the position. Once days are selected the position is fixed,
            // since selections apply to one position only.
            if (type == 1 || type == -4) {
                return;
            }
            if (mToppingAdapter.getSelectItems().size() > 0) {
                ToastUtil.showToast("只能在一个版位选择");
                return;
            }
            showOptionsPicker();
        }
    }

    /**
     * Choosing a value sets topPosition to that entry of "1" to "10" and reloads the day list for
     * that position; loadToppingListSuccess then clears any selection.
     */
    private void showOptionsPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivityF(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                topPosition = options1Items.get(options1);
                tvIndex.setText(topPosition);
                mPresenter.getToppingList(topPosition, bean.getId());
            }
        }).build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();//弹出选择器
    }
}

/*
 * Lets the user create or edit one marketing-campaign reward rule: a condition and a reward type
 * come from two option pickers, and the quantity, amount, content and award count are typed in.
 * initData fills the labels, inputs and string fields from an optional routed entity, and showHide
 * then shows or hides rows to match the current condition and type codes. Each picker selection
 * updates one code and calls showHide again. On save, onViewClicked validates the inputs, copies
 * them into the fields and sends them through editEventRule when a rule id exists, or through
 * saveEventRule otherwise. A response code of "200" returns RESULT_OK and closes the screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.MarketingCampaignRuleEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/mine/EventRuleActivity")
public class EventRuleActivity extends MyBaseActivity{

    @BindView(R2.id.tv_select_term)
    TextView tvSelectTerm;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.et_num)
    EditText etNum;
    @BindView(R2.id.view_line_num)
    View viewLineNum;
    @BindView(R2.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.et_money)
    EditText etMoney;
    @BindView(R2.id.view_line_money)
    View viewLineMoney;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.view_line_content)
    View viewLineContent;
    @BindView(R2.id.rl_award_num)
    View rlAwardNum;
    @BindView(R2.id.tv_award_num)
    TextView tvAwardNum;
    @BindView(R2.id.et_award_num)
    EditText etAwardNum;
    @BindView(R2.id.view_line_award_num)
    View viewLineAwardNum;
    private ProgresDialog progresDialog;
    /**
     * Filled from the "entity" extra by ARouter injection in initData; when null the form starts
     * empty and saving creates a new rule.
     */
    @Autowired(name = "entity")
    MarketingCampaignRuleEntity entity;
    /**
     * Injected from the "marketingCampaignId" extra, but replaced by the entity's own campaign id
     * whenever an entity is passed.
     */
    @Autowired(name = "marketingCampaignId")
    String marketingCampaignId;
    /**
     * Rule id taken from the entity; a non-empty value sends saving to editEventRule, an empty or
     * null one to saveEventRule.
     */
    private String mId;
    private String requireNumber;       //数量
    private String rewardAmount;        //金额
    private String rewardCondition;     //奖励条件
    private String rewardContent;       //奖励内容
    private String rewardNumber;        //奖励数量
    private String rewardType;        //奖励类型
    /**
     * Both counts start as "0", so showHide can build the progress text without an entity; their
     * string lengths set the span offsets there.
     */
    private String rewardCount = "0";      //已奖励的个数
    private String signUpCount = "0";      //已参与个数

    /**
     * Picker labels. Each list is rebuilt every time its picker opens, and a selection is turned
     * into a code by matching the label text, not the index.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<String> options1Items2 = new ArrayList<>();

    /**
     * Shared by the save and edit requests. It is cleared and refilled before each one.
     */
    Map<String, String> requestParams = new HashMap<>();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_event_rule;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before entity and marketingCampaignId are read below, because the injection is
        // what fills them from the intent.
        ARouter.getInstance().inject(this);
        setTitle("活动规则");
        progresDialog = new ProgresDialog(this);
        // The labels, inputs and fields are prefilled only when an entity exists. A code outside
        // the listed values leaves its label as the layout set it.
        if(entity != null){
            rewardCondition = entity.getRewardCondition();
            rewardType = entity.getRewardType();
            if("1".equals(rewardCondition)){//1: 发布抖音作品 2：播放量 3：点赞 4：评论, 5: 转发
                tvSelectTerm.setText("发布抖音作品");
            }else if("2".equals(rewardCondition)){
                tvSelectTerm.setText("播放量");
            }else if("3".equals(rewardCondition)){
                tvSelectTerm.setText("点赞");
            }else if("4".equals(rewardCondition)){
                tvSelectTerm.setText("评论");
            }else if("5".equals(rewardCondition)){
                tvSelectTerm.setText("转发");
            }

            if("1".equals(rewardType)){//1：固定红包 2：其他 3：随机红包
                tvSelectType.setText("固定红包");
            }else if("2".equals(rewardType)){
                tvSelectType.setText("其他");
            }else if("3".equals(rewardType)){
                tvSelectType.setText("随机红包");
            }
            // Every input is filled, including rows that showHide may hide, so a later change of
            // condition or type shows the stored values.
            etNum.setText(entity.getRequireNumber());
            etMoney.setText(entity.getRewardAmount());
            etContent.setText(entity.getRewardContent());
            etAwardNum.setText(entity.getRewardNumber());
            mId = entity.getId();
            marketingCampaignId = entity.getMarketingCampaignId();
            requireNumber = entity.getRequireNumber();
            rewardAmount = entity.getRewardAmount();
            rewardContent = entity.getRewardContent();
            rewardNumber = entity.getRewardNumber();
            // The two counts go through MathUtil before showHide uses them in the progress text.
            rewardCount = MathUtil.keepMost2Decimal(entity.getRewardCount());
            signUpCount = MathUtil.keepMost2Decimal(entity.getSignUpCount());
        }
        // Also runs without an entity. In that case the quantity row and the award row are hidden
        // and the money row is shown.
        showHide();
    }

    /**
    * @Desc: 判断显示
    */
    private void showHide(){
        // The quantity row serves every condition except "1", and it stays hidden until a
        // condition is chosen.
        if(TextUtils.isEmpty(rewardCondition) || "1".equals(rewardCondition)){
            tvNum.setVisibility(View.GONE);
            etNum.setVisibility(View.GONE);
            viewLineNum.setVisibility(View.GONE);
        }else {
            tvNum.setVisibility(View.VISIBLE);
            etNum.setVisibility(View.VISIBLE);
            viewLineNum.setVisibility(View.VISIBLE);
        }

        // Only condition "1" shows the award-count input together with a line giving the joined
        // and consumed counts.
        if("1".equals(rewardCondition)){
            rlAwardNum.setVisibility(View.VISIBLE);
            tvAwardNum.setVisibility(View.VISIBLE);
            etAwardNum.setVisibility(View.VISIBLE);
            viewLineAwardNum.setVisibility(View.VISIBLE);
            //设置已参与、已消耗数量的颜色
            String str = "已参与 " + signUpCount + " 个  |  已消耗 " + rewardCount + " 个";
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            // The count is located from the end, since the text finishes with a space and one
            // character. In the example that gives 20-2-2 = 16 to 18, which is "12".
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_F3474A)),str.length() - 2 - rewardCount.length(),str.length() - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // "已参与 " is four characters, so signUpCount starts at index 4. For "3" the span is 4
            // to 5.
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_F3474A)),4,signUpCount.length()+4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // After signUpCount come a space, 个 and two spaces, so the bar is at
            // signUpCount.length() + 8, index 9 in the example. Only that one character takes the
            // CCCCCC colour.
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_CCCCCC)),signUpCount.length() + 8,signUpCount.length()+9,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAwardNum.setText(style);
        }else {
            rlAwardNum.setVisibility(View.GONE);
            tvAwardNum.setVisibility(View.GONE);
            etAwardNum.setVisibility(View.GONE);
            viewLineAwardNum.setVisibility(View.GONE);
        }

        // Types "1" and "3" both use the money row and differ only in its label. Type "2" replaces
        // it with the content row. With no type, the money row shows and its label is left as it
        // was.
        if("1".equals(rewardType)){
            tvMoney.setText("奖励金额");
            tvMoney.setVisibility(View.VISIBLE);
            etMoney.setVisibility(View.VISIBLE);
            viewLineMoney.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            etContent.setVisibility(View.GONE);
            viewLineContent.setVisibility(View.GONE);
        }else if("2".equals(rewardType)){
            tvMoney.setVisibility(View.GONE);
            etMoney.setVisibility(View.GONE);
            viewLineMoney.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            etContent.setVisibility(View.VISIBLE);
            viewLineContent.setVisibility(View.VISIBLE);
        }else if("3".equals(rewardType)){
            tvMoney.setText("最大金额");
            tvMoney.setVisibility(View.VISIBLE);
            etMoney.setVisibility(View.VISIBLE);
            viewLineMoney.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            etContent.setVisibility(View.GONE);
            viewLineContent.setVisibility(View.GONE);
        }else {
            tvMoney.setVisibility(View.VISIBLE);
            etMoney.setVisibility(View.VISIBLE);
            viewLineMoney.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            etContent.setVisibility(View.GONE);
            viewLineContent.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a one-column picker of the five conditions. The chosen item sets rewardCondition and
     * the selector label.
     */
    private void showOptionsPicker() {
        // Cleared first because the list is a field and would otherwise grow by five entries each
        // time the picker opens.
        options1Items.clear();
        options1Items.add("发布抖音作品");
        options1Items.add("播放量");
        options1Items.add("点赞");
        options1Items.add("评论");
        options1Items.add("转发");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if("发布抖音作品".equals(options1Items.get(options1))){
                    rewardCondition = "1";
                    tvSelectTerm.setText("发布抖音作品");
                }else if("播放量".equals(options1Items.get(options1))){
                    rewardCondition = "2";
                    tvSelectTerm.setText("播放量");
                }else if("点赞".equals(options1Items.get(options1))){
                    rewardCondition = "3";
                    tvSelectTerm.setText("点赞");
                } else if("评论".equals(options1Items.get(options1))){
                    rewardCondition = "4";
                    tvSelectTerm.setText("评论");
                }else if("转发".equals(options1Items.get(options1))){
                    rewardCondition = "5";
                    tvSelectTerm.setText("转发");
                }
                // Runs again so the visible rows follow the new condition.
                showHide();
            }
        }).build();
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }

    /**
     * Opens a one-column picker of the three reward types. The chosen item sets rewardType and its
     * label.
     */
    private void showOptionsPicker2() {
        options1Items2.clear();
        // "随机红包" is second in this list but has code "3", which is why the listener maps by text
        // and not by position.
        options1Items2.add("固定红包");
        options1Items2.add("随机红包");
        options1Items2.add("其他");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if("固定红包".equals(options1Items2.get(options1))){
                    rewardType = "1";
                    tvSelectType.setText("固定红包");
                }else if("其他".equals(options1Items2.get(options1))){
                    rewardType = "2";
                    tvSelectType.setText("其他");
                }else if("随机红包".equals(options1Items2.get(options1))){
                    rewardType = "3";
                    tvSelectType.setText("随机红包");
                }
                showHide();
            }
        }).build();
        pvOptions.setPicker(options1Items2);//一级选择器
        pvOptions.show();
    }

    /**
     * Left empty, so this screen takes nothing from the app's dependency component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 保存活动规则
     */
    public void saveEventRule(){
        // Both requests send the same eight keys. The string concatenation turns a null mId or
        // marketingCampaignId into the text "null".
        requestParams.clear();
        requestParams.put("id",mId+"");
        requestParams.put("marketingCampaignId", marketingCampaignId+"");
        // These are the values onViewClicked last read. rewardNumber keeps its entity value, or
        // null, unless the condition is "1".
        requestParams.put("requireNumber", requireNumber);
        requestParams.put("rewardAmount", rewardAmount);
        requestParams.put("rewardCondition", rewardCondition);
        requestParams.put("rewardContent", rewardContent);
        requestParams.put("rewardType", rewardType);
        requestParams.put("rewardNumber", rewardNumber);
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager()
                .obtainRetrofitService(MineService.class)
                .saveEventRule(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))         //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(new Observer<TdResult<Object,Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(TdResult<Object, Object> userEntityTdResult) {
                        if("200".equals(userEntityTdResult.getCode())){
                            setResult(Activity.RESULT_OK);
                            finish();
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(EventRuleActivity.this,userEntityTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 编辑活动规则
     */
    public void editEventRule(){
        // Builds the same request and handles the response the same way as saveEventRule, but
        // calls MineService's edit endpoint. It is chosen when the rule already has an id.
        requestParams.clear();
        requestParams.put("id",mId+"");
        requestParams.put("marketingCampaignId", marketingCampaignId+"");
        requestParams.put("requireNumber", requireNumber);
        requestParams.put("rewardAmount", rewardAmount);
        requestParams.put("rewardCondition", rewardCondition);
        requestParams.put("rewardContent", rewardContent);
        requestParams.put("rewardType", rewardType);
        requestParams.put("rewardNumber", rewardNumber);
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager()
                .obtainRetrofitService(MineService.class)
                .editEventRule(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))         //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(new Observer<TdResult<Object,Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(TdResult<Object, Object> userEntityTdResult) {
                        if("200".equals(userEntityTdResult.getCode())){
                            setResult(Activity.RESULT_OK);
                            finish();
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(EventRuleActivity.this,userEntityTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Called from the request chains. The dialog is created in initData, so these must not run
     * before that.
     */
    public void showLoading() {
       progresDialog.show();
    }

    public void hideLoading() {
       progresDialog.dismiss();
    }

    /**
     * One handler serves the three clickable views whose listeners the binding class attaches.
     */
    @OnClick({R2.id.tv_save, R2.id.tv_select_term, R2.id.tv_select_type})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.tv_save){
            // The checks run in form order and stop at the first failure with a toast.
            if(TextUtils.isEmpty(rewardCondition)){
                ToastUtil.showToast("请选择奖励条件");
                return;
            }
            // Each input is stored into its field before it is checked, so the fields hold the
            // latest text even when a later check fails.
            requireNumber = etNum.getText().toString().trim();
            // No quantity is needed for condition "1", matching the row being hidden there.
            if(!"1".equals(rewardCondition) && TextUtils.isEmpty(requireNumber)){
                ToastUtil.showToast("请输入数量");
                return;
            }
            if(TextUtils.isEmpty(rewardType)){
                ToastUtil.showToast("请选择奖励类型");
                return;
            }
            // The amount is read for every type, but only type "1" requires it. Type "3" shows the
            // same row without requiring a value.
            rewardAmount = etMoney.getText().toString().trim();
            if("1".equals(rewardType) && TextUtils.isEmpty(rewardAmount)){
                ToastUtil.showToast("请输入奖励金额");
                return;
            }
            rewardContent = etContent.getText().toString().trim();
            if("2".equals(rewardType) && TextUtils.isEmpty(rewardContent)){
                ToastUtil.showToast("请输入奖励内容");
                return;
            }
            // The award count is read and required only for condition "1".
            if("1".equals(rewardCondition)){
                rewardNumber = etAwardNum.getText().toString().trim();
                if(TextUtils.isEmpty(rewardNumber)){
                    ToastUtil.showToast("请输入奖励数量");
                    return;
                }
            }

            if(!TextUtils.isEmpty(mId)){
                editEventRule();
            }else {
                saveEventRule();
            }
        }else if(view.getId() == R.id.tv_select_term){
            // Hides the soft keyboard, passing etNum as the view, before the picker opens.
            KeyboardUtil.closeInputKeyboard2(EventRuleActivity.this,etNum);
            showOptionsPicker();
        }else if(view.getId() == R.id.tv_select_type){
            KeyboardUtil.closeInputKeyboard2(EventRuleActivity.this,etNum);
            showOptionsPicker2();
        }
    }
}

/*
 * Builds a centered dialog for applying to a merchant task at one of several fan levels. The
 * constructor sizes the window, wires the views and shows the first entry of levelEntities. The
 * title and arrow open a WheelViewDialog whose pick runs setData again. setData rearranges the
 * form by task type 1, 2 or 3; only type 3 shows a price field, which a TextWatcher checks live
 * against the level's "min-max" showAmount. Confirm passes the level id, the price (empty unless
 * type 3) and the date picked in showDate to OnClickCallBack. levelEntities must be non-empty, and
 * showDate needs the context to be a FragmentActivity.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;
import com.jess.arms.utils.DeviceUtils;

import java.math.BigDecimal;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.inputFilter.DecimalFilter;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class ApplyDialog extends Dialog {
    /**
     * Millisecond span subtracted from and added to now to set the date picker's lower and upper
     * bounds.
     */
    private static final long HUNDRED_YEARS = 1576800000000L;
    private Context context;
    private List<GeekApplyFansLevelEntity> levelEntities;
    /**
     * Level currently shown. It is replaced only by a non-null argument to setData, and the
     * watcher and confirm button both read it.
     */
    private GeekApplyFansLevelEntity mGeekApplyFansLevelEntity;

    private TextView tvTitle, tvTime, tvContent, tvHint, tvPrice, tvTitleHint, tvPriceHint, tvGoods,tvClearingForm;
    private View llHint,llPrice,llSelectTime, llContent, llGoods, llFinish, ivArrows;
    private EditText etPrice;
    // 当前毫秒数
    private long mLastTime = System.currentTimeMillis();
    // 结束时间
    private long mLastFinishTime = System.currentTimeMillis();
    /**
     * Formatted date from the picker; it stays null until a date is chosen and is passed to
     * onEnsure as is.
     */
    private String arrivalTime;

    public ApplyDialog(@NonNull Context context, List<GeekApplyFansLevelEntity> levelEntities) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_popup_apply);
        this.context = context;
        this.levelEntities = levelEntities;
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Leaves 28dp on each side; for example, a 1080px-wide screen at density 3 gives 1080 -
        // 168 = 912px.
        lp.width = (int) DeviceUtils.getScreenWidth(context) - me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 56);
        win.setAttributes(lp);
        // initView must run before setData, because setData writes into the views it looks up.
        initView();
        setData(levelEntities.get(0));
    }

    private void initView() {
        View iv_explain = findViewById(R.id.iv_explain);
        llHint = findViewById(R.id.ll_hint);
        llContent = findViewById(R.id.ll_content);
        llPrice = findViewById(R.id.ll_price);
        llFinish = findViewById(R.id.ll_finish);
        llGoods = findViewById(R.id.ll_goods);
        tvTitleHint = findViewById(R.id.tv_title_hint);
        tvTitle = findViewById(R.id.tv_title);
        ivArrows = findViewById(R.id.iv_arrows);
        tvPrice = findViewById(R.id.tv_price);
        tvGoods = findViewById(R.id.tv_goods);
        tvContent = findViewById(R.id.tv_content);
        tvHint = findViewById(R.id.tv_hint);
        etPrice = findViewById(R.id.et_price);
        tvPriceHint = findViewById(R.id.tv_price_hint);
        tvClearingForm = findViewById(R.id.tv_clearing_form);
        llSelectTime = findViewById(R.id.ll_select_time);
        tvTime = findViewById(R.id.tv_time);
        View tv_cancel = findViewById(R.id.tv_cancel);
        View tv_ensure = findViewById(R.id.tv_ensure);
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the typed price into tvPrice and uses tvPriceHint's visibility as the
                // validity flag that the confirm button later reads.
                if (!TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    tvPrice.setText(etPrice.getText().toString().trim() + "元");
                    try {
                        // showAmount is split on "-", e.g. "50-200", so the range is 50 to 200
                        // inclusive: compareTo < 1 means at most max and > -1 means at least min.
                        // Input 30 shows the warning and 120 hides it.
                        String[] split = mGeekApplyFansLevelEntity.getShowAmount().split("-");
                        BigDecimal minPrice = new BigDecimal(split[0]);
                        BigDecimal maxPrice = new BigDecimal(split[1]);
                        BigDecimal inputPrice = new BigDecimal(etPrice.getText().toString().trim());
                        if (inputPrice.compareTo(maxPrice) < 1 && inputPrice.compareTo(minPrice) > -1) {
                            tvPriceHint.setVisibility(View.GONE);
                        } else {
                            tvPriceHint.setVisibility(View.VISIBLE);
                            tvPriceHint.setText("报价不在商家规定区间，请重新填写");
                        }
                    } catch (Exception e) {
                        // Any parse failure, such as no dash, a non-numeric bound or no level yet,
                        // hides the warning, so the confirm button does not block that price.
                        tvPriceHint.setVisibility(View.GONE);
                    }
                } else {
                    // Empty input shows the "fill in your quote" prompt. This also runs when
                    // setData clears etPrice, because setText fires the watcher.
                    tvPrice.setText("元");
                    tvPriceHint.setVisibility(View.VISIBLE);
                    tvPriceHint.setText("请填写你的报价");
                }
            }
        });
        etPrice.setFilters(new InputFilter[]{new DecimalFilter(7)});
        iv_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the explanation panel each tap.
                if (llHint.getVisibility() == View.VISIBLE) {
                    llHint.setVisibility(View.GONE);
                } else {
                    llHint.setVisibility(View.VISIBLE);
                }
            }
        });
        llSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGeekApplyFansLevelEntity == null) {
                    return;
                }
                // Type 3 needs a non-empty price and a hidden tvPriceHint; either the empty prompt
                // or the out-of-range warning being visible blocks confirmation.
                if (mGeekApplyFansLevelEntity.getTaskType() == 3 ){
                    if (TextUtils.isEmpty(etPrice.getText().toString().trim())){
                        ToastUtil.showToast("请输入价格");
                        return;
                    }
                    if (tvPriceHint.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToast("请输入正确的价格");
                        return;
                    }
                }
                // With no callback set, confirm does nothing. The dialog does not dismiss itself
                // here, so closing after a successful confirm is up to the callback owner.
                if (callBack != null) {
                    // Types other than 3 send an empty price rather than null.
                    String price = mGeekApplyFansLevelEntity.getTaskType() == 3 ? etPrice.getText().toString().trim() : "";
                    callBack.onEnsure(mGeekApplyFansLevelEntity.getTaskGeekFansId(), price, arrivalTime);
                }
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh picker is built each tap; its confirm reruns setData, which resets the
                // layout and, for type 3, clears the entered price.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(context,levelEntities);
                wheelViewDialog.setOnClickListener(new WheelViewDialog.OnClickListener() {
                    @Override
                    public void confirm(GeekApplyFansLevelEntity geekApplyFansLevelEntity) {
                        setData(geekApplyFansLevelEntity);
                    }
                });
                wheelViewDialog.show();
            }
        });

        // Same behaviour as tapping the title, so both views open the level picker.
        ivArrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(context,levelEntities);
                wheelViewDialog.setOnClickListener(new WheelViewDialog.OnClickListener() {
                    @Override
                    public void confirm(GeekApplyFansLevelEntity geekApplyFansLevelEntity) {
                        setData(geekApplyFansLevelEntity);
                    }
                });
                wheelViewDialog.show();
            }
        });
    }

    /**
     * A null argument is ignored and the previous level stays. Each known task type sets its own
     * title, price, hint and section visibility, then the common tail turns part of tvHint into a
     * link.
     */
    public void setData(GeekApplyFansLevelEntity geekApplyFansLevelEntity) {
        if (geekApplyFansLevelEntity == null) return;
        mGeekApplyFansLevelEntity = geekApplyFansLevelEntity;
        // Only the string "1" means platform settlement; any other value, including null, shows
        // merchant settlement.
        if ("1".equals(geekApplyFansLevelEntity.getDepositStatus())) {
            tvClearingForm.setText("平台结算");
        } else {
            tvClearingForm.setText("商家结算");
        }
        String title = geekApplyFansLevelEntity.getTitle();
        // A level titled as custom is labelled by its fan count with at most two decimals,
        // followed by the fan suffix.
        if ("自定义".equals(geekApplyFansLevelEntity.getTitle())){
            title = MathUtil.keepMost2Decimal(geekApplyFansLevelEntity.getFansNum()) +"粉";
        }
        // Type 1 has a fixed price taken from realAmount, so the price input row is hidden.
        if (geekApplyFansLevelEntity.getTaskType() == 1) {
            tvTitleHint.setText("商家招募");
            tvTitle.setText(title + "  ");
            tvPrice.setText(MathUtil.keepMost2Decimal(geekApplyFansLevelEntity.getRealAmount()) + "元");
            tvGoods.setText("true".equals(geekApplyFansLevelEntity.getProvideService()) ? "是" : "否");
            llContent.setVisibility(View.GONE);
            llGoods.setVisibility(View.VISIBLE);
            llFinish.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            tvHint.setText("注：商家会根据你的综合信息判断是否合作。");
        } else if (geekApplyFansLevelEntity.getTaskType() == 2) {
            tvTitleHint.setText("商家招募");
            tvTitle.setText(title);
            // Type 2 shows the free-replacement text instead of price and goods rows.
            tvContent.setText(geekApplyFansLevelEntity.getFreeReplacement());
            llContent.setVisibility(View.VISIBLE);
            llGoods.setVisibility(View.GONE);
            llFinish.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
            tvHint.setText("注：商家会根据你的综合信息判断是否合作。");
        }else if (geekApplyFansLevelEntity.getTaskType() ==3 ){
            tvTitleHint.setText("商家招募");
            if (!TextUtils.isEmpty(geekApplyFansLevelEntity.getShowAmount())){
                // The span starts after the title and gap and ends before the last char: title
                // "1万粉" with showAmount "50-200" gives a 12-char string, so 12-1-6 = 5 to 11
                // colours exactly "50-200" and leaves the currency char plain.
                String spanString=title+"  "+geekApplyFansLevelEntity.getShowAmount()+"元";
                SpannableStringBuilder builder = new SpannableStringBuilder(spanString);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(context.getResources().getColor(R.color.public_color_F3474A));
                builder.setSpan(foregroundColorSpan1, spanString.length()-1-geekApplyFansLevelEntity.getShowAmount().length(), spanString.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTitle.setText(builder);
            }
            tvPrice.setText("元");
            tvGoods.setText("true".equals(geekApplyFansLevelEntity.getProvideService()) ? "是" : "否");
            llContent.setVisibility(View.GONE);
            llGoods.setVisibility(View.VISIBLE);
            llFinish.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            tvHint.setText("注：商家会根据你的报价等综合信息判断是否合作。");
            // Clearing the field fires the watcher, which resets tvPrice and shows the prompt, so
            // a type 3 level always starts unconfirmable until a price is typed.
            etPrice.setText("");
        }
        // The link span covers the 8 chars ending two before the end of whatever hint text is now
        // set; for the 20-char hint that is 10 to 18. A hint shorter than 10 chars would give a
        // negative start and throw.
        String tvHintText = tvHint.getText().toString().trim();
        SpannableStringBuilder builder = new SpannableStringBuilder(tvHintText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //响应事件
                Utils.sA2WebViewActivity(context, "达人入驻须知", "https://h5.app.example/instructions");
            }

            // Left empty so the linked chars keep the normal text style, with no underline or link
            // colour.
            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
        builder.setSpan(clickableSpan, tvHintText.length()-10, tvHintText.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHint.setText(builder);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens a date-time picker bounded by HUNDRED_YEARS around now and starting at the times
     * captured when the dialog was built.
     */
    public void showDate() {

        DateScrollerDialog dateScrollerDialog = new DateScrollerDialog.Builder()
                .setType(Type.ALL2)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + HUNDRED_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog timePickerView, long millseconds, long millseconds2) {

                        // Only the first returned time is used; it is stored as "yyyy-MM-dd HH:mm"
                        // for onEnsure and shown in tvTime.
                        arrivalTime = DateUtils.formatLongToTimeStr(millseconds, "yyyy-MM-dd HH:mm");
                        tvTime.setText(arrivalTime);
                    }
                })
                .build();
        // The isAdded check stops a second show of the same fragment; the cast throws if the
        // dialog was built with a context that is not a FragmentActivity.
        if (dateScrollerDialog != null && !dateScrollerDialog.isAdded()) {
            dateScrollerDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "year_month_day");
        }
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Set through setOnClickCallBack; it may stay null, in which case confirm has no effect.
     */
    OnClickCallBack callBack;

    public interface OnClickCallBack {
        void onEnsure(String fansId, String price, String arrivalTime);
    }
}

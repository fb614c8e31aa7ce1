/*
 * Shows a centered confirmation popup for applying to a merchant recruitment, then hands the
 * entered price and picked arrival time to a caller's callback. The constructor inflates the
 * layout, wires listeners in initView and sizes the window. setData must be called next with the
 * entity: it decides which rows show, and the confirm button ignores taps while the entity is
 * null. For task type 3, the price field's watcher checks each edit against the entity's
 * showAmount range and toggles tvPriceHint, and the confirm button reads that visibility as its
 * verdict. showDate fills arrivalTime from a date picker.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;

import java.math.BigDecimal;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.inputFilter.DecimalFilter;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class ApplyPopup extends BasePopupWindow {
    private Context context;
    private TextView tvPrice, tvGoods, tvContent, tvHint, tvTitle, tvTitleHint, tvTime, tvClearingForm;
    private View llContent, llPrice, llSelectTime, llFinish, llGoods, llHint;
    /**
     * Set through setOnClickCallBack. When it is null, confirm still validates and dismisses but
     * reports nothing.
     */
    OnClickCallBack callBack;
    private EditText etPrice;
    private TextView tvPriceHint;
    private GeekApplyFansLevelEntity mGeekApplyFansLevelEntity;
    private String arrivalTime; //到达时间
    /**
     * Both values seed the date picker's starting selection with the popup's creation time;
     * nothing in this class changes them later.
     */
    private long mLastTime = System.currentTimeMillis();
    private long mLastFinishTime = System.currentTimeMillis();
    /**
     * 1576800000000 ms is 50 years of 365 days, which is the span the picker allows on each side
     * of now.
     */
    private static final long HUNDRED_YEARS = 1576800000000L;

    public ApplyPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        // The width is the screen width minus the public_dp_56 dimension, so that amount of margin
        // is split across both sides.
        setWidth(point.x - context.getResources().getDimensionPixelOffset(R.dimen.public_dp_56));
        setPopupGravity(Gravity.CENTER);
    }

    private void initView(View view) {
        View ivExplain = view.findViewById(R.id.iv_explain);
        llHint = view.findViewById(R.id.ll_hint);
        llContent = view.findViewById(R.id.ll_content);
        llPrice = view.findViewById(R.id.ll_price);
        llFinish = view.findViewById(R.id.ll_finish);
        llGoods = view.findViewById(R.id.ll_goods);
        tvTitleHint = view.findViewById(R.id.tv_title_hint);
        tvTitle = view.findViewById(R.id.tv_title);
        tvPrice = view.findViewById(R.id.tv_price);
        tvGoods = view.findViewById(R.id.tv_goods);
        tvContent = view.findViewById(R.id.tv_content);
        tvHint = view.findViewById(R.id.tv_hint);
        etPrice = view.findViewById(R.id.et_price);
        tvPriceHint = view.findViewById(R.id.tv_price_hint);
        tvClearingForm = view.findViewById(R.id.tv_clearing_form);
        llSelectTime = view.findViewById(R.id.ll_select_time);
        tvTime = view.findViewById(R.id.tv_time);
        View tvCancel = view.findViewById(R.id.tv_cancel);
        View tvEnsure = view.findViewById(R.id.tv_ensure);

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    tvPrice.setText(etPrice.getText().toString().trim() + "元");
                    try{
                        // showAmount is expected as "min-max", and both bounds are inclusive. With
                        // "100-500", entering 100 or 500 hides the hint, while 600 or 99.5 shows
                        // it.
                        String[] moneyStr = mGeekApplyFansLevelEntity.getShowAmount().split("-");
                        BigDecimal limitPrice1 = new BigDecimal(moneyStr[0]);
                        BigDecimal limitPrice2 = new BigDecimal(moneyStr[1]);
                        BigDecimal bigDecimal = new BigDecimal(etPrice.getText().toString().trim());
                        if(bigDecimal.compareTo(limitPrice2) > 0 || (bigDecimal.compareTo(limitPrice1) < 0)) {
                            //  报价超区间
                            tvPriceHint.setVisibility(View.VISIBLE);
                            tvPriceHint.setText("报价不在商家规定区间，请重新填写");
                        }else {
                            //  报价在区间内
                            tvPriceHint.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        // Any failure here hides the hint, so confirm does not block that input.
                        // Failures include a null entity, a range with no "-", or text that
                        // BigDecimal cannot parse.
                        tvPriceHint.setVisibility(View.GONE);
                    }

                } else {
                    // Clearing the field leaves only the unit in tvPrice and shows a prompt to
                    // fill in a price, which confirm then treats as invalid.
                    tvPrice.setText("元");
                    tvPriceHint.setVisibility(View.VISIBLE);
                    tvPriceHint.setText("请填写你的报价");
                }

            }
        });
        // Every edit passes through DecimalFilter(7) before the watcher above sees the resulting
        // text.
        etPrice.setFilters(new InputFilter[]{new DecimalFilter(7)});

        ivExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the explain icon flips the explanation block between shown and
                // hidden.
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

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without setData there is nothing to check against, so the tap is ignored and the
                // popup stays open.
                if (mGeekApplyFansLevelEntity == null) {
                    return;
                }
                // Only task type 3 takes a user price. It is refused when the field is empty or
                // when the watcher left tvPriceHint visible.
                if (mGeekApplyFansLevelEntity.getTaskType() == 3) {
                    if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                        ToastUtil.showToast("请输入价格");
                        return;
                    } else if (tvPriceHint.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToast("请输入正确的价格");
                        return;
                    }
                }
                // The callback gets the trimmed field text and arrivalTime, which stays null until
                // a date has been picked.
                if (callBack != null)
                    callBack.onEnsure(etPrice.getText().toString().trim(), arrivalTime);

                // Dismisses after a passing confirm, whether or not a callback is set.
                dismiss();
            }
        });

    }

    public void setData(GeekApplyFansLevelEntity geekApplyFansLevelEntity) {
        if (geekApplyFansLevelEntity == null) {
            return;
        }
        mGeekApplyFansLevelEntity = geekApplyFansLevelEntity;

        // Only depositStatus "1" selects platform settlement. Any other value, null included,
        // shows merchant settlement.
        if ("1".equals(geekApplyFansLevelEntity.getDepositStatus())) {
            tvClearingForm.setText("平台结算");
        } else {
            tvClearingForm.setText("商家结算");
        }

        String fansNum = geekApplyFansLevelEntity.getTitle();

        // A title of "自定义" (custom) is replaced by the fan count, passed through
        // MathUtil.keepMost2Decimal, followed by the 粉 unit.
        if ("自定义".equals(geekApplyFansLevelEntity.getTitle())) {
            fansNum = MathUtil.keepMost2Decimal(geekApplyFansLevelEntity.getFansNum()) + "粉";
        }

        // Task types 1, 2 and 3 each choose which rows show. Any other type leaves the layout's
        // default rows and hint text, and only the settlement text and the span below are applied.
        if (geekApplyFansLevelEntity.getTaskType() == 1) {
            tvTitleHint.setText("商家招募");
            tvTitle.setText(fansNum + "  ");
            tvPrice.setText(MathUtil.keepMost2Decimal(geekApplyFansLevelEntity.getRealAmount()) + "元");
            // Only the exact string "true" shows 是 (yes); anything else, null included, shows 否
            // (no).
            tvGoods.setText("true".equals(geekApplyFansLevelEntity.getProvideService()) ? "是" : "否");
            llContent.setVisibility(View.GONE);
            llGoods.setVisibility(View.VISIBLE);
            llFinish.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            tvHint.setText("注：商家会根据你的综合信息判断是否合作。");
        } else if (geekApplyFansLevelEntity.getTaskType() == 2) {
            tvTitleHint.setText("商家招募");
            tvTitle.setText(fansNum);
            tvContent.setText(geekApplyFansLevelEntity.getFreeReplacement());
            llContent.setVisibility(View.VISIBLE);
            llGoods.setVisibility(View.GONE);
            llFinish.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
            tvHint.setText("注：商家会根据你的综合信息判断是否合作。");
        } else if (geekApplyFansLevelEntity.getTaskType() == 3) {
            tvTitleHint.setText("商家招募");
            // With an empty showAmount, the title is left as it was.
            if (!TextUtils.isEmpty(geekApplyFansLevelEntity.getShowAmount())) {
                String price = fansNum + "  " + geekApplyFansLevelEntity.getShowAmount() + "元";
                SpannableStringBuilder style = new SpannableStringBuilder(price);
                // The span starts after fansNum and the two spaces and stops before the final 元,
                // so it colors just the range. For fansNum "1万粉" and showAmount "100-500", price
                // has 13 characters and the span covers indexes 5 to 12.
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_color_F3474A)), price.length() - 1 - geekApplyFansLevelEntity.getShowAmount().length(), price.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTitle.setText(style);
            }
            // The price row starts with only the unit; the watcher fills in the number as the user
            // types.
            tvPrice.setText("元");
            tvGoods.setText("true".equals(geekApplyFansLevelEntity.getProvideService()) ? "是" : "否");
            llContent.setVisibility(View.GONE);
            llGoods.setVisibility(View.VISIBLE);
            llFinish.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            tvHint.setText("注：商家会根据你的报价等综合信息判断是否合作。");
        }
        // Runs for every task type on whatever text tvHint currently holds.
        String source = tvHint.getText().toString().trim();
        SpannableStringBuilder style = new SpannableStringBuilder(source);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.sA2WebViewActivity(context, "达人入驻须知", "https://docs.example/instructions");
            }

            // The empty body keeps the linked part from getting the default link color and
            // underline.
            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
        // Links the characters from length-10 to length-2 of the hint. For a 20-character hint,
        // that covers indexes 10 to 17. The hint needs at least 10 characters, or setSpan throws.
        style.setSpan(clickableSpan, source.length() - 10, source.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHint.setText(style);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showDate() {
        // The picker allows 50 years either side of now and starts at the popup's creation time.
        DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                .setType(Type.ALL2)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + HUNDRED_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog dialog, long milliseconds, long finishMilliseconds) {
                        // Only the start time is kept, formatted as yyyy-MM-dd HH:mm; confirm
                        // passes this string on.
                        arrivalTime =DateUtils.formatLongToTimeStr(milliseconds,"yyyy-MM-dd HH:mm");
                        tvTime.setText(arrivalTime);
                    }
                })
                .build();

        if (dialog == null || dialog.isAdded()) return;
        // The context given to the constructor is cast to FragmentActivity here, so any other
        // context type makes this throw ClassCastException.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "year_month_day");
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_apply);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        /**
         * price is the trimmed field text; time is the arrivalTime string and may be null.
         */
        void onEnsure(String price,String time);
    }
}

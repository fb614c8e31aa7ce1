/*
 * A centered quantity editor for a cart line, with minus and plus buttons, a text field, and
 * cancel and confirm buttons. Three fields hold the state: nums is the current count,
 * startSellingNum the minimum and prom_num the maximum, where a value of 0 or less disables that
 * limit. The buttons, the text watcher and setSkuQuantityInput all change nums and recolour the
 * buttons black or gray to show whether another step is allowed. Set both limits before
 * setSkuQuantityInput, because writing the text runs the watcher, which clamps against the limits
 * held at that moment.
 */
package com.gallavio.td_store.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.td_store.R;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

public class EditCartNumPopup extends BasePopupWindow {
    private Context context;
    private ImageView btnSkuQuantityMinus;
    private ImageView btnSkuQuantityPlus;
    private EditText etSkuQuantityInput;
    private TextView tvCancel;
    private TextView tvEnsure;
    private int nums;//购买数量
    private int startSellingNum;//起售数量
    private int prom_num;//限购数量


    public EditCartNumPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        manager.getDefaultDisplay().getSize(point);
        // The width is the display width minus the public_dp_56 dimension in pixels, leaving a
        // margin around the centered popup. Taps outside do not close it.
        setWidth(point.x - context.getResources().getDimensionPixelOffset(R.dimen.public_dp_56));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    /**
     * 设置限购数
     */
    public void setPromNum(int num) {
        prom_num = num;
    }

    /**
     * 设置起售数
     */
    public void setStartSellingNum(int num) {
        startSellingNum = num;
    }

    /**
     * 设置购买文字数量
     */
    public void setSkuQuantityInput(int num) {
        // The text is written first, and setText fires the watcher, which may rewrite it to a
        // limit. The icons below still use the passed num. Example: with a minimum of 3 and num 2,
        // the text ends up as 3 and the minus icon is gray.
        nums = num;
        etSkuQuantityInput.setText("" + nums);
        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().toString().length());
        if (num > 1) {
            btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
            // Minus turns gray at or below the minimum. Example: a minimum of 5 and a num of 5
            // gives a gray minus.
            if (startSellingNum >= num) {
                btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
            }
        } else {
            btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
        }
        // With a positive limit, plus turns gray once num reaches it. With no limit, plus stays
        // black.
        if (prom_num > 0) {
            if (num >= prom_num) {
                btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
            } else {
                btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
            }
        } else {
            btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
        }
    }

    private void initView(View contentView) {
        btnSkuQuantityMinus = contentView.findViewById(R.id.btn_sku_quantity_minus);
        btnSkuQuantityPlus = contentView.findViewById(R.id.btn_sku_quantity_plus);
        etSkuQuantityInput = contentView.findViewById(R.id.et_sku_quantity_input);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvEnsure = contentView.findViewById(R.id.tv_ensure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first. The trimmed text is checked only when a callback
                // is set, and an empty field shows a toast instead of calling back. The callback
                // receives the field text rather than nums.
                dismiss();
                if (callBack != null) {
                    String input = etSkuQuantityInput.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        ToastUtil.showToast("请输入购买数量");
                        return;
                    }
                    callBack.onEnsure(input);
                }
            }
        });

        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a positive minimum, minus is refused at or below it; for example, a minimum
                // of 3 with nums 3 shows the toast and returns. Otherwise nums drops by one only
                // while it is above 1, so this path never takes it below 1.
                if ((startSellingNum > 0) && (nums <= startSellingNum)) {
                    ToastUtil.showToast("该商品" + nums + "件起售");
                    return;
                } else {
                    if (nums > 1) {
                        nums--;
                        // setText reruns the watcher, which parses the same value back into nums.
                        etSkuQuantityInput.setText("" + nums);
                        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().length());
                        // After the step, minus turns gray at 1 or at the minimum. Example: with a
                        // minimum of 2, going from nums 3 to 2 turns it gray.
                        if (nums > 1) {
                            btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                            if (startSellingNum >= nums) {
                                btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                            }
                        } else {
                            btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                        }
                    }
                }

                // The plus icon is refreshed on every path, including a refused step, since a
                // lower nums can reopen room under the limit.
                if (prom_num > 0) {
                    if (nums >= prom_num) {
                        btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                    } else {
                        btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                    }
                } else {
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                }
            }
        });

        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a positive limit, plus is refused once nums reaches it. Example: a limit of
                // 5 and nums 4 becomes 5 and turns plus gray. Without a limit, nums grows with no
                // upper check.
                if (prom_num > 0) {
                    if (nums >= prom_num) {
                        ToastUtil.showToast("该商品限购" + nums + "件");
                    } else {
                        nums++;
                        etSkuQuantityInput.setText("" + nums);
                        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().length());
                        if (nums >= prom_num) {
                            btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                        } else {
                            btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                        }
                        // Here minus is black whenever nums exceeds 1; this branch does not
                        // compare against the minimum.
                        if (nums > 1) {
                            btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                        } else {
                            btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                        }
                    }
                } else {
                    nums++;
                    etSkuQuantityInput.setText("" + nums);
                    etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().length());
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                    if (nums > 1) {
                        btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                    } else {
                        btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                    }
                }
            }
        });

        etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // An empty field counts as 1 without rewriting the text. A value that
                    // Integer.parseInt rejects, such as one beyond int range, is caught and leaves
                    // nums at its previous value.
                    if (TextUtils.isEmpty(s)) {
                        nums = 1;
                    } else {
                        nums = Integer.parseInt(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Below the minimum, the text is reset to the minimum. That setText re-enters
                    // this watcher, which parses the minimum and passes this check, so the
                    // re-entry stops after one pass. Example: with a minimum of 3, typing 1 shows
                    // a toast and the text becomes 3.
                    if (nums < startSellingNum) {
                        ToastUtil.showToast("不能低于起售数量");
                        etSkuQuantityInput.setText("" + startSellingNum);
                        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().toString().length());
                        btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                        btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                    } else {
                        if (prom_num > 0) {
                            // The upper clamp applies only when the limit is at least the minimum,
                            // so the two clamps cannot keep rewriting each other. Example: with a
                            // minimum of 2 and a limit of 10, typing 15 turns the text into 10 and
                            // makes plus gray.
                            if (nums > prom_num && prom_num >= startSellingNum) {
                                ToastUtil.showToast("不能高于限购数量");
                                etSkuQuantityInput.setText("" + prom_num);
                                etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().toString().length());
                                btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                                btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        // This layout supplies the ids that initView looks up.
        return createPopupById(R.layout.store_popup_edit_cart_num);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // No custom show animation is supplied, and the dismiss override below supplies none
        // either.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    private OnClickCallBack callBack;

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the confirmed quantity as the trimmed field text.
     */
    public interface OnClickCallBack {
        void onEnsure(String num);
    }
}

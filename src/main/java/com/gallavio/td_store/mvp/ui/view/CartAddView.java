/*
 * A quantity stepper that never changes its shown count by itself. Minus, plus and the popup each
 * call updateNum. updateNum sends the new count with the cart line id and spec id through
 * StoreService.addCart. Only when the reply code is "200" does it call setNums and then the
 * listener. The ids stay null until setGoodsId is called. Set the limits before setNums, because
 * setNums picks both button icons from startSellingNum and promNum.
 */
package com.gallavio.td_store.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.ui.view.popup.EditCartNumPopup;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述: 购物车商品数量加减 (点数量弹出输入框); 每次改动都把新数量写入购物车, 成功后才显示并回调, 失败交给全局错误处理
 */
public class CartAddView extends FrameLayout {
    private ImageView ivMinus;
    private ImageView ivAdd;
    private TextView tvNum;

    /**
     * Used only to find the AppComponent; when it is null, updateNum falls back to the view's own
     * context.
     */
    private Context context;
    private String id;//购物车条目id
    private String attributeId;//规格id
    /**
     * Changes only through setNums, which updateNum calls after the server accepts a new count.
     */
    private int nums;//购买数量
    private int startSellingNum;//起售数量, 0及以下不限
    private int promNum;//限购数量, 0及以下不限

    private OnAddOrSubtractListener listener;

    public CartAddView(Context context) {
        this(context, null);
    }

    public CartAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.store_layout_cart_add_view, null);
        addView(view);
        ivMinus = view.findViewById(R.id.iv_cart_minus);
        ivAdd = view.findViewById(R.id.iv_cart_add);
        tvNum = view.findViewById(R.id.tv_cart_num);
        ivMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with startSellingNum 3 and nums 3, a toast shows and no request is
                // sent; with nums 4 it calls updateNum(3). With no minimum, the count stops at 1.
                if (startSellingNum > 0 && nums <= startSellingNum) {
                    ToastUtil.showToast("该商品" + nums + "件起售");
                } else if (nums > 1) {
                    updateNum(nums - 1);
                }
            }
        });
        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with promNum 5 and nums 5, a toast shows; with nums 4 it calls
                // updateNum(5). A promNum of 0 or less never blocks.
                if (promNum > 0 && nums >= promNum) {
                    ToastUtil.showToast("该商品限购" + nums + "件");
                } else {
                    updateNum(nums + 1);
                }
            }
        });
        tvNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap makes a new popup holding the current limits and count, so it always
                // starts from the value shown.
                EditCartNumPopup popup = new EditCartNumPopup(getContext());
                popup.setPromNum(promNum);
                popup.setStartSellingNum(startSellingNum);
                popup.setSkuQuantityInput(nums);
                popup.setOnClickCallBack(new EditCartNumPopup.OnClickCallBack() {
                    @Override
                    public void onEnsure(String num) {
                        try {
                            // Text that cannot be parsed, such as an empty entry, ends in a toast,
                            // and no request is sent.
                            updateNum(Integer.parseInt(num));
                        } catch (NumberFormatException e) {
                            ToastUtil.showToast("请输入购买数量");
                        }
                    }
                });
                popup.showPopupWindow();
            }
        });
    }

    /**
     * @param shopId 未用
     * @param id 购物车条目id
     * @param attributeId 规格id
     */
    public void setGoodsId(Context context, String shopId, String id, String attributeId) {
        // Only stores the values. Call it before any change, because updateNum sends id and
        // attributeId as they stand.
        this.context = context;
        this.id = id;
        this.attributeId = attributeId;
    }

    public void setPromNum(int num) {
        promNum = num;
    }

    public void setStartSellingNum(int num) {
        startSellingNum = num;
    }

    /**
     * Sets the count with no request. Example: with startSellingNum 2, a count of 2 shows the gray
     * minus and 3 shows the black one; with promNum 5, a count of 5 shows the gray plus.
     */
    public void setNums(int num) {
        nums = num;
        tvNum.setText("" + num);
        ivMinus.setImageResource(num > 1 && num > startSellingNum ? R.drawable.icon_minus_black : R.drawable.icon_minus_gray);
        ivAdd.setImageResource(promNum > 0 && num >= promNum ? R.drawable.icon_add_gray : R.drawable.icon_add_black);
    }

    public int getNums() {
        return nums;
    }

    /**
     * 改购物车数量 (加入购物车接口带上条目id即为修改); 失败时数量不变并提示
     */
    private void updateNum(int num) {
        // Sending the same count makes no request, for example when the popup returns the current
        // number.
        if (num == nums) return;
        // Compares against the old count before the request, because nums changes only after a
        // successful reply.
        boolean isAdd = num > nums;
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("attributeId", attributeId);
        map.put("num", "" + num);
        // The Retrofit service and the error handler both come from the application's
        // AppComponent.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context == null ? getContext() : context);
        appComponent.repositoryManager()
                .obtainRetrofitService(StoreService.class)
                .addCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // Success is judged only by the code string "200". Any other code shows
                        // the server's message and keeps the old count.
                        if ("200".equals(result.getCode())) {
                            setNums(num);
                            if (listener != null) {
                                listener.onClick(num);
                                // onAddAnimate runs after onClick, and only when the count went
                                // up.
                                if (isAdd) listener.onAddAnimate();
                            }
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setOnAddOrSubtractListenner(OnAddOrSubtractListener listener) {
        this.listener = listener;
    }

    /**
     * onClick gets the new count after the server accepted it. onAddAnimate follows only when the
     * count went up.
     */
    public interface OnAddOrSubtractListener {
        void onClick(int num);

        void onAddAnimate();
    }
}

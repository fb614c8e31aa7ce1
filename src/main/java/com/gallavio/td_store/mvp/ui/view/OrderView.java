/*
 * A tappable order-status tile that inflates a layout holding an icon, a name label and a count
 * badge. The constructor reads the text and topPic attributes, and init then uses them to fill the
 * label and pick one of five status icons. Taps on the inflated child are passed to the listener
 * from setOrderViewClickListener. setNum later shows, sizes or hides the badge.
 */
package com.gallavio.td_store.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.td_store.R;

import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * 描述: 订单状态自定义View
 */

public class OrderView extends FrameLayout {
    private ImageView img;//图标
    private TextView txtName;//名称
    private TextView txt_num;//通知数量

    private String text;
    /**
     * Values 1 to 5 pick an icon in init. 0, the default when the attribute is absent, and any
     * other value leave the layout's own image.
     */
    private int topPic;//选择哪一种订单状态

    private OnOrderViewClickListener listener;

    public OrderView(Context context) {
        this(context, null);
    }

    public OrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //得到自定义的styleable中的属性值
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OrderView, defStyleAttr, 0);
        //解析参数
        text = array.getString(R.styleable.OrderView_text);
        topPic = array.getInteger(R.styleable.OrderView_topPic, 0);
        // Recycling happens only after both values have been copied into fields, because init
        // reads them later.
        array.recycle();//回收
        init();
    }

    /**
     * 初始化界面
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.store_layout_orderview, null);
        // Inflating with a null root ignores the layout's root params, so addView gives the child
        // FrameLayout's default match-parent params.
        addView(view);
        img = (ImageView) view.findViewById(R.id.img);
        txt_num = (TextView) view.findViewById(R.id.txt_num);
        txtName = (TextView) view.findViewById(R.id.txt_name);
        txt_num.setVisibility(GONE);
        switch (topPic) {
            case 0:
                break;
            case 1:// 待付款
                img.setImageResource(R.drawable.icon_wait_pay);
                break;
            case 2:// 待发货
                img.setImageResource(R.drawable.icon_wait_send);
                break;
            case 3:// 待确认
                img.setImageResource(R.drawable.icon_wait_confirm);
                break;
            case 4:// 待评价
                img.setImageResource(R.drawable.icon_wait_commend);
                break;
            case 5:// 全部
                img.setImageResource(R.drawable.icon_all_order);
                break;
        }
        if (!TextUtils.isEmpty(text)) {
            txtName.setText(text);
        }
        //监听
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.click(view);
                }
            }
        });
    }

    /**
     * 设置通知消息数
     */
    public void setNum(String str) {
        // A count of 0 or less hides the badge. A count of 1 to 9 gets a fixed 16dp square, 10 to
        // 99 wraps the text with 4dp side padding, and anything above 99 shows 99+. Example: at
        // density 2.0, a count of 5 gives a 32 by 32 pixel badge.
        int num = MathUtil.stringToInt(str);
        ViewGroup.LayoutParams layoutParams = txt_num.getLayoutParams();
        DisplayMetrics dm = txt_num.getResources().getDisplayMetrics();
        txt_num.setVisibility(VISIBLE);
        if (num > 0) {
            layoutParams.height = (int) (16 * dm.density);
            if (num > 0 && num < 10) {
                layoutParams.width = (int) (16 * dm.density);
                txt_num.setText(num + "");
            } else if (num > 9 && num < 100) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                txt_num.setPadding((int) (4 * dm.density), 0, (int) (4 * dm.density), 0);
                txt_num.setText(num + "");
            } else if (num > 99) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                txt_num.setPadding((int) (4 * dm.density), 0, (int) (4 * dm.density), 0);
                txt_num.setText("99+");
            }
        } else {
            // This hides the badge again, undoing the VISIBLE set above for counts that turn out
            // not to be positive.
            txt_num.setVisibility(GONE);
        }
    }

    public void setOrderViewClickListener(OnOrderViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnOrderViewClickListener {
        void click(View v);
    }
}

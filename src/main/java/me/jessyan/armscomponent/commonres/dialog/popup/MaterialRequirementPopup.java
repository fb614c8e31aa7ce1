/*
 * A centered text-input popup for a material requirement: the constructor stores the prefilled
 * text and mode, then wires the views and sizes the window. When the ensure button is tapped, the
 * popup closes and hands the trimmed text to an optional OnClickCallBack. When type is 1, the
 * popup is read-only.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;

import razerdp.basepopup.BasePopupWindow;

public class MaterialRequirementPopup extends BasePopupWindow  {
    private EditText etContent;
    private TextView tvCancel, tvEnsure;

    private Context context;
    private String content;
    private int type;
    private OnClickCallBack callBack;

    /**
     * content and type are assigned before initView runs, because initView reads both; moving the
     * assignments below it would show empty text and always use the editable mode.
     */
    public MaterialRequirementPopup(Context context,String content,int type) {
        super(context);
        this.context = context;
        this.content = content;
        this.type = type;
        initView(getContentView());
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        // Width is the screen width minus the public_dp_56 dimension. For example, a 1080 px
        // screen and a dimension of 168 px give a 912 px popup.
        setWidth(point.x-context.getResources().getDimensionPixelOffset(R.dimen.public_dp_56));

        setPopupGravity(Gravity.CENTER);
        // Outside taps do not close it, so the popup is closed through its buttons.
        setOutSideDismiss(false);
    }

    private void initView(View view) {
        etContent = view.findViewById(R.id.et_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvEnsure = view.findViewById(R.id.tv_ensure);
        etContent.setText(content);

        // Puts the cursor after the prefilled text; skipped for null or empty content, where there
        // is nothing to place it after.
        if(!TextUtils.isEmpty(content)){
            etContent.setSelection(content.length());
        }

        // setFilters replaces any filters set in the layout, so this LengthFilter with limit 100
        // is the only one on the field.
        InputFilter[] filters = new InputFilter[]{new LengthFilter(100)};
        etContent.setFilters(filters);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the callback runs; with no callback set, ensure
                // just closes it.
                dismiss();
                if(null!=callBack){
                    String msg = etContent.getText().toString().trim();
                    callBack.onEnsure(msg);
                }
            }
        });

        // In view mode the text cannot be edited and cancel is hidden, leaving ensure as the only
        // button.
        if(type==1){//查看素材需求
            etContent.setEnabled(false);
            tvCancel.setVisibility(View.GONE);
        }else {
            etContent.setEnabled(true);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_material_requirement);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack){
        this.callBack = callBack;
    }

    public interface OnClickCallBack{
        void onEnsure(String msg);
    }
}

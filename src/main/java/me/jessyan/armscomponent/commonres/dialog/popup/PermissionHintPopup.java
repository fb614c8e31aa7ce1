/*
 * A notice card pinned to the top of the screen, showing a title and a message set through
 * setData. The card fills the width except for small side margins and sits below the status bar.
 * Outside taps do not close it, so the caller dismisses it.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;

import razerdp.basepopup.BasePopupWindow;

public class PermissionHintPopup extends BasePopupWindow {
    private TextView tvTitle, tvContent;

    private Context context;

    public PermissionHintPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());

        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        setPopupGravity(Gravity.TOP);
        setOutSideDismiss(false);
    }

    private void initView(View view) {
        CardView cvCard = view.findViewById(R.id.cv_card);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);

        // 通过LinearLayout的布局参数设置卡片的宽高和边距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sides get 6 dp each and the top margin equals the status bar height, so the card starts
        // just below the status bar rather than under it.
        params.setMargins(DeviceUtils.dp2px(getContext(), 6), DeviceUtils.getStatusBarHeight(getContext()), DeviceUtils.dp2px(getContext(), 6), 0);
        cvCard.setLayoutParams(params);
    }

    /**
     * Can be called any time after construction, because initView has already bound both text
     * views.
     */
    public void setData(String title, String content) {
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_permission_hint);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }
}

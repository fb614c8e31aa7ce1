/*
 * A full-width loading bar at the bottom of the screen that shows a text message. Neither outside
 * taps nor the back key close it, so the code that shows it must call dismiss itself. setProgress
 * updates the message at any point after construction.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class ProgressPopup extends BasePopupWindow {
    private TextView txtLoad;
    private Context context;

    public ProgressPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());

        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);
        // With back-press disabled as well as outside dismiss, dismiss() in code is the only way
        // this popup closes.
        setBackPressEnable(false); // 不允许点返回键
    }

    private void initView(View view) {
        txtLoad = view.findViewById(R.id.txt_load);
    }

    /**
     * Replaces the message shown in the bar; txtLoad is bound in the constructor, so it is ready
     * right away.
     */
    public void setProgress(String str){
        txtLoad.setText(str);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_porgress);
    }
}

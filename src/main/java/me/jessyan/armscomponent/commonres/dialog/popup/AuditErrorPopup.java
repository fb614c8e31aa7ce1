/*
 * Shows a screen-wide, centered popup that displays an audit rejection reason in a scrollable text
 * view, with a close icon that dismisses it.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class AuditErrorPopup extends BasePopupWindow {
    private Context context;
    private String reason;
    public AuditErrorPopup(Context context,String reason) {
        super(context);
        this.context = context;
        // The reason has to be stored before initView runs, because initView copies it into
        // tv_reason once and nothing updates it afterwards.
        this.reason = reason;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        // The popup is sized to the full display width in pixels and centered.
        setWidth(point.x);
        setPopupGravity(Gravity.CENTER);

    }

    private void initView(View view) {
        TextView tvReason = view.findViewById(R.id.tv_reason);
        View iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // ScrollingMovementMethod lets a reason longer than the view scroll inside it instead of
        // being cut off.
        tvReason.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvReason.setText(reason);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_audit_error_card);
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

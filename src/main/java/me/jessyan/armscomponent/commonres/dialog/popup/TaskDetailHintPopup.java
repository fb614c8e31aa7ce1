/*
 * Shows the fixed hint layout public_popup_task_detail_hint over a transparent background. It
 * fades in when shown and fades out when dismissed. Its text comes entirely from the layout, and
 * neither fade uses the width and height passed to the animation callbacks.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class TaskDetailHintPopup extends BasePopupWindow {

    Context context;

    public TaskDetailHintPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());
        // A transparent background keeps the screen behind from being dimmed while the hint is
        // visible.
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void initView(View popupView) {
        popupView.findViewById(R.id.tv_explain);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_task_detail_hint);
    }

    /**
     * AlphaConfig.IN builds an opacity fade-in; the dismiss override mirrors it with
     * AlphaConfig.OUT.
     */
    @Override
    protected Animation onCreateShowAnimation(int w, int h) {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.IN)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation(int w, int h) {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.OUT)
                .toDismiss();
    }
}

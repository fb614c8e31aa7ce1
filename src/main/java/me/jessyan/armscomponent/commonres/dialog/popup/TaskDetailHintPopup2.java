/*
 * Shows a short explanation text, given to the constructor, in a popup with a transparent
 * background that fades in on show and out on dismiss. The text is stored before initView so that
 * initView can write it into tv_explain. It is set only once, so a different text needs a new
 * popup instance.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class TaskDetailHintPopup2 extends BasePopupWindow {

    Context context;
    String text;

    public TaskDetailHintPopup2(Context context, String text) {
        super(context);
        this.context = context;
        // Must be assigned before initView, which reads it. A null text leaves the view empty,
        // since TextView shows null as empty text.
        this.text = text;
        initView(getContentView());
        // Transparent background, so the content behind the hint is not dimmed.
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void initView(View view) {
        TextView tvExplain = view.findViewById(R.id.tv_explain);
        tvExplain.setText(text);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_task_detail_hint2);
    }

    /**
     * Fade animations ignore w and h. The dismiss override uses AlphaConfig.OUT to reverse this
     * fade.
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

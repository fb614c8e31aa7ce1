/*
 * Shows a transparent-backed popup that explains the application limits, built from two numbers
 * given to the constructor, and fades in and out with alpha animations.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class AppliedListHintPopup extends BasePopupWindow {
    Context context;
    int applyNumLimit;
    int applyIntervalLimit;

    public AppliedListHintPopup(Context context, int applyNumLimit,int applyIntervalLimit) {
        super(context);
        this.context = context;
        this.applyNumLimit = applyNumLimit;
        this.applyIntervalLimit = applyIntervalLimit;
        initView(getContentView());
        // Color 0 is fully transparent, so the popup's background draws nothing.
        setBackgroundColor(0);
    }

    private void initView(View view) {
        TextView tvExplain = view.findViewById(R.id.tv_explain);
        // The interval comes first in the text even though it is the constructor's third argument.
        // For example, (ctx, 3, 7) reads "at least 7 days since the last application, at most 3
        // applications in total".
        tvExplain.setText("离上次参与至少"+applyIntervalLimit+"天，总参与数不超过"+applyNumLimit+"次");
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_applied_list_hint);
    }

    @Override
    protected Animation onCreateShowAnimation(int width, int height) {
        // AlphaConfig.IN gives a fade-in on show, and the dismiss animation mirrors it with
        // AlphaConfig.OUT.
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.IN)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation(int width, int height) {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.OUT)
                .toDismiss();
    }
}

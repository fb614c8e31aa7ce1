/*
 * A hint popup that shows the public_popup_mine_score_hint layout and fades in and out through
 * alpha animations. Its background is fully transparent, so nothing behind it is dimmed.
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

public class MineScoreHintPopup extends BasePopupWindow {
    Context context;

    public MineScoreHintPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());
        // Alpha 0 makes the popup's backdrop fully transparent.
        setBackgroundColor(Color.argb(0, 0, 0, 0));
    }

    private void initView(View view) {
        view.findViewById(R.id.tv_explain);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_mine_score_hint);
    }

    @Override
    protected Animation onCreateShowAnimation(int width, int height) {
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

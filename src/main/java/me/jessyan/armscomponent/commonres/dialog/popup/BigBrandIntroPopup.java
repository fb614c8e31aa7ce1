/*
 * Shows a popup with the brand introduction text passed to the constructor, fading in and out with
 * alpha animations. The text is stored before initView copies it into tv_intro. Taps on either the
 * root view or the inner ll_layout dismiss the popup.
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

/**
 * 大品牌介绍
 */

public class BigBrandIntroPopup extends BasePopupWindow {
    Context context;
    String txt;
    public BigBrandIntroPopup(Context context, String txt) {
        super(context);
        this.context = context;
        this.txt = txt;
        initView(getContentView());
    }

    private void initView(View view) {
        View rootView = view.findViewById(R.id.root_view);
        View llLayout = view.findViewById(R.id.ll_layout);
        TextView tvIntro = view.findViewById(R.id.tv_intro);
        tvIntro.setText(txt);
        // Both the outer root and the inner layout close on tap, so a tap on the backdrop or on
        // the text panel dismisses the popup.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_big_brand_intro);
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

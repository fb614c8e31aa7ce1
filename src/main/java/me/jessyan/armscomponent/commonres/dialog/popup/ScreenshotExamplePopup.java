/*
 * Shows a screenshot example with numbered hint lines and adjusts its content to a type passed by
 * the caller. The constructor stores type before calling initView, which reads it to choose the
 * content. Type 1 shows the second block and hides the first; type 2 swaps in example images and
 * hint texts and shows the first block. Any other value leaves the layout as inflated. The close
 * icon dismisses the popup.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class ScreenshotExamplePopup extends BasePopupWindow {

    private Context context;

    /**
     * type must be assigned before initView. The field is declared further down but already holds
     * the argument when initView reads it.
     */
    public ScreenshotExamplePopup(Context context, int type){
        super(context);
        this.context = context;
        this.type = type;
        initView(getContentView());
    }

    private void initView(View view){
        View llLayout = view.findViewById(R.id.ll_layout);
        View llLayout2 = view.findViewById(R.id.ll_layout2);
        ImageView ivScreenshot = view.findViewById(R.id.iv_screenshot);
        ImageView ivScreenshot2 = view.findViewById(R.id.iv_screenshot2);
        TextView tvHint1 = view.findViewById(R.id.tv_hint1);
        TextView tvHint2 = view.findViewById(R.id.tv_hint2);
        TextView tvHint3 = view.findViewById(R.id.tv_hint3);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Type 1 changes only two hint texts and leaves the images and tvHint3 as defined in the
        // layout.
        if (type == 1){
            tvHint1.setText("2.截图 ");
            tvHint2.setText("需要展示视频全部定位、播放量");
            llLayout2.setVisibility(View.VISIBLE);
            llLayout.setVisibility(View.GONE);
        }else if (type == 2){
            ivScreenshot.setImageResource(R.mipmap.icon_screenshot_example1);
            ivScreenshot2.setImageResource(R.mipmap.icon_screenshot_example2);
            tvHint1.setText("2.点击 ");
            tvHint2.setText("视频定位，打开商家店铺主页");
            SpannableStringBuilder spannable = new SpannableStringBuilder("3.点击 收藏，截图");
            // The span runs from index 5 up to 10 of the 10-character string, i.e. the five
            // characters starting at 收. Everything after the space is therefore drawn in the
            // public_color_FD6E02 color.
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_color_FD6E02)), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHint3.setText(spannable);
            llLayout2.setVisibility(View.GONE);
            llLayout.setVisibility(View.VISIBLE);
        }
    }

    private int type ;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_screenshot_example);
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

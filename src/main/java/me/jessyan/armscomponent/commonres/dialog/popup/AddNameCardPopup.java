/*
 * Shows a centered popup as wide as the screen where the user picks a kind of name card to add.
 * The constructor inflates the layout, wires the buttons in initView, then sizes and centers the
 * window. Each of the three card buttons dismisses the popup before calling a Utils method with
 * its own arguments. The close icon just dismisses, the "other" button swaps one inner panel for
 * another, and the tv_wx button copies a fixed string to the clipboard and shows a toast.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class AddNameCardPopup extends BasePopupWindow {
    private Context context;

    public AddNameCardPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getSize fills point with the display size in pixels; only x is used, so the popup spans
        // the full screen width.
        wm.getDefaultDisplay().getSize(point);
        setWidth(point.x );
        setPopupGravity(Gravity.CENTER);
    }

    private void initView(View view) {
        View llLayout = view.findViewById(R.id.ll_layout);
        View rlLayout = view.findViewById(R.id.rl_layout);

        View tvWx = view.findViewById(R.id.tv_wx);
        View cvCard = view.findViewById(R.id.cv_card);
        View cvCard2 = view.findViewById(R.id.cv_card2);
        View cvCard3 = view.findViewById(R.id.cv_card3);
        View tvOther = view.findViewById(R.id.tv_other);

        View iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the next screen opens. cvCard2 and cvCard3 follow
                // the same order and differ only in the number passed to sA2AddMerchantNameCard, 1
                // or 5.
                dismiss();
                Utils.sA2AddExpertNameCard(context,0,-1);

            }
        });
        cvCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Utils.sA2AddMerchantNameCard(context,1,"");
            }
        });
        cvCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Utils.sA2AddMerchantNameCard(context,5,"");
            }
        });

        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the card list and shows rl_layout in its place. No handler in this class
                // switches back, so the popup stays on that panel until it is dismissed.
                llLayout.setVisibility(View.GONE);
                rlLayout.setVisibility(View.VISIBLE);
            }
        });
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText("example-service-2020");
                // The toast text tells the user the copy succeeded.
                ToastUtil.showToast("复制成功");
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_add_name_card);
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

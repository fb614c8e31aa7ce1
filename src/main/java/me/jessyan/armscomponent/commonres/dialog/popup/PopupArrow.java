/*
 * An anchored action menu with an arrow. It offers four actions: open homePage in a web view, copy
 * homePage to the clipboard, dial phone, or open the card detail for cardId. Every action
 * dismisses the popup afterward. On each layout, onPopupLayout moves and rotates the arrow to face
 * the anchor, and the popup fades in and out with alpha animations on a transparent background.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class PopupArrow extends BasePopupWindow {
    ImageView mIvArrow;

    Context context;
    String homePage;
    String phone;
    String cardId;

    public PopupArrow(Context context, String homePage, String phone, String cardId) {
        super(context);
        this.context = context;
        this.homePage = homePage;
        this.phone = phone;
        this.cardId = cardId;
        initView(getContentView());
        setBackgroundColor(Color.argb(0, 0, 0, 0));
    }

    private void initView(View view) {
        mIvArrow = view.findViewById(R.id.iv_arrow);


        View tv1 = view.findViewById(R.id.tv1);
        View tv2 = view.findViewById(R.id.tv2);
        View tv3 = view.findViewById(R.id.tv3);
        View tv4 = view.findViewById(R.id.tv4);

        // Posted so it runs after layout, when the arrow's width and height are known (both are 0
        // before). Rotations in onPopupLayout then turn the arrow around its center.
        mIvArrow.post(new Runnable() {
            @Override
            public void run() {
                mIvArrow.setPivotX(mIvArrow.getWidth() * .5f);
                mIvArrow.setPivotY(mIvArrow.getHeight() * .5f);
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.sA2WebViewActivity(context, "", homePage);
                dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only when homePage has text; the popup closes either way.
                if (!TextUtils.isEmpty(homePage)) {
                    cmb.setText(homePage);
                    ToastUtil.showToast("复制成功");
                }
                dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing number shows a toast instead of requesting the permission.
                if (!TextUtils.isEmpty(phone)) {
                    callPhone();
                } else {
                    ToastUtil.showToast("没有号码");
                }
                dismiss();
            }
        });

        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(cardId)) {
                    Utils.sA2ExpertCardDetail(context, cardId);
                } else {
                    ToastUtil.showToast("数据异常");
                }
                dismiss();
            }
        });
    }

    /**
     * 拨打电话
     */
    public void callPhone() {
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() { //请求权限成功
                // ACTION_DIAL opens the dialer with the number ready; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri uri = Uri.parse("tel:" + phone);
                intent.setData(uri);
                context.startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {//权限请求失败
                ToastUtil.showToast("请打开权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {//权限请求失败，并且点了不再请求

                ConfirmAlertDialog dialog = new ConfirmAlertDialog(context);
                dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                dialog.setCancel("取消");
                dialog.setEnsure("设置");
                dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        context.startActivity(intent);
                    }
                });
                dialog.show();
            }
        }, new RxPermissions((FragmentActivity) context), RxErrorHandler.builder()
                .with(context)
                .responseErrorListener(new ResponseErrorListenerImpl())
                .build());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_arrow);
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

    @Override
    public void onPopupLayout(@NonNull Rect refRect, @NonNull Rect popupRect) {
        // 根据弹窗相对锚点的方位调整箭头的位置和朝向
        int gravity = computeGravity(refRect, popupRect);
        boolean hasVerticalCenter = false;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                hasVerticalCenter = true;
                break;
            case Gravity.TOP:
                mIvArrow.setVisibility(View.VISIBLE);
                // Centers the arrow across refRect's width. For example, width 300 and arrow width
                // 40 give (300 - 40) >> 1 = 130.
                mIvArrow.setTranslationX((refRect.width() - mIvArrow.getWidth()) >> 1);
                // TOP puts the arrow on the bottom edge, rotated 180 so it points down toward the
                // anchor.
                mIvArrow.setTranslationY(refRect.height() - mIvArrow.getHeight());
                mIvArrow.setRotation(180);
                break;
            case Gravity.BOTTOM:
                mIvArrow.setVisibility(View.VISIBLE);
                mIvArrow.setTranslationX((refRect.width() - mIvArrow.getWidth()) >> 1);
                // BOTTOM keeps the arrow at the top edge with no rotation.
                mIvArrow.setTranslationY(0);
                mIvArrow.setRotation(0);
                break;
        }

        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                // Centered on both axes means no side faces the anchor, so the arrow is hidden
                // while still taking up layout space.
                mIvArrow.setVisibility(hasVerticalCenter ? View.INVISIBLE : View.VISIBLE);
                break;
            case Gravity.LEFT:
                mIvArrow.setVisibility(View.VISIBLE);
                // LEFT puts the arrow on the right edge, vertically centered, rotated 90; RIGHT
                // mirrors this at the left edge with 270.
                mIvArrow.setTranslationX(refRect.width() - mIvArrow.getWidth());
                mIvArrow.setTranslationY((refRect.height() - mIvArrow.getHeight()) >> 1);
                mIvArrow.setRotation(90);
                break;
            case Gravity.RIGHT:
                mIvArrow.setVisibility(View.VISIBLE);
                mIvArrow.setTranslationX(0);
                mIvArrow.setTranslationY((refRect.height() - mIvArrow.getHeight()) >> 1);
                mIvArrow.setRotation(270);
                break;
        }
    }
}

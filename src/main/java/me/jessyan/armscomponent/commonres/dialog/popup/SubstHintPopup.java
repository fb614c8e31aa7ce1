/*
 * Shows a centered card with the user's agent information (name, contact and phone), loaded from
 * the server when the popup is built. The constructor calls initView, which binds the three
 * TextView fields and wires the phone, copy and confirm views, then starts getAgentUserInfo. The
 * request writes into those fields on success, so they must be bound before it starts. A
 * ProgresDialog is shown while the request runs. Tapping the phone starts a permission-checked
 * dial, the copy icon puts the phone text on the clipboard, and the confirm button dismisses the
 * popup.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.AgentUserInfoEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class SubstHintPopup extends BasePopupWindow {

    private Context context;
    private TextView tvSubstName;
    private TextView tvContacts;
    private TextView tvPhone;
    private ProgresDialog progresDialog;

    public SubstHintPopup(Context context){
        super(context);
        this.context = context;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        // Width is the display width minus the public_dp_76 dimension in pixels. For example, a
        // 1080-pixel screen with that dimension resolving to 200 pixels gives 880.
        setWidth(outSize.x-context.getResources().getDimensionPixelOffset(R.dimen.public_dp_76));
        setPopupGravity(Gravity.CENTER);
        // Touching outside does not close the popup, so the user closes it with the confirm
        // button.
        setOutSideDismiss(false);
    }

    private void initView(View view){
        tvSubstName = view.findViewById(R.id.tv_subst_name);
        tvContacts = view.findViewById(R.id.tv_contacts);
        tvPhone = view.findViewById(R.id.tv_phone);
        View ivCopy = view.findViewById(R.id.iv_copy);
        View sbBtn = view.findViewById(R.id.sb_btn);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read from the TextView at tap time. Before the request fills it,
                // whatever text the layout holds is used.
                callPhone(tvPhone.getText().toString().trim());
            }
        });
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Nothing is copied and no toast shows when the phone text is empty, e.g. before
                // the request succeeds.
                if (!TextUtils.isEmpty(tvPhone.getText().toString())) {
                    manager.setText(tvPhone.getText().toString().trim());
                    ToastUtil.showToast("复制成功");
                }
            }
        });
        sbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        getAgentUserInfo();
    }

    /**
     * Asks for the permission PermissionUtil.callPhone requests and, on success, opens the dialer
     * with the number. A plain refusal shows a toast. A refusal with never-ask-again offers a
     * dialog whose ensure button opens this app's system settings page. context must be a
     * FragmentActivity, because the RxPermissions instance is built from a cast of it and any
     * other Context throws ClassCastException.
     */
    public void callPhone(String phone){
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // ACTION_DIAL only fills the number into the dialer; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                context.startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtil.showToast("请打开权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(context);
                confirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("设置");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        context.startActivity(intent);
                    }
                });
                confirmAlertDialog.show();
            }
        },new RxPermissions((FragmentActivity) context), RxErrorHandler.builder().with(context).responseErrorListener(new ResponseErrorListenerImpl()).build());
    }

    private void getAgentUserInfo() {
        // One ProgresDialog is created lazily and reused if the request is started again.
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        // The io subscribeOn is closest to the source, so it decides where the request runs. The
        // later mainThread subscribeOn only affects the subscription step below it, so
        // doOnSubscribe shows the progress dialog on the main thread. Results are observed on the
        // main thread so onNext can touch views. doFinally hides the dialog after success, error
        // or disposal.
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getAgentUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<AgentUserInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<AgentUserInfoEntity, Object> tdResult) {
                        // Only code "200" counts as success, and a success with null data leaves
                        // the TextViews untouched. Any other code shows the server's message as a
                        // toast.
                        if ("200".equals(tdResult.getCode())) {
                            if (tdResult.getData() == null) {
                                return;
                            }
                            tvSubstName.setText(tdResult.getData().getAgentUserName());
                            tvContacts.setText(tdResult.getData().getContactName());
                            tvPhone.setText(tdResult.getData().getContactMobile());
                        } else {
                            ToastUtil.showToast(tdResult.getMsg());
                        }
                    }

                    // Reached once the retries are used up. Only a snackbar is shown and the
                    // fields keep their previous text.
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_subst_hint);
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

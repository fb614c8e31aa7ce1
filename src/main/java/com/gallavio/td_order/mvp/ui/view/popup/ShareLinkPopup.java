/*
 * Shows a centred dialog with a seller review link and password for an order, and copies both to
 * the clipboard. Constructing it wires the views and at once starts getEasySellerLoginInfo, which
 * fills the two text views when the server replies with "200". The confirm button then copies
 * their text, labels included, and closes the dialog.
 */
package com.gallavio.td_order.mvp.ui.view.popup;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.EasySellerLoginEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class ShareLinkPopup extends BasePopupWindow {
    private Context context;

    private String orderId;

    /**
     * Kept as fields because the asynchronous response fills them after initView returns.
     */
    private TextView tvLink;
    private TextView tvPassword;

    public ShareLinkPopup(Context context,String orderId) {
        super(context);
        this.context = context;
        this.orderId = orderId;

        initView(getContentView());

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        // Screen width minus the shared 56dp dimension. For instance, on a 1080-pixel-wide screen
        // where that dimension is 168 pixels, the popup is 912 pixels wide.
        setWidth(size.x - context.getResources().getDimensionPixelOffset(R.dimen.public_dp_56));
        setPopupGravity(Gravity.CENTER);
    }

    private void initView(View view) {
        // Ids and the layout come from the module's own R, written out in full because the
        // imported R here is the commonres one, used for the dimension.
        tvLink = (TextView) view.findViewById(com.gallavio.td_order.R.id.tv_link);
        tvPassword = (TextView) view.findViewById(com.gallavio.td_order.R.id.tv_password);
        TextView tvEnsure = (TextView) view.findViewById(com.gallavio.td_order.R.id.tv_ensure);

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the views show at tap time, so a tap before the response arrives
                // copies the text the layout gave them.
                String link = tvLink.getText().toString();
                String password = tvPassword.getText().toString();

                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Link and password are joined by a CRLF line break, so they paste as two lines.
                clipboard.setText(link  + "\r\n" + password);

                ToastUtil.showToast("复制成功");
                dismiss();
            }
        });

        // Starts the request during construction, before the popup is shown.
        getEasySellerLoginInfo();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(com.gallavio.td_order.R.layout.order_popup_share_link);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * 获取商家审核的链接和密码
     */
    public void getEasySellerLoginInfo(){
        // The order id goes straight to the service. The request runs on the io scheduler, errors
        // pass through RetryWithDelay(3, 2), and results are delivered on the main thread so the
        // views can be updated.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(OrderService.class)
                .getEasySellerLoginInfo(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<EasySellerLoginEntity,Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<EasySellerLoginEntity,Object> result) {
                        // Only a "200" code updates the text, putting a label before the url and
                        // the password; otherwise the server message is toasted and the views keep
                        // their current text.
                        if ("200".equals(result.getCode())){
                            tvLink.setText("商家审核：" + result.getData().getUrl());
                            tvPassword.setText("密码查看：" + result.getData().getPwd());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

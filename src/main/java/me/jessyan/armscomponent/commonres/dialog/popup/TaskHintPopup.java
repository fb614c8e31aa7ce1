/*
 * Shows a centered, fixed-width hint popup that loads its text from the server as soon as it is
 * built, plus a pair of counts unless type is 1. The initView call in the constructor starts
 * getConstantInfo. On success that request fills the hint from the period and the required count,
 * then chains getWorkFinishInfo, which needs the stored required count to compute the remaining
 * number. Every request's Disposable goes into one CompositeDisposable: dismiss clears it, and
 * ON_DESTROY disposes it when the Context is a LifecycleOwner. Outside taps are turned off, so
 * only the sb_btn button closes the popup.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ConstantInfoEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class TaskHintPopup extends BasePopupWindow {
    private TextView tvHint;
    private Context context;
    // 1 hides the count layout and skips loading finish info
    private int type;
    private TextView tvCount, tvCount2;
    private View llCountLayout;
    private ProgresDialog progresDialog;
    /**
     * Kept as a string from the first response so the second response can subtract from it.
     */
    private String sellerMgtTaskFinishNumInPeriod;
    private String finishNum;
    // The requests end when the popup is dismissed or its screen is destroyed.
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TaskHintPopup(Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
        initView(getContentView());
        // The observer is registered after initView, so the first request is already running; once
        // ON_DESTROY disposes the composite, any Disposable added later is disposed at once.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposables.dispose();
                }
            });
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        // Width is the screen width less the public_dp_76 dimension; for example, if that resolves
        // to 200 px on a 1080 px wide screen, the popup is 880 px wide.
        setWidth(point.x - context.getResources().getDimensionPixelOffset(R.dimen.public_dp_76));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    private void initView(View view) {
        tvHint = view.findViewById(R.id.tv_hint);
        llCountLayout = view.findViewById(R.id.ll_count_layout);
        tvCount = view.findViewById(R.id.tv_count);
        tvCount2 = view.findViewById(R.id.tv_count2);
        view.findViewById(R.id.sb_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The count row is shown only for types other than 1, matching the skipped finish info
        // request below.
        if (type == 1) {
            llCountLayout.setVisibility(View.GONE);
        }else{
            llCountLayout.setVisibility(View.VISIBLE);
        }
        getConstantInfo();
    }
    private void getConstantInfo() {
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        // The earlier subscribeOn(Schedulers.io()) runs the call on an IO thread. The later
        // subscribeOn(mainThread) makes the subscription, and so progresDialog.show() in
        // doOnSubscribe, happen on the main thread. Results arrive on the main thread, after
        // RetryWithDelay has retried any failure.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .getConstantInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<ConstantInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that dismiss or ON_DESTROY can stop the request and its
                        // callbacks.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TdResult<ConstantInfoEntity, Object> response) {
                        if ("200".equals(response.getCode())) {
                            ConstantInfoEntity data = response.getData();
                            sellerMgtTaskFinishNumInPeriod = data.getSellerMgtTaskFinishNumInPeriod();
                            String period = data.getSellerMgtTaskFinishPeriod();
                            // The hint sentence is built from the period and the required count in
                            // the response.
                            tvHint.setText("近" + period + "天完成" + sellerMgtTaskFinishNumInPeriod + "次联盟任务，可免费解锁佣金商城功能，赚更多高佣金");
                            // Type 1 needs only the hint, so the finish info request is skipped.
                            if (type == 1) {
                                return;
                            }
                            getWorkFinishInfo();
                        } else {
                            ToastUtil.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure after retries only shows a snackbar; the hint text is left as
                        // it was.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getWorkFinishInfo() {
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .getWorkFinishInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<ConstantInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TdResult<ConstantInfoEntity, Object> response) {
                        if ("200".equals(response.getCode())) {
                            ConstantInfoEntity data = response.getData();
                            finishNum = data.getFinishNum();
                            try {
                                // Remaining equals required minus finished: for example, "10" and
                                // "3" display 3 and 7. If either string is null or not a number,
                                // parseInt throws before any setText, so both counts stay
                                // unchanged.
                                int i = Integer.parseInt(sellerMgtTaskFinishNumInPeriod) - Integer.parseInt(finishNum);
                                tvCount.setText(finishNum);
                                tvCount2.setText(i+"");
                            }catch (Exception ignored){}
                        } else {
                            ToastUtil.showToast(response.getMsg());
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
    @Override
    public void dismiss() {
        // Uses clear rather than dispose, so running requests stop but the composite stays usable,
        // unlike on the ON_DESTROY path.
        disposables.clear();
        super.dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_task_hint);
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

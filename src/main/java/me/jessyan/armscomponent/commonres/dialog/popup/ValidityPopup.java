/*
 * Shows a centered popup that lists validity options from the server and binds the chosen one to
 * the basicId given at construction. The list loads as soon as the popup is built; tapping a row
 * toggles it and unchecks every other row, so at most one option is checked. The ensure button
 * reads the checked option's mallOrderId and posts it with basicId. Success calls
 * OnClickCallBack.onItemClick, or Utils.sA2ExpertNameCard when no callback is set, and then
 * dismisses; a failure code reloads the list. Cancel dismisses and calls onCancel, and outside
 * taps do not close the popup.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.adapter.ValidityListAdapter;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ValidityListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class ValidityPopup extends BasePopupWindow {
    private ProgresDialog progresDialog;
    private List<ValidityListEntity> mList = new ArrayList<>();
    private ValidityListAdapter adapter;
    /**
     * Reused for every bind request and cleared before each fill, so only basicId and mallOrderId
     * are sent.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private OnClickCallBack callBack;
    private Context context;
    private View tvCancel;
    private View tvEnsure;
    private ValidityListEntity selectList;
    /**
     * Sent with every bind request and fixed for the popup's life.
     */
    private String basicId;

    public ValidityPopup(Context context, String basicId) {
        super(context);
        this.context = context;
        this.basicId = basicId;
        initView(getContentView());

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        // Width is the screen width less the public_dp_72 dimension, centered and not dismissed by
        // outside taps.
        setWidth(point.x - context.getResources().getDimensionPixelOffset(R.dimen.public_dp_72));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    private void initView(View inflate) {
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvEnsure = inflate.findViewById(R.id.tv_ensure);

        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        adapter = new ValidityListAdapter(R.layout.public_item_validity_list_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Walks every row: the tapped row flips its check flag and all other rows are
                // unchecked. For example, with row 0 checked, tapping row 2 leaves only row 2
                // checked; tapping row 2 again leaves none checked.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        if (!mList.get(i).isCheck()) {
                            mList.get(i).setCheck(true);
                            ValidityPopup.this.adapter.notifyDataSetChanged();
                        }else{
                            mList.get(i).setCheck(false);
                            ValidityPopup.this.adapter.notifyDataSetChanged();
                        }
                    } else {
                        mList.get(i).setCheck(false);
                        ValidityPopup.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs before onCancel, so the callback sees a popup that is already
                // closing.
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            // Held on the listener, but cleared at the start of each click so only the
            // current selection is used.
            private String mallOrderId;

            @Override
            public void onClick(View view) {
                mallOrderId = null;
                // If several rows were checked the last would win, but the row click handler keeps
                // at most one checked.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        mallOrderId = mList.get(i).getMallOrderId();
                    }
                }
                // No checked row, or a checked row with an empty id, shows a prompt instead of
                // sending a request.
                if (TextUtils.isEmpty(mallOrderId)) {
                    ToastUtil.showToast("请选择名片有效期");
                } else {
                    bindGeekPayCardMallOrder(basicId, mallOrderId);
                }
            }
        });
        getGeekPayCardMallOrderMaterial();
    }

    private void getGeekPayCardMallOrderMaterial() {
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        // Same thread setup as the bind request: the call runs on an IO thread, while the progress
        // dialog and the results run on the main thread.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .getGeekPayCardMallOrderMaterial()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<List<ValidityListEntity>, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<List<ValidityListEntity>, Object> response) {
                        if ("200".equals(response.getCode())) {
                            // A success response with null data leaves the current list as it is.
                            if (response == null || response.getData() == null) {
                                return;
                            }
                            // The list is refilled with fresh entities, so a reload also drops any
                            // checked state.
                            mList.clear();
                            mList.addAll(response.getData());
                            adapter.setNewData(mList);
                            mList.size();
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

    private void bindGeekPayCardMallOrder(String basicId, String mallOrderId) {
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        // Clearing first keeps values from an earlier attempt out of this request.
        requestParams.clear();
        requestParams.put("basicId", basicId);
        requestParams.put("mallOrderId", mallOrderId);
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .bindGeekPayCardMallOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<Object, Object> response) {
                        if ("200".equals(response.getCode())) {
                            ToastUtil.showToast("操作成功！");
                            if (callBack != null) {
                                callBack.onItemClick();
                            }else{
                                // Without a callback, success falls back to
                                // Utils.sA2ExpertNameCard with 0 and an empty string before
                                // dismissing.
                                Utils.sA2ExpertNameCard(context,0,"");
                            }
                            dismiss();
                        } else {
                            ToastUtil.showToast(response.getMsg());
                            // Reloading refreshes the options and, because the entities are new,
                            // clears the user's choice.
                            getGeekPayCardMallOrderMaterial();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error after retries keeps the popup open with the current
                        // selection.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_validity);
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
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
     * onCancel follows the cancel button; onItemClick follows a successful bind and replaces the
     * Utils.sA2ExpertNameCard call.
     */
    public interface OnClickCallBack {
        void onCancel();
        void onItemClick();
    }
}

/*
 * Bottom sheet that lists group grades fetched from ApiService, with a cancel row. The constructor
 * builds a vertical RecyclerView backed by GroupGradeListAdapter and starts the request at once,
 * so the data may arrive before or after showPopupWindow is called. A successful response is shown
 * with one extra entry appended locally at the end. Tapping any row dismisses the popup and passes
 * that row's entity to the OnClickCallBack.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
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

import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.adapter.GroupGradeListAdapter;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class GroupGradePopup extends BasePopupWindow {

    private OnClickCallBack callBack;
    private Context context;
    /**
     * Created in initView during construction. The response from getGroupGradeList replaces its
     * contents through setNewData.
     */
    private GroupGradeListAdapter adapter;

    public GroupGradePopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        View tvCancel = contentView.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new GroupGradeListAdapter(R.layout.public_item_group_grade_list_popup);
        recyclerView.setLayoutManager(layout);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring when the list is replaced.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissal happens before the repeat-tap check, so a tap rejected as too fast
                // still closes the popup but does not reach the callback.
                dismiss();
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                if (callBack != null) {
                    callBack.onItemClick(GroupGradePopup.this.adapter.getData().get(position));
                }
            }
        });

        // The load starts during construction, before any show call, so every new instance makes
        // its own request.
        getGroupGradeList(true);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_group_grade);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onItemClick(GroupGradeListEntity groupGradeListEntity);
    }


    /**
     * Loads on the io scheduler and delivers on the main thread. It retries up to three times
     * through RetryWithDelay(3, 2), waiting between attempts, and reports a final failure as a
     * network-error snackbar.
     */
    public void getGroupGradeList(boolean refresh) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .getGroupGradeList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<List<GroupGradeListEntity>, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onNext(TdResult<List<GroupGradeListEntity>, Object> result) {
                        // Only the exact string code "200" counts as success. Otherwise the server
                        // message is shown as a toast and the list keeps its previous contents.
                        if ("200".equals(result.getCode())) {
                            List<GroupGradeListEntity> data = result.getData();
                            // Builds a local entry with id "-1" to follow the server's grades. A
                            // server list of three grades therefore becomes four rows with this
                            // one last, and callers can recognise it by that id.
                            GroupGradeListEntity entity = new GroupGradeListEntity();
                            entity.setId("-1");
                            entity.setName("非团购达人");
                            // Adds the entry to the list returned in the response itself, before
                            // handing that list to the adapter.
                            data.add(entity);
                            adapter.setNewData(data);
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

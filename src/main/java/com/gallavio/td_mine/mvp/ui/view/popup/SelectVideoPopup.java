/*
 * Bottom popup for picking videos from a list fetched at construction, filtered by an optional
 * duration and by tanDianTuiId. Rows whose material id appears in the comma-separated ids passed
 * in come back already checked. Confirm gathers every checked row, joins the ids and the names
 * into two comma-separated strings, passes them to the callback and closes. If nothing is checked,
 * the popup stays open with a prompt.
 */
package com.gallavio.td_mine.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.VideoListEntity;
import com.gallavio.td_mine.mvp.ui.adapter.SelectVideoListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class SelectVideoPopup extends BasePopupWindow {

    private Context context;
    private OnClickCallBack callBack;
    private SelectVideoListAdapter adapter;
    /**
     * Positive values are sent as a filter. Zero or a negative value sends no duration.
     */
    private double duration;
    /**
     * Comma-separated material ids that should start checked, for example "12,40".
     */
    private String ids;
    private String names;
    /**
     * Forwarded unchanged to the video list request.
     */
    private String tanDianTuiId;

    /**
     * The fields are assigned before initView because initView starts getVideoList, which reads
     * duration, ids and tanDianTuiId.
     */
    public SelectVideoPopup(Context context,  double duration, String ids, String tanDianTuiId) {
        super(context);
        this.context = context;
        this.duration = duration;
        this.ids = ids;
        this.tanDianTuiId = tanDianTuiId;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View popupView) {

        View tvCancel = popupView.findViewById(R.id.tv_cancel);
        View tvConfirm = popupView.findViewById(R.id.tv_confirm);
        RecyclerView mRecyclerView = popupView.findViewById(R.id.recyclerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new SelectVideoListAdapter(R.layout.mine_item_select_video_list_popup);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked state lives on the entities in the adapter, so this reads whatever the
                // user toggled plus the pre-checked rows.
                List<VideoListEntity> list = adapter.getData();

                StringBuilder selectIds = new StringBuilder();
                StringBuilder selectNames = new StringBuilder();

                for (int i = 0; i < list.size(); i++) {
                    VideoListEntity entity = list.get(i);
                    if (entity.isChecked()){
                        selectIds.append(entity.getMaterialId()).append(",");
                        selectNames.append(entity.getMaterialName()).append(",");
                    }
                }
                if (selectIds.length() > 0){
                    // Each value was appended with a trailing comma, so the last comma is dropped.
                    // Example: checked ids 5 and 9 build "5,9,", which becomes "5,9". The names
                    // string is built in the same order, so positions match.
                    String idsStr = selectIds.deleteCharAt(selectIds.length() - 1).toString();
                    String namesStr = selectNames.deleteCharAt(selectNames.length() - 1).toString();
                    if (callBack != null) {
                        callBack.onItemClick(idsStr,namesStr);
                    }
                    dismiss();
                }else{
                    ToastUtil.showToast("请选择视频");
                }

            }
        });

        // Loading happens during construction, so the callback is normally set while the request
        // is still in flight.
        getVideoList();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.mine_popup_select_video);
    }


    public interface OnClickCallBack {
        void onItemClick(String ids,String names);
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



    public void getVideoList(){

        // null leaves the duration filter off. A positive double is sent in Java's double text
        // form; for example, 15 becomes "15.0".
        String time = null;
        if (duration > 0){
            time = duration + "";
        }

        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(MineService.class)
                .getVideoList(time,tanDianTuiId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<List<VideoListEntity>, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<List<VideoListEntity>, Object> value) {
                        // Only the string code "200" counts as success. Any other code shows the
                        // server's message.
                        if ("200".equals(value.getCode())) {

                            List<VideoListEntity> list = value.getData();
                            // Pre-checking is skipped when the list is empty or no ids were given.
                            // Each id from the split is compared with every entity's material id,
                            // so an id that is not in the list is simply ignored.
                            if (list != null && list.size() > 0 && !TextUtils.isEmpty(ids)){
                                String[] arrays = ids.split(",");
                                for (int i = 0; i < arrays.length; i++) {
                                    String id = arrays[i];
                                    for (int j = 0; j < list.size(); j++) {
                                        VideoListEntity entity = list.get(j);
                                        if (id.equals(entity.getMaterialId())) {
                                            entity.setChecked(true);
                                        }
                                    }
                                }
                            }

                            // The list replaces the adapter's data after the pre-checked flags are
                            // set, so those rows appear checked on first display.
                            adapter.setNewData(list);
                        } else {
                            ToastUtil.showToast(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs once the 3 delayed retries have failed. It shows a generic network
                        // message and leaves the list empty.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

/*
 * Shows a full-width, bottom-anchored two-level category picker that loads all categories once,
 * when it is built. The left list shows parent entries from mList, and the right list shows the
 * son list of the parent whose check flag is set. Tapping a parent moves the check flag and
 * reloads the right list. Tapping a son dismisses the popup and passes the checked parent and the
 * tapped son to the registered OnClickCallBack.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.adapter.ReclassifyListAdapter;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class ReclassifyPopup extends BasePopupWindow {

    private ReclassifyListAdapter adapter;
    private ReclassifyListAdapter adapter2;
    private Context context;
    private ProgresDialog progresDialog;
    private View llLayout;
    /**
     * The same list is handed to the parent adapter, and its check flags are the only record of
     * which parent is selected; both click handlers read them.
     */
    private List<ReclassifyListEntity> mList = new ArrayList<>();
    private OnClickCallBack callBack;
    /**
     * Holds the checked parent found when a son is tapped; it keeps its previous value if no
     * parent is checked at that moment.
     */
    private ReclassifyListEntity selectList;

    public ReclassifyPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        llLayout = view.findViewById(R.id.ll_layout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView recyclerView2 = view.findViewById(R.id.recyclerView2);

        adapter = new ReclassifyListAdapter(R.layout.public_item_reclassify_list_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the tapped parent and unchecks every other one. For example, with A
                // checked, tapping B unchecks A, checks B and shows B's sons. Tapping the parent
                // that is already checked changes nothing and does not reload the right list.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        if (!mList.get(i).isCheck()) {
                            mList.get(i).setCheck(true);
                            ReclassifyPopup.this.adapter.notifyDataSetChanged();

                            adapter2.setNewData(mList.get(i).getSonList());
                        }
                    } else {
                        mList.get(i).setCheck(false);
                        ReclassifyPopup.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        });


        adapter2 = new ReclassifyListAdapter(R.layout.public_item_reclassify_list_popup);
        recyclerView2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setAdapter(adapter2);
        adapter2.setType(1);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup closes before the callback runs; the son is still read from adapter2's
                // data, which dismissing does not clear.
                dismiss();

                // Scans every parent, so if several are checked the last one in list order is
                // reported.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        selectList = mList.get(i);
                    }
                }

                if (callBack != null) callBack.onItemClick(selectList, adapter2.getData().get(position));
            }
        });

        // Starts the single category load while the popup is being built.
        getReclassifyList(null);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_reclassify);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    // 获取全部分类
    private void getReclassifyList(String keyword) {
        // Creates the progress dialog once and reuses it. It is shown on subscribe and dismissed
        // in doFinally, which runs after success, error or disposal.
        if (progresDialog == null) progresDialog = new ProgresDialog(context);

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getAllSort()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    progresDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progresDialog.dismiss();
                })
                .subscribe(new Observer<TdResult<List<ReclassifyListEntity>, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> listEntityTdResult) {
                        if ("200".equals(listEntityTdResult.getCode())) {

                            // A missing data list returns early and leaves both lists showing what
                            // they had before.
                            if(listEntityTdResult == null || listEntityTdResult.getData() == null) {
                                return;
                            }
                            mList.clear();
                            mList.addAll(listEntityTdResult.getData());

                            // An empty data list leaves both lists empty. A
                            // non-empty list always starts with the first parent checked and its
                            // children shown.
                            if (!mList.isEmpty()) mList.get(0).setCheck(true);
                            adapter.setNewData(mList);
                            // With no parents, the right list receives null.
                            adapter2.setNewData(mList.isEmpty() ? null : mList.get(0).getSonList());

                            // With 8 or more parents, llLayout's height is fixed at 372dp
                            // converted to pixels, which caps the popup's height; with fewer
                            // parents the layout's own height is kept.
                            if (mList.size() >= 8) {
                                ViewGroup.LayoutParams layoutParams = llLayout.getLayoutParams();
                                layoutParams.height = DeviceUtils.dp2px(getContext(), 372.0F);

                                llLayout.setLayoutParams(layoutParams);
                            }
                        } else {
                            // A non-"200" code shows the server's message and leaves the lists
                            // unchanged.
                            ToastUtil.showToast(listEntityTdResult.getMsg());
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

    /**
     * The callback is optional: when none is set, tapping a son only dismisses the popup.
     */
    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        /**
         * parent is the checked parent entry, and son is the tapped entry from that parent's son
         * list.
         */
        void onItemClick(ReclassifyListEntity parent, ReclassifyListEntity son);
    }
}

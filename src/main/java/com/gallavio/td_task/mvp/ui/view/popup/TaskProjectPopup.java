/*
 * Shows a full-width, bottom-anchored popup that lists task projects fetched from TaskService and
 * lets the user filter them by name. The constructor builds the content view, then initView wires
 * the list, the search box and the search card, and starts an unfiltered load. getTaskProjectList
 * replaces the whole adapter list with each successful response and toggles the empty-state view.
 * Tapping a row passes its id, name and counting balance to the callback registered through
 * setOnClickCallBack, then dismisses the popup; if no callback is set, the tap only dismisses.
 */
package com.gallavio.td_task.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.ui.adapter.TaskProjectListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskProjectListEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

/**========================================================
 * 描 述：项目选择 弹窗
 * =========================================================
 */

public class TaskProjectPopup extends BasePopupWindow {

    private Context context;
    /**
     * Current request page; it is only ever set to 1 here, so each request asks for the first
     * page.
     */
    private int page;
    private View noDataView;
    /**
     * Holds the last non-empty trimmed search text; the parameter of getTaskProjectList shadows
     * this field.
     */
    private String searchName;
    private TaskProjectListAdapter adapter;

    /**
     * May be null; the item click handler checks it before use.
     */
    private OnClickCallBack callBack;
    public interface OnClickCallBack {
        void onItemClick(Integer id, String itemName, String countingBalance);
    }

    public TaskProjectPopup(Context context) {
        super(context);
        this.context = context;

        // initView needs the content view, so it runs after super(context) and before the window
        // is sized.
        initView(getContentView());
        // Sets the popup width to the default display width in pixels, so it spans the screen.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        setWidth(outSize.x);
        setPopupGravity(Gravity.BOTTOM);
        setAdjustInputMethod(false);
    }

    /**初始化 view 控件*/
    private void initView(View contentView) {
        View searchView = contentView.findViewById(R.id.cv_search);
        EditText edt = contentView.findViewById(R.id.edt);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        ViewStub viewStub = contentView.findViewById(R.id.no_data_layout1);
        // The stub can be inflated only once, so the inflated empty-state view is kept and hidden
        // until a response comes back with no records.
        noDataView = viewStub.inflate();
        noDataView.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new TaskProjectListAdapter(R.layout.task_item_task_project_list_popup);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The lambda parameter named adapter shadows the field, so the row data is read through
        // this.adapter; fast repeated taps are ignored so the callback fires once.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            if (callBack != null)
                callBack.onItemClick(this.adapter.getData().get(position).getId(), this.adapter.getData().get(position).getItemName(), this.adapter.getData().get(position).getCountingBalance());
            dismiss();
        });

        /**搜索 */
        edt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the keyboard search action is handled; blank input closes the keyboard and
            // shows a toast without sending a request, and returning false leaves the editor's
            // default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchName = edt.getText().toString().trim();
                if (TextUtils.isEmpty(searchName)) {
                    KeyboardUtil.closeInputKeyboard(context, v);
                    ToastUtil.showToast("请输入搜索内容");
                    return false;
                } else {
                    v.clearFocus();
                    KeyboardUtil.closeInputKeyboard(context, v);
                    // Refreshing resets the page to 1, and the result replaces the current list.
                    getTaskProjectList(true, searchName);
                }
            }
            return false;
        });

        /**搜索 focus */
        searchView.setOnClickListener(view -> {
            // Tapping the search card focuses the field, puts the caret after the existing text
            // and opens the keyboard.
            edt.requestFocus();
            edt.setSelection(edt.getText().toString().length());
            KeyboardUtil.showInputKeyboard(context, edt);
        });

        // Initial load with an empty search string, made before any callback can be set.
        getTaskProjectList(true,"");
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.task_popup_task_project);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null gives the popup no show animation.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Returning null gives the popup no dismiss animation.
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public void getTaskProjectList(boolean isRefresh, String searchName) {
        // With isRefresh false the page keeps its current value.
        if (isRefresh) page = 1;

        TaskService taskService = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TaskService.class);
        // Asks for up to 1000 records in one page; the request runs on the io scheduler and is
        // retried up to three times with a delay of 2 between tries, and results are delivered on
        // the main thread so the adapter can be updated directly.
        taskService.getTaskProjectList(searchName, page, 1000)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .subscribe(new Observer<TdResult<TaskProjectListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<TaskProjectListEntity, Object> value) {
                        // The response code is compared as the string "200"; for any other code
                        // the server message is shown and the list is left as it was.
                        if ("200".equals(value.getCode())) {
                            adapter.setNewData(value.getData().getRecords());
                            if (value.getData().getRecords() == null || value.getData().getRecords().size() == 0)
                                noDataView.setVisibility(View.VISIBLE);
                            else noDataView.setVisibility(View.GONE);
                        } else ToastUtil.showToast(value.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries run out; the current list stays on
                        // screen.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

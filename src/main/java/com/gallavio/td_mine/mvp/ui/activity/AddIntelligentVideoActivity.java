/*
 * Screen for creating or editing one 探店推 record, made of a name, a video count and a status.
 * initData runs ARouter injection first: a non-null injected entity switches the screen to edit
 * mode and prefills the fields, while null means add mode. The save click validates the inputs,
 * then calls editTanDianTui with the entity's id or calls addTanDianTui. Both fill the shared
 * requestParams map and post it through MineService behind a progress dialog. On code "200" the
 * screen toasts, finishes, and posts an EventBus message tagged "refresh_intelligent_video_two".
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.TanDianTuiListEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * 描述: 新增、编辑智能推广视频
 * <p>
 * 包名: com.gallavio.td_mine.mvp.ui.activity
 */
@Route(path = "/mine/AddIntelligentVideoActivity")
public class AddIntelligentVideoActivity extends MyBaseActivity {
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_video_num)
    EditText etVideoNum;
    @BindView(R2.id.tv_select_status)
    TextView tvSelectStatus;
    private ProgresDialog progresDialog;

    @Autowired(name = "mTanDianTuiListEntity")
    TanDianTuiListEntity mTanDianTuiListEntity;
    /**
     * Shared by both request methods, which clear it first so a key from an earlier call, such as
     * "id", never leaks into an add request.
     */
    Map<String, String> requestParams = new HashMap<>();
    private ArrayList<String> options1Items2 = new ArrayList<>();
    /**
     * Holds the server code "-1" for 无效 or "1" for 有效. It stays null in add mode until the picker
     * sets it, and save refuses to proceed without it.
     */
    private String status;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_add_intelligent_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must happen before the null check below; otherwise mTanDianTuiListEntity would
        // still be unset and edit mode could never be chosen.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(this);

        if (mTanDianTuiListEntity != null) {
            setTitle("编辑探店推");

            etName.setText(mTanDianTuiListEntity.getName());
            etVideoNum.setText(mTanDianTuiListEntity.getGenVideoNum());
            // The stored status is kept even if it is neither "-1" nor "1". In that case the label
            // is left as laid out, but save still sends that value.
            status = mTanDianTuiListEntity.getStatus();

            if ("-1".equals(mTanDianTuiListEntity.getStatus())) {
                tvSelectStatus.setText("无效");
            } else if ("1".equals(mTanDianTuiListEntity.getStatus())) {
                tvSelectStatus.setText("有效");
            }
        } else {
            setTitle("新增探店推");
        }
    }

    /**
     * 添加探店推
     */
    public void addTanDianTui(String name, String genVideoNum, String status) {
        requestParams.clear();
        requestParams.put("name", name);
        requestParams.put("genVideoNum", genVideoNum);
        requestParams.put("status", status);

        // The request is subscribed on the io scheduler. The later subscribeOn(mainThread) makes
        // doOnSubscribe show the dialog on the main thread, and observeOn delivers results there.
        // Failures pass through RetryWithDelay before onError is reached. doFinally dismisses the
        // dialog on success, error or disposal alike.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(MineService.class)
                .addTanDianTui(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // Only the string code "200" counts as success. Any other code shows the
                        // server's message and keeps the screen open so the user can correct the
                        // input.
                        if ("200".equals(result.getCode())) {
                            ToastUtil.showToast("保存成功");
                            finish();
                            // Screens listening for this tag use it to reload their list after the
                            // save.
                            EventBus.getDefault().post(Message.obtain(), "refresh_intelligent_video_two");
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only once the retries have given up; the typed input stays on
                        // screen.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 编辑探店推
     */
    public void editTanDianTui(String id, String name, String genVideoNum, String status) {
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("name", name);
        requestParams.put("genVideoNum", genVideoNum);
        requestParams.put("status", status);

        // Same pipeline as addTanDianTui; only the endpoint and the extra "id" key differ.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(MineService.class)
                .editTanDianTui(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            ToastUtil.showToast("保存成功");
                            finish();
                            EventBus.getDefault().post(Message.obtain(), "refresh_intelligent_video_two");
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The list is rebuilt on each open, so the picker index maps directly onto it: index 0 is 无效,
     * which sets status "-1", and index 1 is 有效, which sets "1".
     */
    private void showOptionsPicker2() {
        options1Items2.clear();
        options1Items2.add("无效");
        options1Items2.add("有效");

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if ("无效".equals(options1Items2.get(options1))) {
                    status = "-1";
                    tvSelectStatus.setText("无效");
                } else if ("有效".equals(options1Items2.get(options1))) {
                    status = "1";
                    tvSelectStatus.setText("有效");
                }
            }
        }).build();//条件选择器初始化

        pvCustomOptions.setPicker(options1Items2);//选择数据
        pvCustomOptions.show();
    }

    @OnClick({R2.id.tv_select_status, R2.id.tv_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_select_status) {
            // Hides the soft keyboard first so it does not cover the bottom picker.
            KeyboardUtil.closeInputKeyboard(AddIntelligentVideoActivity.this, etName);
            showOptionsPicker2();
        } else if (id == R.id.tv_save) {
            String name = etName.getText().toString().trim();
            String genVideoNum = etVideoNum.getText().toString().trim();

            //合法校验
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入探店推名称，最多20字");
                return;
            }
            if (TextUtils.isEmpty(genVideoNum)) {
                ToastUtil.showToast("请输入视频量，最多50个");
                return;
            }
            // compareTo returns 1 only when the entered value exceeds 50. For example, "50" passes
            // and "51" is rejected with the same hint as an empty field.
            BigDecimal max = new BigDecimal("50");
            BigDecimal videoNum = new BigDecimal(genVideoNum);
            if (videoNum.compareTo(max) == 1) {
                ToastUtil.showToast("请输入视频量，最多50个");
                return;
            }
            // In add mode this fails until the user has picked a status; in edit mode the value
            // copied in initData satisfies it.
            if (TextUtils.isEmpty(status)) {
                ToastUtil.showToast("请选择状态");
                return;
            }

            //调取接口
            if (mTanDianTuiListEntity != null) {
                // Edit mode sends the entity's id so the server updates that record instead of
                // creating a new one.
                editTanDianTui(mTanDianTuiListEntity.getId(), name, genVideoNum, status);
            } else {
                addTanDianTui(name, genVideoNum, status);
            }
        }
    }
}

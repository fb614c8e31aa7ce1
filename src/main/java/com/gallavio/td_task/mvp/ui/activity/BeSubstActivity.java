/*
 * Collects and submits an application form, with a city picker and a layout chosen by the
 * identity_type stored in preferences. When that value is "3", the screen loads introduction HTML
 * into a WebView and shows llBeSubst. Any other value shows llBeSubstNew, the bottom layout, a
 * ranking list and a pulsing iv_btn. Every network call takes TaskService from the app component's
 * repository manager, runs on an io thread, retries through RetryWithDelay and delivers on the
 * main thread, showing the server message whenever the code isn't "200". On submit the form is
 * validated and the stored identity values are mapped to an identityType code; applyBeSubst then
 * posts the form and closes the screen on success.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.ui.adapter.BeSubstListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.SwitchCityListAdapter;
import com.gallavio.td_task.mvp.ui.view.BraetheInterpolator;
import com.gallavio.td_task.mvp.ui.view.popup.BeSubstSubmitPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.adapter.SpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SaleRankListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 开 通 站 点
 **/
@Route(path = "/task/BeSubstActivity")
public class BeSubstActivity extends MyBaseActivity {

    /**
     * Replaced wholesale by each successful getCityList response; showOptionsPicker copies it into
     * options1Items rather than handing it to the picker directly.
     */
    private List<HotCityEntity> list;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.iv_btn)
    ImageView ivBtn;
    @BindView(R2.id.ll_be_subst)
    View llBeSubst;
    @BindView(R2.id.ll_be_subst_new)
    View llBeSubstNew;
    @BindView(R2.id.ll_bottom_layout)
    View llBottomLayout;

    /**
     * Created only in the non-"3" branch of initData, which is also the only caller of
     * saleRankList, so that call's onNext always has an adapter to fill.
     */
    private BeSubstListAdapter mBeSubstAdapter;
    /**
     * City chosen in the picker; its getCity() text is what tvSelectCity shows.
     */
    private HotCityEntity mHotCityEntity;


    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_select_city)
    TextView tvSelectCity;

    private SwitchCityListAdapter mAdapter;

    private GridLayoutManager mLayoutManager;

    /**
     * Backing list given to the picker; the index passed to onOptionsSelect points into this list,
     * which is why it is refilled right before each picker is built.
     */
    private ArrayList<HotCityEntity> options1Items = new ArrayList<>();

    @BindView(R2.id.et_age)
    EditText etAge;
    @BindView(R2.id.et_county)
    EditText etCounty;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_record)
    EditText etRecord;
    @BindView(R2.id.et_trade)
    EditText etTrade;
    @BindView(R2.id.et_number)
    EditText etNumber;
    @BindView(R2.id.et_budget)
    EditText etBudget;
    @BindView(R2.id.webView)
    WebView webView;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_be_subst;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // 绑定 gridlayoutManager 的布局
        mLayoutManager = new GridLayoutManager(this, 4);
        // Four-column grid for the city adapter; the item decoration below passes the same count
        // of 4 together with a 16dp gap converted to pixels.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        mAdapter = new SwitchCityListAdapter(R.layout.task_item_switch_city_list);
        mRecyclerView.setAdapter(mAdapter);

        // ItemDecoration
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) DeviceUtils.dpToPixel(this, 16), 4));
        // Requested for both layouts; the reply is asynchronous, so the city button can be tapped
        // before list is set.
        getCityList();
        // A missing identity_type fails this equals check and takes the else branch like any value
        // other than "3"; only the "3" branch loads introduction "2" into the WebView.
        if ("3".equals(DataHelper.getStringSF(this, "identity_type"))) {
            setTitle("成为团长");
            getIntroduction("2");
            llBottomLayout.setVisibility(View.GONE);
            llBeSubstNew.setVisibility(View.GONE);
            ivBtn.setVisibility(View.GONE);
            llBeSubst.setVisibility(View.VISIBLE);
        } else {
            setTitle("成为分站");
            llBottomLayout.setVisibility(View.VISIBLE);
            llBeSubstNew.setVisibility(View.VISIBLE);
            ivBtn.setVisibility(View.VISIBLE);
            llBeSubst.setVisibility(View.GONE);

            // The adapter is attached before saleRankList runs so the reply has somewhere to land.
            ArmsUtils.configRecyclerView(recyclerView, new FullyLinearLayoutManager(BeSubstActivity.this));
            mBeSubstAdapter = new BeSubstListAdapter(R.layout.task_item_be_subst_list);
            recyclerView.setAdapter(mBeSubstAdapter);
            saleRankList();
            // Starts the endless pulse on iv_btn, which is visible only in this branch.
            startScaleBreathAnimation(ivBtn);
        }

    }


    //排行榜
    public void saleRankList() {
        // The source subscribes on io because that subscribeOn sits nearest to it; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook, and observeOn puts onNext and
        // onError on the main thread, where adapters and toasts are touched. Failed requests are
        // resubscribed by RetryWithDelay before onError is reached.
        Observable<TdResult<List<SaleRankListEntity>, Object>> observable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .saleRankList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                });
        observable.subscribe(new Observer<TdResult<List<SaleRankListEntity>, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TdResult<List<SaleRankListEntity>, Object> listObjectTdResult) {
                // Only code "200" counts as success; its data replaces the adapter's contents, and
                // any other code toasts the server's message and leaves the list as it was.
                if ("200".equals(listObjectTdResult.getCode())) {
                    mBeSubstAdapter.setNewData(listObjectTdResult.getData());
                } else {
                    ToastUtil.showToast(listObjectTdResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached only after the retries run out; whatever the adapter showed before stays
                // on screen.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //分站城市列表
    public void getCityList() {
        // Same threading and retry chain as saleRankList.
        Observable<TdResult<List<HotCityEntity>, Object>> observable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .getCityList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                });
        observable.subscribe(new Observer<TdResult<List<HotCityEntity>, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TdResult<List<HotCityEntity>, Object> listObjectTdResult) {
                if ("200".equals(listObjectTdResult.getCode())) {
                    // A non-"200" reply leaves list unchanged, so it can still be null when the
                    // picker is requested.
                    list = listObjectTdResult.getData();
                } else {
                    ToastUtil.showToast(listObjectTdResult.getMsg());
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


    //查询介绍接口
    public void getIntroduction(String value) {
        // value selects which introduction the server returns; initData passes "2".
        Observable<TdResult<String, Object>> observable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .getIntroduction(value)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                });
        observable.subscribe(new Observer<TdResult<String, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TdResult<String, Object> stringObjectTdResult) {
                if ("200".equals(stringObjectTdResult.getCode())) {
                    try {
                        // Loaded with a null base URL, an empty encoding argument because the
                        // charset travels in the MIME type, and no history URL; the try is there
                        // because initWebView declares throws Exception.
                        webView.loadDataWithBaseURL(null,
                                initWebView(stringObjectTdResult.getData()),
                                "text/html;charset=UTF-8", "", null);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast(stringObjectTdResult.getMsg());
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
     * Wraps the server's HTML fragment in a full document with UTF-8 meta tags and a style that
     * stretches every img to the WebView's width with proportional height; the fragment is placed
     * after an empty paragraph, so an empty string still yields a valid blank page.
     */
    public String initWebView(String content) throws Exception {
        // 对接口返回值进行HTML加工
        StringBuffer html = new StringBuffer();
        html.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        html.append("<meta charset='utf-8'  content='1'>");
        html.append("<style>" + "img{width:100%;max-width: 100%; height: auto}</style>");
        html.append("</head>");

        html.append("<body style='color: black'>");
        html.append("<p></p>");
        html.append(content);
        html.append("</body></html>");
        return html.toString();
    }

    /**
     * Request body for applyBeSubst, kept as a field and refilled on each submit.
     */
    Map<String, String> requestParams = new HashMap<>();

    /**
     * 申 请 分 站
     */
    public void applyBeSubst(String applySize, String contactAge, String contactName,
                             String contactPhone, String cv, String industry,
                             String applyCounty, String teamSize, String investBudget,
                             String identityType, String type) {
        // Clearing first keeps entries from an earlier submit out; all ten keys are then written
        // again from the trimmed form text and the computed codes.
        requestParams.clear();
        requestParams.put("contactAge", contactAge);
        requestParams.put("contactName", contactName);
        requestParams.put("contactPhone", contactPhone);
        requestParams.put("cv", cv);
        requestParams.put("industry", industry);
        requestParams.put("applyCounty", applyCounty);
        requestParams.put("teamSize", teamSize);
        requestParams.put("investBudget", investBudget);
        requestParams.put("identityType", identityType);
        requestParams.put("type", type);

        Observable<TdResult<Object, Object>> observable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .applyBeSubst(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                });
        observable.subscribe(new Observer<TdResult<Object, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TdResult<Object, Object> objectObjectTdResult) {
                // On "200" the activity closes; any other code keeps the form open with the
                // server's message so the user can correct and resubmit.
                if ("200".equals(objectObjectTdResult.getCode())) {
                    ToastUtil.showToast("提交成功");
                    finish();
                } else {
                    ToastUtil.showToast(objectObjectTdResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // After retries fail the activity stays open with the form as typed.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * One handler serves four ids and branches on the clicked view's id.
     */
    @OnClick({R2.id.tv_select_city, R2.id.tv_submit, R2.id.iv_btn, R2.id.tv_query})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.tv_select_city) {
            // list is filled by getCityList, so the picker stays blocked with the error toast
            // until the city list has arrived.
            if (list == null) {
                ToastUtil.showToast("城市数据异常");
                return;
            }
            showOptionsPicker();
        } else if (id == R.id.iv_btn) {
            // A new popup is built on every tap of iv_btn.
            BeSubstSubmitPopup popup = new BeSubstSubmitPopup(this);
            popup.showPopupWindow();
        } else if (id == R.id.tv_query) {
            // Fast repeated taps are dropped here so the search screen is not opened twice.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2SearchServiceList(this);
        } else if (id == R.id.tv_submit) {
            // All eight fields are read and trimmed up front, so whitespace-only input counts as
            // empty; the checks below stop at the first empty field in the order county, name,
            // age, phone, trade, each with its own toast, and these five are required for every
            // identity.
            String mCounty = etCounty.getText().toString().trim();
            String mAge = etAge.getText().toString().trim();
            String mName = etName.getText().toString().trim();
            String mPhone = etPhone.getText().toString().trim();
            String mRecord = etRecord.getText().toString().trim();
            String mTrade = etTrade.getText().toString().trim();
            String mNumber = etNumber.getText().toString().trim();
            String mBudget = etBudget.getText().toString().trim();
            //提交

            if (TextUtils.isEmpty(mCounty)) {
                ToastUtil.showToast("请输入你所在市县");
                return;
            }
            if (TextUtils.isEmpty(mName)) {
                ToastUtil.showToast("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(mAge)) {
                ToastUtil.showToast("请输入年龄");
                return;
            }
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtil.showToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(mTrade)) {
                ToastUtil.showToast("请输入目前从事行业");
                return;
            }
            // identityType comes from two stored values. Without a token, save_identity_type alone
            // maps "1"→"4", "3"→"5", "7"→"6". With a token, identity_type "1", "2" or "4" gives
            // "1", "3" gives "2", "7" gives "3", and "0" falls back to the save_identity_type
            // mapping. Example: token present, identity_type "0", save_identity_type "7" gives
            // "6". Any unmatched value, such as identity_type "5", leaves "" and it is sent empty.
            String user_identity_type = DataHelper.getStringSF(this, "identity_type");
            String saveIdentityType = DataHelper.getStringSF(this, "save_identity_type");
            String identityType = "";

            boolean token = TextUtils.isEmpty(DataHelper.getStringSF(this, "token"));//判断是否为空/无token
            if (token) {
                if ("1".equals(saveIdentityType)) {
                    identityType = "4";
                } else if ("3".equals(saveIdentityType)) {
                    identityType = "5";
                } else if ("7".equals(saveIdentityType)) {
                    identityType = "6";
                } else {
                    identityType = "";
                }
            } else {
                if ("1".equals(user_identity_type) || "2".equals(user_identity_type) || "4".equals(user_identity_type)) {
                    identityType = "1";
                } else if ("3".equals(user_identity_type)) {
                    identityType = "2";
                } else if ("7".equals(user_identity_type)) {
                    identityType = "3";
                } else if ("0".equals(user_identity_type)) {
                    if ("1".equals(saveIdentityType)) {
                        identityType = "4";
                    } else if ("3".equals(saveIdentityType)) {
                        identityType = "5";
                    } else if ("7".equals(saveIdentityType)) {
                        identityType = "6";
                    } else {
                        identityType = "";
                    }

                }
            }
            // Same "3" test as initData: those users send type "4" without the resource, team size
            // and budget checks, so those may go out as empty strings, while everyone else must
            // fill all three and sends type "1".
            if ("3".equals(user_identity_type)) {
                applyBeSubst(null, mAge, mName,
                        mPhone, mRecord, mTrade, mCounty, mNumber, mBudget,
                        identityType, "4");
            } else {

                if (TextUtils.isEmpty(mRecord)) {
                    ToastUtil.showToast("请输入目前有哪些商家资源");
                    return;
                }
                if (TextUtils.isEmpty(mNumber)) {
                    ToastUtil.showToast("请输入预估站点团队人数");
                    return;
                }
                if (TextUtils.isEmpty(mBudget)) {
                    ToastUtil.showToast("请输入投资预算");
                    return;
                }
                applyBeSubst(null, mAge, mName,
                        mPhone, mRecord, mTrade, mCounty, mNumber, mBudget,
                        identityType, "1");
            }
        }
    }


    private void showOptionsPicker() {
        // Refilled on each open so the picker shows the latest getCityList result; list is
        // non-null here because onViewClicked returns early when it is null.
        options1Items.clear();
        options1Items.addAll(list);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // options1 is the chosen index in options1Items; the other two indexes are ignored
                // because only one column is set.
                mHotCityEntity = options1Items.get(options1);
                tvSelectCity.setText(mHotCityEntity.getCity());
            }
        }).build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }


    /**
     * 按钮呼吸动画
     */
    private void startScaleBreathAnimation(View target) {
        // Scales from 90% to 104% on both axes; INFINITE repeats mean the set never ends on its
        // own, and setDuration on the set gives each child a 2000 ms cycle shaped by
        // BraetheInterpolator.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1.04f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1.04f);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(2000);
        set.setInterpolator(new BraetheInterpolator());
        set.start();
    }


}

/*
 * Screen for building rows of service usage for one mall order and submitting them. initData
 * injects mallOrderId, adds one empty row and asks the presenter for service names, which come
 * back through loadServicesNameListSuccess. The adapter reports row actions back to this screen:
 * picking a service name in an options picker, which refreshItem then writes into the row view and
 * its entity; adding a row after a short delay; and deleting a row after the user confirms. Saving
 * copies the visible row views into the shared contents list and validates it. The list then goes
 * to the presenter with mallOrderId, and success closes the screen with RESULT_OK.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerAddApplyComponent;
import com.gallavio.td_order.mvp.contract.AddApplyContract;
import com.gallavio.td_order.mvp.model.entity.ServicesNameEntity;
import com.gallavio.td_order.mvp.presenter.AddApplyPresenter;
import com.gallavio.td_order.mvp.ui.adapter.AddApplyListAdapter;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.order.SubmitApplyBean;
import me.jessyan.armscomponent.commonsdk.entity.order.SubmitApplyEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

@Route(path = "/order/AddApplyActivity")
public class AddApplyActivity extends MyBaseActivity<AddApplyPresenter> implements AddApplyContract.View {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_save)
    View tvSave;

    /**
     * ARouter.getInstance().inject in initData fills this from the "mallOrderId" Intent extra. It
     * is null if the extra is absent.
     */
    @Autowired(name = "mallOrderId")
    String mallOrderId;

    /**
     * One entity per row. The same list object is passed to the adapter on every addContentList
     * call and is sent as the material list on submit.
     */
    private List<SubmitApplyEntity> contents = new ArrayList<>();
    private AddApplyListAdapter mAdapter;

    private ProgresDialog progresDialog;
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Service names from the presenter. This is null until loadServicesNameListSuccess runs, and
     * selectServiceName will not open the picker while it is null or empty.
     */
    private List<ServicesNameEntity> mServicesNames;

    /**
     * Backing list for the picker, refilled from mServicesNames each time the picker opens, so the
     * selected index maps straight back to an entity.
     */
    private ArrayList<ServicesNameEntity> options1Items = new ArrayList<>();
    /**
     * Row index from the last selectServiceName call. The picker callback reads it to know which
     * row to update.
     */
    private int mPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which supplies the
        // mPresenter used at the end of initData.
        DaggerAddApplyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_add_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before mallOrderId is read when names are requested below.
        ARouter.getInstance().inject(this);
        setTitle("添加申请");

        progresDialog = new ProgresDialog(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityF());
        ArmsUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        mAdapter = new AddApplyListAdapter(R.layout.order_item_add_apply_list);
        mAdapter.setOnItemClick(new AddApplyListAdapter.OnItemClickListener() {
            @Override
            public void saveNum(int position, String applyNum) {
                // Stores typed amounts on the entity as the adapter reports them. Rows whose views
                // are off screen then still carry a value when saveContentList cannot find their
                // ViewHolder.
                contents.get(position).setApplyNum(applyNum);
            }

            @Override
            public void selectServiceName(int position) {
                // Hides the keyboard before the picker appears. The row index is remembered even
                // when the name list turns out to be missing.
                KeyboardUtil.closeInputKeyboard2(getActivityF(), tvSave);
                mPosition = position;
                if (mServicesNames == null || mServicesNames.isEmpty()) {
                    ToastUtil.showToast("服务名称数据异常");
                    return;
                }
                showOptionsPicker();
            }

            @Override
            public void add() {
                KeyboardUtil.closeInputKeyboard2(getActivityF(),tvSave);
                // The new row is added 500 ms later, after the keyboard has closed. The
                // no-argument Handler posts to the current thread's looper, which here is the main
                // thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addContentList();
                    }
                }, 500);

            }

            @Override
            public void delete(int position) {
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("确定删除？");
                mConfirmAlertDialog.setCancel("取消");
                mConfirmAlertDialog.setEnsure("确定");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        // Removes the row by the position captured when delete was called, then
                        // redraws the whole list.
                        contents.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                mConfirmAlertDialog.show();

            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // Starts with one empty row, then requests the service names for this order.
        addContentList();
        mPresenter.getServicesNameList(mallOrderId);
    }


    /**
     * Appends a blank entity and hands the whole list to the adapter again, so every row is
     * rebound from its entity.
     */
    private void addContentList() {
        SubmitApplyEntity submitApplyEntity = new SubmitApplyEntity();
        contents.add(submitApplyEntity);
        mAdapter.setNewData(contents);
    }

    /**
     * 保存列表数据
     */
    private boolean saveContentList() {
        // Copies the visible row views back into the entities, then validates them in order. It
        // stops at the first row with an empty name or amount and shows a toast for it. Rows with
        // no bound ViewHolder are validated on whatever values their entities already
        // had.
        for (int i = 0; i < contents.size(); i++) {
            RecyclerView.ViewHolder viewHolder = searchViewHolderFromAdapter(i);
            if (viewHolder instanceof TdBaseViewHolder) {
                TdBaseViewHolder helper = (TdBaseViewHolder) viewHolder;
                TextView tvServiceName = helper.getView(R.id.tv_service_name);
                EditText etNum = helper.getView(R.id.et_num);
                String name = tvServiceName.getText().toString().trim();
                String applyNum = etNum.getText().toString().trim();

                contents.get(i).setName(name);
                contents.get(i).setApplyNum(applyNum);
            }

            if (TextUtils.isEmpty(contents.get(i).getName())) {
                ToastUtil.showToast("请选择服务名称");
                return false;
            }
            if (TextUtils.isEmpty(contents.get(i).getApplyNum())) {
                ToastUtil.showToast("请输入使用数量");
                return false;
            }

            mAdapter.notifyDataSetChanged();
        }
        return true;
    }


    /**
     * Shows the picked service name and its remaining amount in the row's views, then writes the
     * name and remaining amount into the matching adapter entity. If the row has no bound
     * ViewHolder, it returns before touching the entity, so the choice is not recorded for that
     * row.
     */
    public void refreshItem(final int position, ServicesNameEntity nameEntity) {
        RecyclerView.ViewHolder viewHolder = searchViewHolderFromAdapter(position);
        if (!(viewHolder instanceof TdBaseViewHolder)) {
            return;
        }
        TdBaseViewHolder helper = (TdBaseViewHolder) viewHolder;
        TextView tvServiceName = helper.getView(R.id.tv_service_name);
        TextView tvNum = helper.getView(R.id.tv_num);

        tvServiceName.setText(nameEntity.getName());
        // 计算剩余数量
        BigDecimal surplusNum = null;
        // If either value cannot be parsed, the row shows 0. surplusNum then stays null, so the
        // entity's remaining amount is left unchanged below.
        try {
            BigDecimal bSurplusNum = new BigDecimal(nameEntity.getNum());
            BigDecimal bUsedNum = new BigDecimal(nameEntity.getUsedNum());
            // Remaining = num − usedNum, exact. For example, 10.5 − 3.25 = 7.25.
            surplusNum = bSurplusNum.subtract(bUsedNum);
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("剩余数量：" + MathUtil.keepMost2Decimal(surplusNum.toString()));
        } catch (Exception e) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("剩余数量：0");
        }

        // adapter选中对应数据
        if (mAdapter.getData() != null && mAdapter.getData().size()>position) {
            mAdapter.getData().get(position).setName(nameEntity.getName());
            if (surplusNum != null) {
                mAdapter.getData().get(position).setSurplusNum(surplusNum.toString());
            }
        }
    }


    /**
     * 查找指定位置的 ViewHolder。
     * {@link RecyclerView#findViewHolderForLayoutPosition(int)} 可能返回 null，
     * 此时按数据长度的倍数偏移位置多次尝试。
     *
     * @param position 当前item的position
     * @return 找到的 ViewHolder，找不到时为 null
     */
    @Nullable
    private RecyclerView.ViewHolder searchViewHolderFromAdapter(int position) {
        RecyclerView.ViewHolder targetViewHolder = mRecyclerView.findViewHolderForLayoutPosition(position);
        if (targetViewHolder != null) {
            return targetViewHolder;
        } else {
            if (mAdapter.getData() != null) {
                for (int i = 0; i < 100; i++) {
                    // mAdapter.getData().size() 可以获取到当前 Adapter 的集合长度
                    targetViewHolder = mRecyclerView.findViewHolderForLayoutPosition(position + mAdapter.getData().size() * i);
                    if (null != targetViewHolder) {
                        return targetViewHolder;
                    }
                }
            }
        }
        return targetViewHolder;
    }


    @Override
    public void showLoading() {
        // Ignored until initData has created the dialog.
        if (progresDialog == null) {
            return;
        }
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progresDialog == null) {
            return;
        }
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivityF() {
        return this;
    }


    @Override
    public void submitApplySuccess() {
        ToastUtil.showToast("提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void loadServicesNameListSuccess(List<ServicesNameEntity> servicesNames) {
        // May be null or empty. Both are rejected before the picker opens.
        mServicesNames = servicesNames;
    }

    /**
     * Copies the names into options1Items and opens a single-level picker. On selection, the
     * chosen index is looked up in options1Items and applied to the row stored in mPosition.
     */
    private void showOptionsPicker() {
        options1Items.clear();
        options1Items.addAll(mServicesNames);

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ServicesNameEntity tx = options1Items.get(options1);
                refreshItem(mPosition, tx);
            }
        }).build();
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }


    @OnClick({R2.id.tv_save})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Submission stops at the first row that lacks a name or an amount. Otherwise the whole
        // contents list goes to the presenter together with mallOrderId.
        if (viewId == R.id.tv_save) { // 提交申请
            boolean saveResult = saveContentList(); // 保存列表内容
            if (!saveResult) return;

            SubmitApplyBean submitApplyBean = new SubmitApplyBean();
            submitApplyBean.setMallOrderId(mallOrderId);
            submitApplyBean.setMaterialList(contents);
            mPresenter.submitApply(submitApplyBean);

        }
    }
}

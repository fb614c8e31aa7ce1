/*
 * initData builds the list of requirement rows, then asks the presenter for the stored store
 * settings and for the group grade list. The replies come back through the View callbacks, and
 * both of them attach the grade list to every row, so either reply may arrive first. Adapter
 * callbacks change the shared requires list, and each one that rebinds the list first calls
 * readRows, because otherwise the rebind would lose the numbers typed into visible rows. Price
 * quotes are requested per row and written back by row index in loadPriceTagSuccess. submit puts
 * the rows and the loaded cover and materials into one bean.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerStoreManageComponent;
import com.gallavio.td_mine.mvp.contract.StoreManageContract;
import com.gallavio.td_mine.mvp.presenter.StoreManagePresenter;
import com.gallavio.td_mine.mvp.ui.adapter.ExpertRequireListAdapter;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.ExpertRequireBean;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitStoreManageBean;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 店铺管理: the store's cover and materials and its expert requirements, each by fans count or by
 * group grade with the average price the server quotes for it. Saving submits a new application
 * when none was loaded and edits the loaded one otherwise.
 */
@Route(path = "/mine/StoreManageActivity")
public class StoreManageActivity extends MyBaseActivity<StoreManagePresenter> implements StoreManageContract.View {
    private TextView tvInfo;
    private ImageView ivCover;
    private RecyclerView recyclerView;
    private ExpertRequireListAdapter mAdapter;
    private ProgresDialog progresDialog;
    /**
     * Null until a load succeeds; submit reads its id to choose between a new application and an
     * edit.
     */
    private StoreManageInfoEntity info;
    /**
     * The rows of the adapter; it holds this instance, so it is changed in place.
     */
    private List<ExpertRequireBean> requires = new ArrayList<>();
    /**
     * Null until loadGroupGradeListSuccess runs; rows made before then get the list when it
     * arrives.
     */
    private List<GroupGradeListEntity> groupGradeList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData and the adapter callbacks use.
        DaggerStoreManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_store_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺管理");
        progresDialog = new ProgresDialog(this);
        tvInfo = findViewById(R.id.tv_info);
        ivCover = findViewById(R.id.iv_cover);
        recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new ExpertRequireListAdapter(R.layout.mine_item_expert_require_list);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new ExpertRequireListAdapter.OnItemClickListener() {
            @Override
            public void delete() {
                // The adapter offers delete on the last row only, and only while there are two.
                readRows();
                // readRows has already copied the typed counts, so the rows that stay keep them
                // after the rebind; the input of the removed row is dropped.
                requires.remove(requires.size() - 1);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void add() {
                readRows();
                // A new row starts in grade mode and takes the current grade list.
                requires.add(newRow());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void selectModel(int position) {
                // Switches the row between 按粉丝数量 (1) and 按团购等级 (2); its price starts again.
                readRows();
                ExpertRequireBean row = requires.get(position);
                // 1 becomes 2 and 2 becomes 1; any other value becomes 1.
                row.setFansType(row.getFansType() == 1 ? 2 : 1);
                // Clearing the count, the grade and the price keeps a value from the old mode out
                // of the new one.
                row.setFansNum(0);
                row.setGrade_id(null);
                row.setAvgPrice(null);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void selectAttribute(int position, String groupGradeId, String groupGradeName) {
                readRows();
                requires.get(position).setGrade_id(groupGradeId);
                mAdapter.notifyDataSetChanged();
                // The position travels with the request so that loadPriceTagSuccess can put the
                // quote on this row; the third argument follows the row's mode: "2" here with a
                // grade id, and "1" in saveFansNum with a fans count.
                mPresenter.getAvgPrice(null, "1", "2", groupGradeId, position);
            }

            @Override
            public void saveNeedNum(int position, int needNum) {
                // Only the bean changes; nothing is rebound.
                requires.get(position).setNeedNum(needNum);
            }

            @Override
            public void saveFansNum(int position, int fansNum) {
                requires.get(position).setFansNum(fansNum);
                // Every saved fans count asks for a new quote and is sent as text, so 300 becomes
                // "300".
                mPresenter.getAvgPrice(fansNum + "", "1", "1", null, position);
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        mPresenter.getStoreManageInfo();
        mPresenter.getGroupGradeList();
    }

    private ExpertRequireBean newRow() {
        ExpertRequireBean row = new ExpertRequireBean();
        row.setFansType(2);
        row.setGroupGradeList(groupGradeList);
        return row;
    }

    /**
     * Copies the counts typed in the shown rows into their beans, so a rebind keeps them.
     */
    private void readRows() {
        for (int i = 0; i < requires.size(); i++) {
            // Rows that are scrolled off screen or not yet laid out have no holder, so their beans
            // keep their last values.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof TdBaseViewHolder) {
                requires.get(i).setNeedNum(number(((TdBaseViewHolder) holder).getView(R.id.et_input)));
                // et_num is read only in fans-count mode; grade rows keep their fansNum, which
                // selectModel set to 0.
                if (requires.get(i).getFansType() == 1) {
                    requires.get(i).setFansNum(number(((TdBaseViewHolder) holder).getView(R.id.et_num)));
                }
            }
        }
    }

    /**
     * Empty, non-numeric or overflowing text gives 0: " 12 " gives 12, "abc" gives 0,
     * "99999999999" gives 0.
     */
    private static int number(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void submit() {
        // Visible rows are read first so that the latest typed counts are submitted.
        readRows();
        SubmitStoreManageBean bean = new SubmitStoreManageBean();
        bean.setFansList(requires);
        // Without loaded info, the id, cover and materials of the bean are left unset and only the
        // rows go out.
        if (info != null) {
            bean.setId(info.getId());
            bean.setStoreCover(info.getStoreCover());
            bean.setMaterialList(info.getMaterialList());
        }
        // A missing info or an empty id means nothing is stored yet: null or "" goes to
        // submitStoreManage, and an id such as "8" goes to editStoreManage.
        if (info == null || TextUtils.isEmpty(info.getId())) {
            mPresenter.submitStoreManage(bean);
        } else {
            mPresenter.editStoreManage(bean);
        }
    }

    @Override
    public void loadStoreManageInfoSuccess(StoreManageInfoEntity entity) {
        if (entity == null) {
            // A null result is handled as a failed load, which still shows one empty row.
            loadStoreManageInfoError();
            return;
        }
        info = entity;
        // A null material list counts as 0 and is shown as 素材0个.
        int count = entity.getMaterialList() == null ? 0 : entity.getMaterialList().size();
        tvInfo.setText("素材" + count + "个");
        if (!TextUtils.isEmpty(entity.getStoreCover())) {
            ImageUtil.loadImage(ivCover, entity.getStoreCover());
        }
        // Server rows replace the local ones, so rows typed before this reply arrives are lost.
        requires.clear();
        if (entity.getFansList() != null) {
            requires.addAll(entity.getFansList());
        }
        showRows();
    }

    @Override
    public void loadStoreManageInfoError() {
        tvInfo.setText("暂无店铺信息");
        // Earlier rows are cleared so that showRows leaves exactly one new row.
        requires.clear();
        showRows();
    }

    /**
     * Shows the rows, with one new row when there is none, each offering the loaded grades.
     */
    private void showRows() {
        if (requires.isEmpty()) {
            requires.add(newRow());
        }
        for (ExpertRequireBean row : requires) {
            row.setGroupGradeList(groupGradeList);
        }
        // setNewData receives the same list, so later in-place changes stay visible to the
        // adapter.
        mAdapter.setNewData(requires);
    }

    @Override
    public void loadGroupGradeListSuccess(List<GroupGradeListEntity> list) {
        groupGradeList = list;
        // readRows runs before the rebind so typed counts survive while the grade choices are
        // replaced.
        readRows();
        for (ExpertRequireBean row : requires) {
            row.setGroupGradeList(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The quoted price goes to the row that asked for it.
     */
    @Override
    public void loadPriceTagSuccess(PriceTagEntity priceTag, int index) {
        // Stale replies are dropped: if a quote for row 1 arrives after a delete has left one row,
        // then index 1 is not below size 1 and the quote is ignored.
        if (priceTag == null || index < 0 || index >= requires.size()) {
            return;
        }
        readRows();
        requires.get(index).setAvgPrice(priceTag.getSellingPrice());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Uses the dialog made in initData, so it must not run before initData.
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}

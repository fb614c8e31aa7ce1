/*
 * Lets the user choose copywriting style templates from a list the presenter fetches, either by
 * hand or in random mode, and sends the choice back. The previous choice arrives as a
 * VideoOtherEntity in other. When the list loads, its mode sets the checkbox and its
 * comma-separated ids mark the matching items as selected. The checkbox and adapter callbacks keep
 * contentStyleMode, each item's selected flag and the save button's count in step. Saving writes
 * the mode, ids and names into other and posts it on the EventBus under "save_copywriting_templet"
 * before closing.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerCopywritingTempletComponent;
import com.gallavio.td_mine.mvp.contract.CopywritingTempletContract;
import com.gallavio.td_mine.mvp.model.entity.CopywritingTempletListEntity;
import com.gallavio.td_mine.mvp.model.entity.VideoOtherEntity;
import com.gallavio.td_mine.mvp.presenter.CopywritingTempletPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.CopywritingTempletAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * 文案样式
 */
@Route(path = "/mine/CopywritingTempletActivity")
public class CopywritingTempletActivity extends MyBaseActivity<CopywritingTempletPresenter> implements CopywritingTempletContract.View {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.ck_random)
    CheckBox ckRandom;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    /**
     * mAdapter and mLayoutManager are injected fields and must be set before initData, which uses
     * both right away.
     */
    @Inject
    CopywritingTempletAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Autowired(name = "other")
    VideoOtherEntity other;
    private ProgresDialog progresDialog;
    /**
     * Copied into other on save; in mode "1" no ids or names are collected.
     */
    private String contentStyleMode = "0";//0.手动选择 1.随机
    @BindView(R2.id.tv_crate)
    TextView tvCrate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, then injects this activity's
        // @Inject fields.
        DaggerCopywritingTempletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_background_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills other from the Intent before anything below reads it.
        ARouter.getInstance().inject(this);
        setTitle("文案样式模板");

        progresDialog = new ProgresDialog(this);

        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        // Only asks the presenter for the list; the results come back through
        // loadCopywritingTempletList.
        loadData(true);

        // tvCrate is hidden, and onViewClicked has nothing for it beyond the login check.
        tvCrate.setVisibility(View.GONE);

        ckRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning random on clears every item's selected flag and recounts, so the save
                // label returns to its plain text. Turning it off switches the adapter to manual
                // and leaves the flags as they are.
                CheckBox checkBox = (CheckBox) view;
                ckRandom.setChecked(checkBox.isChecked());
                if (ckRandom.isChecked()) {
                    contentStyleMode = "1";
                    mAdapter.setMode("1");
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        CopywritingTempletListEntity music = mAdapter.getData().get(i);
                        music.setSelected("0");
                    }
                    calculate();
                } else {
                    contentStyleMode = "0";
                    mAdapter.setMode("0");
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Mirrors the previous mode on the checkbox before the list arrives. setChecked does not
        // fire the click listener, so the adapter mode is set later, in
        // loadCopywritingTempletList.
        if(other != null){
            contentStyleMode = other.getContentStyleMode();
            if("1".equals(other.getContentStyleMode())){
                ckRandom.setChecked(true);
            }else{
                ckRandom.setChecked(false);
            }
        }
    }

    /**
     * The refresh flag is not read; every call asks the presenter again.
     */
    public void loadData(boolean refresh) {
        mPresenter.getCopywritingTempletList();
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mAdapter.setOnItemClick(new CopywritingTempletAdapter.OnItemClickListener() {
            @Override
            public void refreshCalculate() {
                calculate();
            }
        });
    }

    /**
     * Counts the items whose selected flag is "1" and shows that count on the save button; for
     * example, 2 picks give "保存 (已选2)". With none, the label is plain "保存".
     */
    private void calculate() {
        int position = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CopywritingTempletListEntity music = mAdapter.getData().get(i);
            if ("1".equals(music.getSelected())) {
                position++;
            }
        }
        if (position > 0) {
            tvSave.setText("保存 (已选" + position + ")");
        } else {
            tvSave.setText("保存");
        }
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * A null list is ignored. In random mode from other, flags on the adapter's current items are
     * cleared before the new list replaces them, and the new list is shown without matching ids or
     * recounting. Otherwise manual mode is set, and each id in other's contentStyleIds, such as
     * "3,7", marks the item with that id as selected; unknown ids match nothing. Without other,
     * the list is shown as received.
     */
    @Override
    public void loadCopywritingTempletList(List<CopywritingTempletListEntity> data) {
        if (data == null) return;
        if (other != null) {
            if ("1".equals(other.getContentStyleMode())) {
                ckRandom.setChecked(true);
                contentStyleMode = "1";
                mAdapter.setMode("1");
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    CopywritingTempletListEntity music = mAdapter.getData().get(i);
                    music.setSelected("0");
                }
                mAdapter.setNewData(data);
                return;
            } else {
                ckRandom.setChecked(false);
                contentStyleMode = "0";
                mAdapter.setMode("0");
            }

            if (!TextUtils.isEmpty(other.getContentStyleIds())) {
                //有选择过的数据
                String musicIds = other.getContentStyleIds();
                String[] split = musicIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    String id = split[i];
                    for (int j = 0; j < data.size(); j++) {
                        CopywritingTempletListEntity music = data.get(j);
                        if (id.equals(music.getId())) {
                            music.setSelected("1");
                        }
                    }
                }
            }
        }
        mAdapter.setNewData(data);
        calculate();
    }


    @OnClick({R2.id.tv_save, R2.id.tv_crate})
    public void onViewClicked(View view) {
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            Utils.sA2LoginPrelusion(this, "setting");
            return;
        }
        if (view.getId() == R.id.tv_save) {
            // Creates a fresh VideoOtherEntity when none arrived, so the posted event always
            // carries an object.
            if (other == null) {
                other = new VideoOtherEntity();
            }
            other.setContentStyleMode(contentStyleMode);
            // Random mode posts only the mode and leaves any ids and names already on other
            // unchanged. Manual mode joins the ids and names of the selected items in list order;
            // ids 3 and 7 give "3,7".
            if (!"1".equals(contentStyleMode)) {
                StringBuilder builder = new StringBuilder();
                StringBuilder builderName = new StringBuilder();
                List<CopywritingTempletListEntity> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    CopywritingTempletListEntity music = data.get(i);
                    if ("1".equals(music.getSelected())) {
                        builder.append(music.getId() + ",");
                        builderName.append(music.getName() + ",");
                    }
                }
                if (builder.length() > 0) {
                    String ids = builder.deleteCharAt(builder.length() - 1).toString();
                    String names = builderName.deleteCharAt(builderName.length() - 1).toString();
                    other.setContentStyleIds(ids);
                    other.setContentStyleNames(names);
                } else {
                    // After the toast, the page stays open so a template can be chosen.
                    ToastUtil.showToast("请选择文案样式模板");
                    return;
                }
            }
            // Reached only once a mode is set and, in manual mode, at least one template is
            // selected.
            EventBus.getDefault().post(other, "save_copywriting_templet");
            finish();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}

/*
 * Shows the user's invoice headers in an expandable list split into up to three groups, and opens
 * the add-header screen from a button. Loading starts in initData and again whenever an event
 * tagged refresh_invoice_head arrives. Each header list delivered to loadInvoiceHeadListSuccess is
 * sorted into headList, headList2 and headList3, which are then wrapped as InvoiceEntity groups
 * and pushed to the adapter. groups and children are handed to the adapter in initData and
 * afterwards only cleared and refilled, never reassigned.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerInvoiceManageComponent;
import com.gallavio.td_mine.mvp.contract.InvoiceManageContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceEntity;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;
import com.gallavio.td_mine.mvp.presenter.InvoiceManagePresenter;
import com.gallavio.td_mine.mvp.ui.adapter.InvoiceManageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * Description:    发票管理
 * ================================================
 */
public class InvoiceManageFragment extends BaseFragment<InvoiceManagePresenter> implements InvoiceManageContract.View {

    @BindView(R2.id.exListView)
    ExpandableListView exListView;

    private ProgresDialog progresDialog;
    private Unbinder unbinder;
    /**
     * One entry per non-empty header bucket, in the fixed order special VAT, ordinary company,
     * ordinary personal, so there are at most three entries.
     */
    private List<InvoiceEntity> groups = new ArrayList<>();
    /**
     * Maps each group's id string to the same header list that group holds, so a group's key and
     * its entry here always match.
     */
    private Map<String, List<InvoiceHeadEntity>> children = new HashMap<>();
    private InvoiceManageAdapter mAdapter;
    private List<InvoiceHeadEntity> headList = new ArrayList<>();//增值税专用票
    private List<InvoiceHeadEntity> headList2 = new ArrayList<>();//普通发票与单位
    private List<InvoiceHeadEntity> headList3 = new ArrayList<>();//普通发票个人

    /**
     * 刷新发票抬头列表
     *
     * @param message 标志
     */
    @Subscriber(tag = "refresh_invoice_head")
    public void refreshHead(Message message) {
        // The Message content is ignored; any post with this tag triggers a full reload through
        // the presenter.
        mPresenter.getInvoiceHeadList();
    }

    public static InvoiceManageFragment newInstance() {
        return new InvoiceManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects
        // mPresenter; every later mPresenter call depends on this having run.
        DaggerInvoiceManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_innvoice_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog is created here, so showLoading and hideLoading need initData to have run
        // first.
        progresDialog = new ProgresDialog(getActivity());
        //设置适配器
        mAdapter = new InvoiceManageAdapter(groups, children, getActivityF());
        exListView.setAdapter(mAdapter);// 为ListView适配器设置数据
        // Expands every group the adapter reports; loadInvoiceHeadListSuccess repeats this after
        // each refill because newly added groups start collapsed.
        for (int i = 0, count = mAdapter.getGroupCount(); i < count; i++) {
            exListView.expandGroup(i);// 默认展开group
        }
        mPresenter.getInvoiceHeadList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds exListView and the tv_btn click handler to the view the base class returns,
        // keeping the Unbinder in unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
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
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void loadInvoiceHeadListSuccess(List<InvoiceHeadEntity> list) {
        // A null or empty list takes the else branch, which empties every collection so no stale
        // headers remain on screen.
        if (list != null && list.size() > 0) {
            groups.clear();
            children.clear();
            headList.clear();
            headList2.clear();
            headList3.clear();
            for (int i = 0; i < list.size(); i++) {
                InvoiceHeadEntity entity = list.get(i);
                // Null entries are skipped. Invoice type 1 goes to headList, and any other type is
                // split by title type: 1 goes to headList2 and anything else to headList3. For
                // example, entries with (type, titleType) of (1,2), (2,1) and (2,0) land one in
                // each list.
                if (entity != null) {
                    if (entity.getInvoiceType() == 1) {
                        headList.add(entity);
                    } else {
                        if (entity.getInvoiceTitleType() == 1) {
                            headList2.add(entity);
                        } else {
                            headList3.add(entity);
                        }
                    }
                }
            }
            // Empty buckets add no group, so the group count runs from 0 to 3 and positions shift
            // with the data; with only personal headers, that group sits at position 0.
            if (headList.size() > 0) {
                InvoiceEntity entity = new InvoiceEntity();
                entity.setGroupId("增值税专用发票抬头");
                entity.setList(headList);
                // Only this group carries an id, taken from its first header and turned into a
                // string by concatenation.
                entity.setId(headList.get(0).getId() + "");
                groups.add(entity);
                children.put("增值税专用发票抬头", headList);
            }
            if (headList2.size() > 0) {
                InvoiceEntity entity = new InvoiceEntity();
                entity.setGroupId("普通发票抬头-单位");
                entity.setList(headList2);
                groups.add(entity);
                children.put("普通发票抬头-单位", headList2);
            }
            if (headList3.size() > 0) {
                InvoiceEntity entity = new InvoiceEntity();
                entity.setGroupId("普通发票抬头-个人");
                entity.setList(headList3);
                groups.add(entity);
                children.put("普通发票抬头-个人", headList3);
            }
            mAdapter.notifyDataSetChanged();
            for (int i = 0, count = mAdapter.getGroupCount(); i < count; i++) {
                exListView.expandGroup(i);// 默认展开group
            }
        } else {
            // All five collections are cleared here too, so the button's check on headList
            // reflects the empty load.
            groups.clear();
            children.clear();
            headList.clear();
            headList2.clear();
            headList3.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R2.id.tv_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_btn) {
            // The third argument is 1 when at least one header of invoice type 1 was loaded,
            // otherwise 0; the second argument is always 1 and the last is an empty string.
            Utils.sA2AddInvoiceHead(getActivity(), 1, headList.size() > 0 ? 1 : 0, "");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}

/*
 * Message centre screen driven by one shared field, selectedId. initData asks the presenter for
 * the categories, and loadMessageTypeList rebuilds the tab row from each reply, keeping the
 * previously chosen category selected or falling back to the first. Tapping a tab, or the
 * fallback, calls showChild, which records the id and swaps in a new MessageChildFragment.
 * Clearing unread posts the "appunread_total_refresh" tag, which refreshUnreadTotal also listens
 * for, so the categories and their counts are reloaded.
 */
package com.gallavio.td_message.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallavio.td_message.R;
import com.gallavio.td_message.di.component.DaggerMessageComponent;
import com.gallavio.td_message.mvp.contract.MessageContract;
import com.gallavio.td_message.mvp.model.entity.MessageTypeEntity;
import com.gallavio.td_message.mvp.presenter.MessagePresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Message centre: one tab per message category (name and unread count), the selected category's
 * MessageChildFragment below, and "清除未读" to mark everything read.
 */
@Route(path = "/message/MessageFragment")
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {
    private LinearLayout llTabs;
    /**
     * Category shown below the tabs; -1 until the first list arrives.
     */
    private int selectedId = -1;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    /**
     * A message read here or elsewhere changes the unread counts: reload the categories.
     */
    @Subscriber(tag = "appunread_total_refresh")
    public void refreshUnreadTotal(Message message) {
        mPresenter.getMessageTypeList();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_fragment_message, container, false);
        llTabs = view.findViewById(R.id.ll_tabs);
        view.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.clearUnRead();
            }
        });
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getMessageTypeList();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void loadMessageTypeList(List<MessageTypeEntity> data) {
        // Cleared first so a reload replaces the tabs instead of adding to them; an empty or null
        // list leaves no tabs and keeps the current child in place.
        llTabs.removeAllViews();
        if (data == null || data.size() == 0) {
            return;
        }
        boolean selectedFound = false;
        for (MessageTypeEntity type : data) {
            TextView tab = new TextView(getActivityF());
            tab.setGravity(Gravity.CENTER);
            // A category named A with 3 unread shows "A(3)"; with 0 it shows just "A".
            tab.setText(type.getUnreadCount() > 0 ? type.getName() + "(" + type.getUnreadCount() + ")" : type.getName());
            tab.setSelected(type.getId() == selectedId);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tapped tab stays selected.
                    for (int i = 0; i < llTabs.getChildCount(); i++) {
                        llTabs.getChildAt(i).setSelected(llTabs.getChildAt(i) == v);
                    }
                    // Even a tap on the already selected tab replaces the child with a new
                    // instance.
                    showChild(type.getId());
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            llTabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            selectedFound |= type.getId() == selectedId;
        }
        // True on the first load (selectedId -1) or when the chosen category is gone: ids [2, 5]
        // with selectedId -1 show category 2. When the chosen category is still present, the
        // existing child is kept, not replaced.
        if (!selectedFound) {
            llTabs.getChildAt(0).setSelected(true);
            showChild(data.get(0).getId());
        }
    }

    private void showChild(int id) {
        selectedId = id;
        // Allows the swap after the state has been saved without throwing IllegalStateException;
        // such a change may be lost if the fragment is restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_child, MessageChildFragment.newInstance(id))
                .commitAllowingStateLoss();
    }

    /**
     * Every list and count is out of date: the same event as a single read refreshes them.
     */
    @Override
    public void clearUnReadSuccess() {
        EventBus.getDefault().post(Message.obtain(), "appunread_total_refresh");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Null while detached; loadMessageTypeList uses it as the context for new tabs.
     */
    @Override
    public Activity getActivityF() {
        return getActivity();
    }
}

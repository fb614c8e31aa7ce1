/*
 * Lets the user edit a list of caption lines, one row per string, and sends them back joined by
 * commas. initData fills the route fields and sets up the list. It seeds the list from dataTitle
 * split on commas, or with one blank line if there is none. The adapter callbacks then edit, add
 * or delete entries in contents. On save, the login token is checked first. Each visible row's
 * text is copied back into contents and checked for blanks, then the joined string is posted on
 * the EventBus and the page closes.
 */
package com.gallavio.td_mine.mvp.ui.activity;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.ui.adapter.ConfigVideoTitleChildAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * 配置视频文案
 */
@Route(path = "/mine/ConfigVideoTitleActivity")
public class ConfigVideoTitleActivity extends MyBaseActivity {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "dataTitle")
    String dataTitle;
    private ConfigVideoTitleChildAdapter mAdapter;
    /**
     * Holds one string per caption row. The same instance is passed to mAdapter.setNewData and is
     * changed in place by the item callbacks and by saveContentList.
     */
    private List<String> contents = new ArrayList<>();
    private ConfirmAlertDialog mConfirmAlertDialog;
    private ProgresDialog progresDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_config_video_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before setTitle and the dataTitle check, because both read fields that inject
        // fills from the Intent.
        ARouter.getInstance().inject(this);
        setTitle(title);

        progresDialog = new ProgresDialog(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        mAdapter = new ConfigVideoTitleChildAdapter(R.layout.mine_item_config_video_title_child_list);
        recyclerView.setAdapter(mAdapter);
        initListener();

        // A stored value such as "a,b" becomes ["a","b"]. "a,b," also gives ["a","b"], since split
        // drops trailing empty strings, while ",a" gives ["","a"]. With no stored value, the list
        // starts with one blank line so there is a row to type into.
        if (!TextUtils.isEmpty(dataTitle)) {
            contents.clear();
            String[] split = dataTitle.split(",");
            for (int i = 0; i < split.length; i++) {
                contents.add(split[i]);
            }
            mAdapter.setNewData(contents);
        } else {
            addContentList();
        }
    }

    private void initListener() {
        mAdapter.setOnItemClick(new ConfigVideoTitleChildAdapter.OnItemClickListener() {
            @Override
            public void saveTitle(int position, String content) {
                // Overwrites the entry at the row's position with the text the adapter passes in;
                // the position must lie inside contents.
                contents.set(position, content);
            }

            @Override
            public void add() {
                // Closes the keyboard first, then waits 500 ms on a Handler of the current
                // thread's looper before appending the blank line. The list therefore refreshes
                // after the close request has been made.
                KeyboardUtil.closeInputKeyboard2(getActivityF(), tvSave);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addContentList();
                    }
                }, 500);
            }

            @Override
            public void delete(final int position) {
                // The entry at the captured position is removed only after the user confirms; the
                // whole list is then redrawn.
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("确定删除？");
                mConfirmAlertDialog.setCancel("取消");
                mConfirmAlertDialog.setEnsure("确定");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        contents.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                mConfirmAlertDialog.show();
            }
        });
    }

    /**
     * Appends an empty string and hands the list to the adapter again, which yields one more blank
     * row.
     */
    private void addContentList() {
        contents.add("");
        mAdapter.setNewData(contents);
    }

    /**
     * Copies each found row's EditText text, trimmed, into contents; rows whose holder is not
     * found keep their stored value. At the first line that is blank after trimming, it shows a
     * toast naming that line and returns false. For example, index 1 is named "文案2". Lines after
     * that one are not read.
     */
    private boolean saveContentList() {
        for (int i = 0; i < contents.size(); i++) {
            RecyclerView.ViewHolder viewHolder = searchViewHolderFromAdapter(i);
            if (viewHolder instanceof TdBaseViewHolder) {
                EditText editText = ((TdBaseViewHolder) viewHolder).getView(R.id.et_caption);
                String content = editText.getText().toString().trim();
                contents.set(i, content);
                String number = "文案" + (i + 1);
                if (TextUtils.isEmpty(contents.get(i))) {
                    ToastUtil.showToast(number + "请输入文案");
                    return false;
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        return true;
    }

    @Nullable
    private RecyclerView.ViewHolder searchViewHolderFromAdapter(int position) {
        RecyclerView.ViewHolder first = recyclerView.findViewHolderForLayoutPosition(position);
        if (first == null && mAdapter.getData() != null) {
            for (int i = 0; i < 100; i++) {
                first = recyclerView.findViewHolderForLayoutPosition(position + i * mAdapter.getData().size());
                if (first != null) {
                    break;
                }
            }
        }
        return first;
    }


    @OnClick({R2.id.tv_save, R2.id.tv_select_sort})
    public void onViewClicked(View view) {
        // Without a stored login token, opens the login flow and ignores the click. A tap on
        // tv_select_sort does nothing further after this check.
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            Utils.sA2LoginPrelusion(this, "setting");
            return;
        }
        if (view.getId() == R.id.tv_save) {
            if (!saveContentList()) {
                return;//有空文案
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < contents.size(); i++) {
                builder.append(contents.get(i) + ",");
            }
            // Joins the lines with commas and drops the trailing one, e.g. ["a","b"] gives "a,b".
            // An empty list leaves the builder empty, and then nothing is saved.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            dataTitle = builder.toString();
            if (TextUtils.isEmpty(dataTitle))
                return;
            // Subscribers on the "save_config_video_title" tag receive the joined string before
            // the page closes.
            EventBus.getDefault().post(dataTitle, "save_config_video_title");
            finish();
        }
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public Activity getActivityF() {
        return this;
    }
}

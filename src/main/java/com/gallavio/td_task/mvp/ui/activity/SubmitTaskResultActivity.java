/*
 * Result screen shown after a task action. It reads a routed type and picks the success text for
 * it. On the system back key or the toolbar back button it hands off to the task list and closes
 * itself.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Route(path = "/task/SubmitTaskResultActivity")
public class SubmitTaskResultActivity extends MyBaseActivity {
    @BindView(R2.id.tv_success)
    TextView tvSuccess;
    @BindView(R2.id.tv_wait)
    TextView tvWait;
    /**
     * Filled by ARouter from the "type" extra; 1 and 2 are the only values that get their own
     * text.
     */
    @Autowired(name = "type")
    int type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_submit_task_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the branch below; without it type stays 0, neither case matches, and the
        // layout's default text and tvWait stay as they are.
        ARouter.getInstance().inject(this);
        setTitle("");
        // Type 1 shows the submitted-success label and type 2 the published-success label, and
        // both hide tvWait; any other value changes nothing.
        if (type == 1) {
            tvSuccess.setText("提交成功");
            tvWait.setVisibility(View.GONE);
        }else if (type == 2) {
            tvSuccess.setText("发布成功");
            tvWait.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Passes the user id as a string and 0 to Utils.sA2TaskList, the same call the toolbar
        // back button makes, instead of plain back navigation.
        Utils.sA2TaskList(SubmitTaskResultActivity.this, MyBaseApplication.getUserId_2() + "", 0);
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R2.id.public_toolbar_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_back) {
            Utils.sA2TaskList(SubmitTaskResultActivity.this, MyBaseApplication.getUserId_2() + "", 0);
            finish();
        }
    }
}

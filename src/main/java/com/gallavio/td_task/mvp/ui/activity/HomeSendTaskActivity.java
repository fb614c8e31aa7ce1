/*
 * Screen for choosing a push-task category, with four tappable rows that each open a different
 * destination through Utils helpers. initData first fills type from the routed extras and hides
 * the service row when type is positive. onViewClicked picks a branch by view id and returns early
 * on a fast double click, so a destination is never opened twice from a quick repeat.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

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
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * description: 推送任务选择页面
 */
@Route(path = "/task/HomeSendTaskActivity")
public class HomeSendTaskActivity extends MyBaseActivity{
  @BindView(R2.id.rl_service)
  View rlService;
  @Autowired(name = "type")
  int type;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.task_activity_home_send_task;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Must run before type is read; without it type stays 0 and the service row is always shown.
    ARouter.getInstance().inject(this);
    setTitle("");

    // For example, type 1 hides the service row, while 0 or a negative value leaves it visible.
    if (type > 0) {
      rlService.setVisibility(View.GONE);
    }
  }

  /**
   * Left empty because this screen has no injected presenter or other dependencies.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
  }

  @OnClick({R2.id.rl_service, R2.id.rl_store, R2.id.rl_store2, R2.id.rl_interlock})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.rl_store) {
      // This check sits on top of the binding's own debounce, so a quick second tap after the
      // first one has been handled is also dropped.
      if (VoidRepeatClickUtil.isFastDoubleClick()) {
        return;
      }
      // The two store rows differ only in the number passed to sA2MemberSquare: 7 here and 8 for
      // rl_store2.
      Utils.sA2MemberSquare(this,7);
    } else if (id == R.id.rl_store2) {
      if (VoidRepeatClickUtil.isFastDoubleClick()) {
        return;
      }
      Utils.sA2MemberSquare(this,8);
    } else if (id == R.id.rl_service) {
      if (VoidRepeatClickUtil.isFastDoubleClick()) {
        return;
      }
      Utils.sA2BeSubst(this);
    } else if (id == R.id.rl_interlock) {
      if (VoidRepeatClickUtil.isFastDoubleClick()) {
        return;
      }
      Utils.sA2InterlockHeadquarters(this);
    }
  }
}

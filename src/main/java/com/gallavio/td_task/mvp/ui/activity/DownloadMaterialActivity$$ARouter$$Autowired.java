/*
 * Copies the launch intent's "taskId" and "type" extras into the DownloadMaterialActivity passed
 * to inject. When there is no "type" extra, getIntExtra falls back to taskType's current value, so
 * the field keeps its default.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DownloadMaterialActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DownloadMaterialActivity substitute = (DownloadMaterialActivity)target;
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.taskType = substitute.getIntent().getIntExtra("type", substitute.taskType);
  }
}

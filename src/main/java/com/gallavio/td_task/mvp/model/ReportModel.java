/*
 * Handles the report screen's requests: loading an existing report by id, listing report
 * categories for a numeric type, and submitting a report as a string map. All three go through
 * TaskService, obtained from the repository manager. Each returns the raw Observable for the
 * caller to subscribe to.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.ReportContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.ReportTypeEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class ReportModel extends BaseModel implements ReportContract.Model {

    @Inject
    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取举报详情
     */
    @Override
    public Observable<TdResult<ReportDetailEntity, Object>> getReportDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getReportDetail(id);
    }

    /**
     * 获取举报分类
     */
    @Override
    public Observable<TdResult<List<ReportTypeEntity>, Object>> getReportTypeList(int type) {
        // The int type is the only non-string parameter in this model and is forwarded as is.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getReportTypeList(type);
    }

    @Override
    public Observable<TdResult<Object, Object>> submitReport(Map<String, String> map) {
        // The map is sent without checks, and the result data is untyped.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).submitReport(map);
    }
}

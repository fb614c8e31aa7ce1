package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.InvoiceManageContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Fragment-scoped model for invoice headers.
 */
@FragmentScope
public class InvoiceManageModel extends BaseModel implements InvoiceManageContract.Model {
    @Inject
    public InvoiceManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 发票抬头列表
     *
     * @param user_id  人员id
     * @param pageNum  页码
     * @param pageSize 每页条数
     * @return
     */
    @Override
    public Observable<TdResult<List<InvoiceHeadEntity>, Object>> getInvoiceHeadList( String user_id,String pageNum, String pageSize) {
        // Unlike InvoiceListModel, paging is passed as strings, and user_id comes first. The
        // argument order must match the service signature.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvoiceHeadList(user_id,pageNum, pageSize);
    }
}

package com.gallavio.td_task.component.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The td_task module's provider behind "/task/service/GankInfoService". No caller asks it for
 * anything yet, so it only keeps the context ARouter initialises it with.
 */
@Route(path = "/task/service/GankInfoService")
public class GankInfoServiceImpl implements IProvider {
    /**
     * Set by ARouter when it first builds this provider. Nothing in this class reads the stored
     * context.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }
}

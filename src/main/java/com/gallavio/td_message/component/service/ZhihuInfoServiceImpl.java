package com.gallavio.td_message.component.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import me.jessyan.armscomponent.commonsdk.core.RouterHub;

/**
 * The module's service, found by ARouter under RouterHub.ZHIHU_SERVICE_ZHIHUINFOSERVICE; no caller
 * asks it for anything yet.
 */
@Route(path = RouterHub.ZHIHU_SERVICE_ZHIHUINFOSERVICE)
public class ZhihuInfoServiceImpl implements IProvider {
    /**
     * Nothing to set up: the service holds no state.
     */
    @Override
    public void init(Context context) {
    }
}

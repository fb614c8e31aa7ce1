/*
 * ARouter provider contract for SDK setup and for the umLogin and umLogout user calls.
 */
package me.jessyan.armscomponent.commonres.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface InitSdkUtil extends IProvider {

    void initSdk(Context context);

    void umLogin(String userId);

    void umLogout();
}

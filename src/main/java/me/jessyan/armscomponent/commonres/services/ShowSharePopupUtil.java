/*
 * ARouter provider contract for showing a share popup for any object, chosen by an integer item
 * type.
 */
package me.jessyan.armscomponent.commonres.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ShowSharePopupUtil extends IProvider {
    public void showSharePopup(Context context, Object object, int itemType);
}

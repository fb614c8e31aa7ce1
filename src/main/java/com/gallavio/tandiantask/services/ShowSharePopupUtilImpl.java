package com.gallavio.tandiantask.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallavio.tandiantask.mvp.ui.view.popup.BottomSharePopup;

import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;

/**
 * Opens the bottom share popup for an object of the given item type (see BottomSharePopup#setData).
 */
@Route(path = "/service/showSharePopup")
public class ShowSharePopupUtilImpl implements ShowSharePopupUtil {

    @Override
    public void showSharePopup(Context context, Object object, int itemType) {
        // A new popup on every call. itemType decides how the object is read.
        BottomSharePopup popup = new BottomSharePopup(context);
        popup.setData(object, itemType);
        popup.showPopupWindow();
    }

    @Override
    public void init(Context context) {
    }
}

/*
 * Runs the address screens through their routes against the recorded API. It covers listing saved
 * addresses, adding and editing one in the editor, and changing an order's contact. Each save is
 * first tried with a field missing, to check the toast and, for the add, that nothing was sent; it
 * is then completed to check the JSON body. Region picking goes through the province screen's
 * result, whose three CityBean names are joined into one region string.
 */
package com.gallavio.td_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_store.mvp.ui.activity.AddressListActivity;
import com.gallavio.td_store.mvp.ui.activity.EditOrAddAddressActivity;
import com.gallavio.td_store.mvp.ui.activity.EditOrderAddressActivity;
import com.lljjcoder.style.citythreelist.CityBean;
import com.lljjcoder.style.citythreelist.ProvinceActivity;

import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Service addresses: the list, adding and editing one, and changing an order's address. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends StoreTestBase {
    /**
     * Add endpoint; its absence from the log proves that a refused save sent nothing.
     */
    static final String ADD = "/rest/td/mall/shippingAddress/add";

    @Test
    public void listShowsAddressesAndOpensTheEditor() {
        // One saved address with id 3, marked default, with label 2.
        api.answerData("/rest/td/mall/shippingAddress/list",
                "{\"records\":[{\"id\":3,\"name\":\"张三\",\"phone\":\"13800001111\",\"region\":\"北京东城区\",\"address\":\"1号\",\"defaultAddr\":1,\"label\":2}]}");
        AddressListActivity activity = open(AddressListActivity.class, a -> Utils.sA2AddressList(a, false, null));
        RecyclerView list = activity.findViewById(R.id.recycler);
        layout(list);
        assertEquals("张三", text(activity, R.id.contactName_tv));
        // Label 2 is shown as the company tag.
        assertEquals("公司", text(activity, R.id.sb_tag));

        click(activity.findViewById(R.id.iv_edit));
        // Both the row's edit icon and the add button open the same editor.
        assertEquals(EditOrAddAddressActivity.class.getName(), started(activity));
        click(activity.findViewById(R.id.add_address_sb));
        assertEquals(EditOrAddAddressActivity.class.getName(), started(activity));
    }

    @Test
    public void newAddressNeedsEveryFieldThenIsAdded() {
        // A null bean opens the editor in add mode, titled for a new address.
        EditOrAddAddressActivity activity = open(EditOrAddAddressActivity.class, a -> Utils.sA2EditOrAddAddress(a, null));
        assertEquals("新增地址", text(activity, R.id.public_toolbar_title));
        click(activity.findViewById(R.id.save_sb));
        // Fields are checked in order, and the contact name comes first.
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.contactName_et)).setText("李四");
        ((EditText) activity.findViewById(R.id.phoneNumber_et)).setText("13900002222");
        ((EditText) activity.findViewById(R.id.address_et)).setText("2号楼");
        click(activity.findViewById(R.id.save_sb));
        // With contact, phone and street filled, the missing region still blocks the save.
        assertEquals("所在地区不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(api.last(ADD));

        click(activity.findViewById(R.id.region_address_tv));
        // The region field starts the province picker for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ProvinceActivity.class.getName(), pick.getComponent().getClassName());
        // The result holds province, city and area beans; joined, their names give the region
        // 北京北京市东城区.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("province", new CityBean("11", "北京")).putExtra("city", new CityBean("1101", "北京市"))
                .putExtra("area", new CityBean("110101", "东城区")));
        RecyclerView tags = activity.findViewById(R.id.recycler);
        layout(tags);
        // Tapping the first tag row sets label 1.
        click(tags.getChildAt(0).findViewById(R.id.tv));
        click(activity.findViewById(R.id.save_sb));
        String body = body(ADD);
        // Every field is sent as a string; defaultAddr is 0 because the default switch was never
        // touched.
        assertTrue(body, body.contains("\"name\":\"李四\"") && body.contains("\"region\":\"北京北京市东城区\"")
                && body.contains("\"label\":\"1\"") && body.contains("\"defaultAddr\":\"0\""));
        // A successful add closes the editor.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedAddressIsEditedOrDeleted() {
        // Gson builds the bean from the same record the list test answers with.
        AddressBean bean = new com.google.gson.Gson().fromJson("{\"id\":3,\"name\":\"张三\",\"phone\":\"13800001111\","
                + "\"region\":\"北京东城区\",\"address\":\"1号\",\"defaultAddr\":1,\"label\":2}", AddressBean.class);
        EditOrAddAddressActivity activity = open(EditOrAddAddressActivity.class, a -> Utils.sA2EditOrAddAddress(a, bean));
        assertEquals("张三", text(activity, R.id.contactName_et));
        // Saving without changes sends the edit with the bean's id, label and default flag, each
        // as a string.
        click(activity.findViewById(R.id.save_sb));
        String body = body("/rest/td/mall/shippingAddress/edit");
        assertTrue(body, body.contains("\"id\":\"3\"") && body.contains("\"label\":\"2\"") && body.contains("\"defaultAddr\":\"1\""));

        click(activity.findViewById(R.id.delete_sb));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Deleting waits for the confirm dialog's right button.
        click(dialog.findViewById(R.id.right_btn));
        assertTrue(body("/rest/td/mall/shippingAddress/delete").contains("\"id\":\"3\""));
    }

    @Test
    public void orderAddressIsChanged() {
        // The route passes order id o1 together with the current phone, name and street.
        EditOrderAddressActivity activity = open(EditOrderAddressActivity.class,
                a -> Utils.sA2EditOrderAddress(a, "o1", "13800001111", "张三", "1号"));
        assertEquals("张三", text(activity, R.id.contactName_et));
        ((EditText) activity.findViewById(R.id.phoneNumber_et)).setText("");
        click(activity.findViewById(R.id.save_sb));
        // A cleared phone stops the save.
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.phoneNumber_et)).setText("13900002222");
        click(activity.findViewById(R.id.save_sb));
        String body = body("/rest/td/mall/mallOrder/updateContact");
        // The order is named by mallOrderId and the new phone goes as buyerMobile.
        assertTrue(body, body.contains("\"mallOrderId\":\"o1\"") && body.contains("\"buyerMobile\":\"13900002222\""));
        // Success is reported in a dialog rather than a toast.
        assertEquals("地址修改成功!", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.need_show_msg_tv)).getText().toString());
    }

    @Test
    public void pickedRegionIsSentWithTheOrderAddress() {
        EditOrderAddressActivity activity = open(EditOrderAddressActivity.class,
                a -> Utils.sA2EditOrderAddress(a, "o1", "13800001111", "张三", "1号"));
        click(activity.findViewById(R.id.region_address_tv));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picked names are 北京, 北京市 and 东城区.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("province", new CityBean("11", "北京")).putExtra("city", new CityBean("1101", "北京市"))
                .putExtra("area", new CityBean("110101", "东城区")));
        click(activity.findViewById(R.id.save_sb));
        String body = body("/rest/td/mall/mallOrder/updateContact");
        // buyerAddress joins the picked region with the street from the route: 北京北京市东城区 + 1号.
        assertTrue(body, body.contains("\"buyerAddress\":\"北京北京市东城区1号\""));
    }
}

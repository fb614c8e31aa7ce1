/*
 * Fills the invoice head and address forms step by step. It checks that each required field is
 * refused in turn with its own toast, and that a complete form reaches the edit, delete or
 * change-address endpoint. The edit pages are answered with HEAD from the details endpoint, so
 * their fields open already filled in.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Invoice heads and addresses: adding a head, editing and deleting one, and changing the
 * receiving address, with their required fields.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHeadScreensTest extends MineTestBase {
    /**
     * Endpoint that saves a head, both when adding one and when editing one.
     */
    private static final String EDIT = "/rest/td/platform/invoice/title/edit";
    private static final String DETAIL = "/rest/td/platform/invoice/title/details";
    /**
     * A head with id 4, which matches the id passed to the edit routes below.
     */
    private static final String HEAD = "{\"id\":4,\"invoiceTitle\":\"某公司\",\"invoiceType\":1,\"invoiceTitleType\":1,"
            + "\"receivingName\":\"李四\",\"receivingPhone\":\"13700000000\",\"receivingAddress\":\"广东省深圳市\","
            + "\"receivingAddressDetails\":\"科技园1号\",\"areaId\":\"440300\"}";

    @Test
    public void addingAHeadNeedsTypeAndTitleThenSavesIt() {
        AddInvoiceHeadActivity a = open(AddInvoiceHeadActivity.class, l -> Utils.sA2AddInvoiceHead(l, 1, 0, ""));
        click(a.findViewById(R.id.tv_btn));
        // The type is checked first and the title only after it.
        assertEquals("请选择发票类型", ShadowToast.getTextOfLatestToast());
        ((RadioButton) a.findViewById(R.id.rb_common)).setChecked(true);
        click(a.findViewById(R.id.tv_btn));
        // Once a type is chosen, an empty title is refused next.
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        a.etHead.setText("张三");
        ((RadioButton) a.findViewById(R.id.rb_personal)).setChecked(true);
        // With a type and a title set, the head is saved and its title is sent as invoiceTitle.
        click(a.findViewById(R.id.tv_btn));
        String body = api.last(EDIT).getBody().readUtf8();
        assertTrue(body, body.contains("\"invoiceTitle\":\"张三\""));
    }

    @Test
    public void editingAHeadShowsItAndDeletesIt() {
        api.answerData(DETAIL, HEAD);
        EditInvoiceHeadActivity a = open(EditInvoiceHeadActivity.class, l -> Utils.sA2EditInvoiceHead(l, 1, "4"));
        // The id passed to the route is sent as the id query parameter of the details request.
        assertEquals("4", api.last(DETAIL).getRequestUrl().queryParameter("id"));
        assertEquals("某公司", a.tvHead.getText().toString());
        // The title starts as 某公司 from HEAD and is emptied to test the save check.
        a.tvHead.setText("");
        click(a.findViewById(R.id.tv_right));
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        // The refused save sent no edit request.
        assertNull(api.last(EDIT));
        // The left button deletes the head, and the delete body carries its id, 4.
        click(a.findViewById(R.id.tv_left));
        assertTrue(api.last("/rest/td/platform/invoice/title/delete").getBody().readUtf8().contains("4"));
    }

    @Test
    public void theReceivingAddressIsShownAndChanged() {
        api.answerData(DETAIL, HEAD);
        EditInvoiceAddressActivity a = open(EditInvoiceAddressActivity.class, l -> Utils.sA2EditInvoiceAddress(l, "4"));
        // The receiver and area fields are filled from HEAD's receivingName and receivingAddress.
        assertEquals("李四", a.etTaker.getText().toString());
        assertEquals("广东省深圳市", a.tvArea.getText().toString());
        // An empty receiver is refused with a toast; the new one is then sent in the
        // change-address body.
        a.etTaker.setText("");
        click(a.findViewById(R.id.tv_btn));
        assertEquals("请输入收票人", ShadowToast.getTextOfLatestToast());
        a.etTaker.setText("王五");
        click(a.findViewById(R.id.tv_btn));
        String body = api.last("/rest/td/platform/invoice/title/change/address").getBody().readUtf8();
        assertTrue(body, body.contains("王五"));
    }
}

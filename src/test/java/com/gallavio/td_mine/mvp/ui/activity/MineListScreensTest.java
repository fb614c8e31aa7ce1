/*
 * Opens each list screen and simple page of the mine module with answers from the shared
 * ApiServer, and checks the rows, text and requests that result. Rows are counted in three ways:
 * through a screen's mAdapter, through a RecyclerView's adapter, or through rowsOf. Paging tests
 * pass refusedPageIsAskedForAgain the call that a load-more makes on that screen. That call is
 * loadData(false), a presenter method reached through BaseActivity's mPresenter field, or a drawn
 * pull-up gesture. Every answer is registered before the screen is opened or the page is asked
 * for.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The list screens of the mine side (name cards, equities, exchange, invites, team, records,
 * service progress, footprints, collects, transactions, package and stream details, store) and
 * the simple result and image pages, each with the data the API stand-in gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineListScreensTest extends MineTestBase {
    /**
     * A page of two empty records. It is enough for a row count when no field values are checked.
     */
    private static final String TWO = "{\"records\":[{},{}]}";

    /**
     * Gives -1 when the list has no adapter yet, so that case is not mistaken for an empty
     * adapter, which gives 0.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void nameCardListsShowTheUsersCards() {
        // Two expert cards with full details: the list must hold both, in order, with the first
        // one's name.
        api.answerData("/rest/td/system/businessCard/getGeekApply", "[{\"cardId\":1,\"cardName\":\"抖音号A\",\"platformType\":1,\"fansNum\":10,\"likesNum\":5,\"detail\":{\"bindType\":\"1\",\"platformType\":1,\"fansNum\":10,\"likesNum\":5}},{\"cardId\":2,\"cardName\":\"小红书B\",\"platformType\":1,\"fansNum\":10,\"likesNum\":5,\"detail\":{\"bindType\":\"1\",\"platformType\":1,\"fansNum\":10,\"likesNum\":5}}]");
        ExpertNameCardActivity expert = open(ExpertNameCardActivity.class, l -> Utils.sA2ExpertNameCard(l, 0, ""));
        assertEquals(2, expert.mAdapter.getData().size());
        assertEquals("抖音号A", expert.mAdapter.getData().get(0).getCardName());

        api.answerData("/rest/td/system/businessCard/getSellerApply", "[{\"detail\":{\"storeName\":\"小店\"}}]");
        MerchantNameCardActivity merchant = open(MerchantNameCardActivity.class, l -> Utils.sA2MerchantNameCard(l));
        assertEquals(1, merchant.mAdapter.getData().size());

        // Three empty objects still make three operator card rows.
        api.answerData("/rest/td/system/businessCard/getOperatorApply", "[{},{},{}]");
        IdcNameCardActivity idc = open(IdcNameCardActivity.class, l -> Utils.sA2IdcNameCard(l, 0, ""));
        assertEquals(3, idc.mAdapter.getData().size());
    }

    @Test
    public void anEmptyReloadClearsTheExpertCards() {
        api.answerData("/rest/td/system/businessCard/getGeekApply", "[{\"cardId\":1,\"cardName\":\"抖音号A\",\"platformType\":1,\"detail\":{\"bindType\":\"1\",\"platformType\":1}}]");
        ExpertNameCardActivity expert = open(ExpertNameCardActivity.class, l -> Utils.sA2ExpertNameCard(l, 0, ""));
        assertEquals(1, expert.mAdapter.getData().size());
        api.answerData("/rest/td/system/businessCard/getGeekApply", "[]");
        // The list reloads on an EventBus post tagged refresh_name_card. The message itself
        // carries nothing.
        org.simple.eventbus.EventBus.getDefault().post(android.os.Message.obtain(), "refresh_name_card");
        idle();
        // The empty reload must clear the rows rather than keep the old card.
        assertEquals(0, expert.mAdapter.getData().size());
    }

    @Test
    public void aCardWithoutItsDetailIsShownAndItsBindingButtonLooksUpTheGoods() {
        // The card has only a basic part and no detail. It must still get a row with a binding
        // button.
        api.answerData("/rest/td/system/businessCard/getGeekApply", "[{\"cardId\":3,\"basic\":{\"id\":30,\"status\":1}}]");
        ExpertNameCardActivity expert = open(ExpertNameCardActivity.class, l -> Utils.sA2ExpertNameCard(l, 0, ""));
        // Row views only exist after a layout pass, so the list is laid out before its first child
        // is read.
        layout(expert.mRecyclerView);
        TextView binding = expert.mRecyclerView.getChildAt(0).findViewById(R.id.sb_binding);
        assertEquals("付费绑定", binding.getText().toString());
        click(binding);
        assertNotNull(api.last("/rest/td/mall/goods/common/listGeekPayCardGoodsId"));
    }

    @Test
    public void merchantCardFormRefusesAnEmptyStoreAndSubmits() {
        // An empty category page lets the form open without a category list.
        api.answerData("/rest/td/system/business/category/list", "{\"records\":[]}");
        AddMerchantNameCardActivity a = open(AddMerchantNameCardActivity.class,
                l -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/AddMerchantNameCardActivity").withInt("identityType", 1).navigation(l));
        // With no store name the submit sends nothing, which the null from api.last shows.
        click(a.findViewById(R.id.tv_submit));
        assertEquals(null, api.last("/rest/td/system/businessCard/sellerApply"));
        ((TextView) a.findViewById(R.id.et_store_name)).setText("好味小馆");
        click(a.findViewById(R.id.tv_submit));
        String body = api.last("/rest/td/system/businessCard/sellerApply").getBody().readUtf8();
        assertTrue(body, body.contains("\"storeName\":\"好味小馆\""));
    }

    @Test
    public void merchantCardEditNamesTheLoadedCard() {
        api.answerData("/rest/td/system/business/category/list", "{\"records\":[]}");
        // With an id in the route the screen loads the stored card. The detail id 42 must go into
        // the edit body as a number.
        api.answerData("/rest/td/system/businessCard/getSellerApplyByBasicId", "{\"detail\":{\"id\":42,\"storeName\":\"老店\"}}");
        AddMerchantNameCardActivity a = open(AddMerchantNameCardActivity.class,
                l -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/AddMerchantNameCardActivity").withInt("identityType", 1).withString("id", "5").navigation(l));
        assertEquals("老店", ((TextView) a.findViewById(R.id.et_store_name)).getText().toString());
        click(a.findViewById(R.id.tv_submit));
        String body = api.last("/rest/td/system/businessCard/editSellerApply").getBody().readUtf8();
        assertTrue(body, body.contains("\"detailId\":42"));
    }

    @Test
    public void equitiesAndExchangeShowTheirLists() throws Exception {
        api.answerData("/rest/td/platform/package/getPckInfo", "[{\"title\":\"曝光\",\"totalPersonNum\":\"10\",\"unlockPersonNum\":\"3\"}]");
        EquitiesActivity equities = open(EquitiesActivity.class, l -> Utils.sA2Equities(l, "1", "套餐"));
        // The first argument of sA2Equities is sent as the pckType query parameter.
        assertEquals("1", api.last("/rest/td/platform/package/getPckInfo").getRequestUrl().queryParameter("pckType"));
        assertEquals(1, rows(equities.recyclerView));

        api.answerData("/rest/td/platform/redeemCode/listRedeemLog", "{\"records\":[{\"redeemCode\":\"AB12\",\"redeemGoodsName\":\"会员月卡\"}]}");
        ExchangeActivity exchange = open(ExchangeActivity.class, l -> Utils.sA2Exchange(l));
        assertNotNull(api.last("/rest/td/platform/redeemCode/listRedeemLog"));
        // The exchange screen's redeem log is counted through its mAdapter field with rowsOf.
        assertEquals(1, rowsOf(exchange));
    }

    @Test
    public void invitesTeamAndRecordsShowTheirPages() {
        api.answerData("/rest/td/system/registration/invited/list", "{\"records\":[{\"nickName\":\"阿花\",\"mobile\":\"138\"}]}");
        api.answerData("/rest/td/system/registration/invited/getInvitedStatis", "{\"invitedNum\":\"5\"}");
        InviteActivity invite = open(InviteActivity.class, l -> Utils.sA2Invite(l));
        assertEquals(1, invite.mAdapter.getData().size());
        // The invite count text is built from invitedNum 5.
        assertEquals("成功邀请 5 人", invite.tvInviteNum.getText().toString());

        api.answerData("/rest/td/system/registration/invited/listOutGroupInvitedList", TWO);
        // The team screen gets its figures as intent arguments; only its list comes from the
        // server.
        TeamDetailActivity team = open(TeamDetailActivity.class, l -> Utils.sA2TeamDetail(l, "10", "2", "1", "5", "0"));
        assertEquals(2, team.mAdapter.getData().size());

        api.answerData("/rest/td/system/sellerManagement/listGeekApplyLogV2", "{\"records\":[{}],\"total\":\"1\"}");
        api.answerData("/rest/td/system/sellerManagement/getShareVideoStatis", "{\"totalCommentCount\":\"7\",\"totalDiggCount\":\"9\"}");
        PunchingCardRecordActivity record = open(PunchingCardRecordActivity.class, l -> Utils.sA2PunchingCardRecord(l));
        // The comment and like counts come from the statistics answer, not from the record list.
        assertEquals("7", record.tvComment.getText().toString());
        assertEquals("9", record.tvLike.getText().toString());
    }

    @Test
    public void refusedInvitePageIsAskedForAgain() {
        String path = "/rest/td/system/registration/invited/list";
        api.answerData(path, "{\"records\":[{\"nickName\":\"阿花\",\"mobile\":\"138\"}]}");
        InviteActivity invite = open(InviteActivity.class, l -> Utils.sA2Invite(l));
        // loadData(false) asks for the next page; the refused page must be asked for again on the
        // next pull.
        refusedPageIsAskedForAgain(path, TWO, () -> invite.loadData(false));   // what a pull-up at the end of the list calls
    }

    @Test
    public void progressFootprintsCollectsAndMoneyListsShowTheirPages() {
        api.answerData("/rest/td/mall/workOrder/list", "{\"records\":[{\"orderNo\":\"NO1\",\"stepList\":[{\"status\":\"0\",\"writing\":\"已下单\"}]}]}");
        ServiceProgressListActivity progress = open(ServiceProgressListActivity.class, l -> Utils.sA2ServiceProgressList(l, "m1"));
        // The id given to sA2ServiceProgressList goes out as mallOrderId.
        assertEquals("m1", api.last("/rest/td/mall/workOrder/list").getRequestUrl().queryParameter("mallOrderId"));
        assertEquals(1, progress.mAdapter.getData().size());
        // The first order comes back with isDisplay true, although the answer has no such field.
        assertTrue(progress.mAdapter.getData().get(0).isDisplay());

        api.answerData("/rest/td/platform/task/ListTaskFootprint", "{\"records\":[{\"platformType\":1,\"publishType\":1},{\"platformType\":2,\"publishType\":2}]}");
        TrackListActivity track = open(TrackListActivity.class, l -> Utils.sA2TrackList(l));
        assertEquals(2, track.mAdapter.getData().size());

        api.answerData("/rest/td/platform/task/listCollected", "{\"records\":[{\"type\":2,\"name\":\"商品A\",\"price\":\"9.9\",\"dataId\":\"5\"}]}");
        CollectListActivity collect = open(CollectListActivity.class, l -> Utils.sA2CollectList(l));
        assertEquals(1, collect.mAdapter.getData().size());

        // CouponListActivity is fed from the balance transaction path, so the transaction answer
        // fills its rows.
        api.answerData("/rest/td/platform/balance/transaction/list", TWO);
        CouponListActivity coupons = open(CouponListActivity.class, l -> Utils.sA2CouponList(l));
        assertEquals(2, coupons.mAdapter.getData().size());

        api.answerData("/rest/td/platform/sellerMaterial/listSellerMaterial", "[{\"name\":\"视频\",\"totalNum\":\"10\",\"usedNum\":\"4\"}]");
        PackageDetailsActivity pack = open(PackageDetailsActivity.class, l -> Utils.sA2PackageDetails(l));
        assertEquals(1, pack.mAdapter.getData().size());

        api.answerData("/rest/td/platform/sellerMaterial/listSellerMaterialUsed", TWO);
        StreamDetailsActivity stream = open(StreamDetailsActivity.class, l -> Utils.sA2StreamDetails(l));
        assertEquals(2, stream.mAdapter.getData().size());
    }

    @Test
    public void refusedStreamPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/platform/sellerMaterial/listSellerMaterialUsed";
        api.answerData(path, TWO);
        StreamDetailsActivity stream = open(StreamDetailsActivity.class, l -> Utils.sA2StreamDetails(l));
        // mPresenter is declared on BaseActivity, so it is looked up there and not on the screen's
        // own class.
        java.lang.reflect.Field field = com.jess.arms.base.BaseActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        com.gallavio.td_mine.mvp.presenter.StreamDetailsPresenter presenter = (com.gallavio.td_mine.mvp.presenter.StreamDetailsPresenter) field.get(stream);
        // getStreamDetails is called with false, as on a load-more.
        refusedPageIsAskedForAgain(path, TWO, () -> presenter.getStreamDetails(false, "", ""));
    }

    @SuppressWarnings("unchecked")
    private static <P> P presenterOf(android.app.Activity screen) throws Exception {
        java.lang.reflect.Field field = com.jess.arms.base.BaseActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        return (P) field.get(screen);
    }

    @Test
    public void refusedCollectPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/platform/task/listCollected";
        api.answerData(path, TWO);
        com.gallavio.td_mine.mvp.presenter.CollectListPresenter presenter = presenterOf(open(CollectListActivity.class, l -> Utils.sA2CollectList(l)));
        refusedPageIsAskedForAgain(path, TWO, () -> presenter.getCollectList(false));
    }

    @Test
    public void refusedTransactionPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/platform/balance/transaction/list";
        api.answerData(path, TWO);
        com.gallavio.td_mine.mvp.presenter.CouponListPresenter presenter = presenterOf(open(CouponListActivity.class, l -> Utils.sA2CouponList(l)));
        refusedPageIsAskedForAgain(path, TWO, () -> presenter.getTransactionList(false));
    }

    @Test
    public void refusedRedeemPageIsAskedForAgain() {
        String path = "/rest/td/platform/redeemCode/listRedeemLog";
        api.answerData(path, TWO);
        ExchangeActivity exchange = open(ExchangeActivity.class, l -> Utils.sA2Exchange(l));
        refusedPageIsAskedForAgain(path, TWO, () -> exchange.loadData(false));   // what a pull-up calls
    }

    @Test
    public void refusedPackagePageIsAskedForAgain() {
        String path = "/rest/td/platform/sellerMaterial/listSellerMaterial";
        api.answerData(path, "[{\"name\":\"视频\"}]");
        PackageDetailsActivity pack = open(PackageDetailsActivity.class, l -> Utils.sA2PackageDetails(l));
        // The package screen is paged here by a drawn pull-up. The second answer has a different
        // name, so the retried page can be told apart.
        refusedPageIsAskedForAgain(path, "[{\"name\":\"图片\"}]", () -> pullUp(pack));
    }

    @Test
    public void refusedRecordPageIsAskedForAgain() {
        String path = "/rest/td/system/sellerManagement/listGeekApplyLogV2";
        // Each answer claims a total of 9 while giving one record.
        api.answerData(path, "{\"records\":[{}],\"total\":\"9\"}");
        PunchingCardRecordActivity record = open(PunchingCardRecordActivity.class, l -> Utils.sA2PunchingCardRecord(l));
        refusedPageIsAskedForAgain(path, "{\"records\":[{}],\"total\":\"9\"}", () -> record.loadData(false));
    }

    @Test
    public void refusedProgressPageIsAskedForAgain() {
        String path = "/rest/td/mall/workOrder/list";
        api.answerData(path, TWO);
        ServiceProgressListActivity progress = open(ServiceProgressListActivity.class, l -> Utils.sA2ServiceProgressList(l, "m1"));
        refusedPageIsAskedForAgain(path, TWO, () -> progress.loadData(false));
    }

    @Test
    public void refusedTeamPageIsAskedForAgain() {
        String path = "/rest/td/system/registration/invited/listOutGroupInvitedList";
        api.answerData(path, TWO);
        TeamDetailActivity team = open(TeamDetailActivity.class, l -> Utils.sA2TeamDetail(l, "10", "2", "1", "5", "0"));
        refusedPageIsAskedForAgain(path, TWO, () -> team.loadData(false));
    }

    @Test
    public void refusedFootprintPageIsAskedForAgain() {
        String path = "/rest/td/platform/task/ListTaskFootprint";
        String footprints = "{\"records\":[{\"platformType\":1,\"publishType\":1}]}";
        api.answerData(path, footprints);
        TrackListActivity track = open(TrackListActivity.class, l -> Utils.sA2TrackList(l));
        refusedPageIsAskedForAgain(path, footprints, () -> track.loadData(false));
    }

    @Test
    public void packageDetailsLoadTheNextPageOnAPullUp() {
        api.answerData("/rest/td/platform/sellerMaterial/listSellerMaterial", "[{\"name\":\"视频\"}]");
        PackageDetailsActivity pack = open(PackageDetailsActivity.class, l -> Utils.sA2PackageDetails(l));
        // The first load asks for page 1; the pull-up must ask for page 2 and add its row, giving
        // 2 rows.
        assertEquals("1", api.last("/rest/td/platform/sellerMaterial/listSellerMaterial").getRequestUrl().queryParameter("page"));
        pullUp(pack);
        assertEquals("2", api.last("/rest/td/platform/sellerMaterial/listSellerMaterial").getRequestUrl().queryParameter("page"));
        assertEquals(2, pack.mAdapter.getData().size());
        // An empty page ends the paging: further pulls ask for no page after it.
        api.answerData("/rest/td/platform/sellerMaterial/listSellerMaterial", "[]");
        // Of the three pulls, only the first asks for page 3 and gets an empty page. The last
        // requested page is still 3 after the other two.
        for (int i = 0; i < 3; i++) {
            pullUp(pack);
        }
        assertEquals("3", api.last("/rest/td/platform/sellerMaterial/listSellerMaterial").getRequestUrl().queryParameter("page"));
    }

    /** A finger drawn up over the list, past the load-more distance. */
    private static void pullUp(android.app.Activity screen) {
        // The screen is laid out first so that the refresh layout has a size to drag in.
        layout(screen);
        android.view.View smart = screen.findViewById(R.id.smart);
        long t = android.os.SystemClock.uptimeMillis();
        // The finger goes down at y 350 and moves up to 200, then to 50, 50 ms apart, and lifts at
        // 50. This 300-pixel upward drag is the pull-up; idle then runs the load it starts.
        smart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 350, 0));
        smart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 200, 0));
        smart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 100, 50, 0));
        smart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 100, 50, 0));
        idle();
    }

    @Test
    public void emptyCollectsShowTheEmptyHint() {
        api.answerData("/rest/td/platform/task/listCollected", "{\"records\":[]}");
        CollectListActivity collect = open(CollectListActivity.class, l -> Utils.sA2CollectList(l));
        // An empty records list must show the tv_empty hint.
        assertEquals(android.view.View.VISIBLE, collect.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void storeAndResultAndImagePagesShowWhatTheyAreGiven() {
        api.answerData("/rest/td/system/sellerManagement/getApplyInfo", "{\"id\":\"3\",\"materialList\":[{},{}]}");
        StoreManageActivity store = open(StoreManageActivity.class, l -> Utils.sA2StoreManage(l));
        // The store info line counts the materials in the answer: two here.
        assertEquals("素材2个", ((TextView) store.findViewById(R.id.tv_info)).getText().toString());

        // Result type 1 shows the submitted, awaiting-review text.
        ApplyResultActivity result = open(ApplyResultActivity.class, l -> Utils.sA2ApplyResult(l, 1));
        assertEquals("提交成功，等待审核", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());

        ImagePreviewActivity preview = open(ImagePreviewActivity.class, l -> Utils.sA2ImagePreview(l, "http://127.0.0.1/a.png"));
        ImageView image = preview.findViewById(R.id.iv_image);
        // Tapping the previewed image closes the preview.
        image.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void storeManageQuotesAGradesPriceAndEditsOrSubmitsTheStore() {
        api.answerData("/rest/td/system/sellerManagement/getApplyInfo", "{\"id\":\"3\",\"materialList\":[{\"link\":\"http://127.0.0.1/m.mp4\"}]}");
        // Two grades are offered; the test picks the second one, g2.
        api.answerData("/rest/td/system/businessCard/listTitokGroupLevel", "[{\"id\":\"g1\",\"name\":\"LV1\"},{\"id\":\"g2\",\"name\":\"LV2\"}]");
        api.answerData("/rest/td/platform/task/getCandidatePrice", "{\"sellingPrice\":\"12.5\"}");
        StoreManageActivity a = open(StoreManageActivity.class, l -> Utils.sA2StoreManage(l));
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        // The rows come from the apply info answer. Each row holds a nested grade list, which only
        // has views after layout.
        layout(a);
        RecyclerView grades = rows.getChildAt(0).findViewById(R.id.recyclerView);
        // The second grade chip is scrolled to and laid out so that its view holder exists.
        grades.scrollToPosition(1);
        layout(grades);
        android.view.View chip = grades.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("LV2", ((TextView) chip.findViewById(R.id.txt_name)).getText().toString());
        click(chip.findViewById(R.id.root_view));
        // Picking grade g2 asks for a candidate price with that grade and task mode 2.
        okhttp3.HttpUrl price = api.last("/rest/td/platform/task/getCandidatePrice").getRequestUrl();
        assertEquals("g2", price.queryParameter("titokGroupLevel"));
        assertEquals("2", price.queryParameter("taskMode"));
        // The screen is laid out again so the row shows the price from the answer before the count
        // is typed.
        layout(a);
        ((TextView) rows.getChildAt(0).findViewById(R.id.et_input)).setText("3");
        // The average price shown is the 12.5 price times the count 3, so it reads 37.5元.
        assertEquals("37.5元", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_avg_price)).getText().toString());
        click(a.findViewById(R.id.tv_submit));
        String body = api.last("/rest/td/system/sellerManagement/editApply").getBody().readUtf8();
        // The edit body keeps the loaded id and material link. It sends needNum 3 as a number and
        // the chosen grade, and avgPrice stays the unit price of 12.5.
        assertTrue(body, body.contains("\"id\":\"3\"") && body.contains("m.mp4") && body.contains("\"needNum\":3")
                && body.contains("\"grade_id\":\"g2\"") && body.contains("\"avgPrice\":\"12.5\""));
        assertTrue(a.isFinishing());
        // Without a loaded application the store is submitted anew.
        api.answerData("/rest/td/system/sellerManagement/getApplyInfo", "null");
        StoreManageActivity first = open(StoreManageActivity.class, l -> Utils.sA2StoreManage(l));
        click(first.findViewById(R.id.tv_submit));
        assertTrue(api.last("/rest/td/system/sellerManagement/submitApply").getBody().readUtf8().contains("\"fansType\":2"));
    }

    @Test
    public void applicationResultPagesCloseOrOpenTheMemberSquare() {
        EnterResultActivity enter = open(EnterResultActivity.class, l -> Utils.sA2EnterResult(l));
        // On the entry result page, tv_btn closes the page.
        click(enter.findViewById(R.id.tv_btn));
        assertTrue(enter.isFinishing());

        // Both arrows open the member square screen of the task module, with type 3 for the left
        // one and 4 for the right one.
        MerchantApplyResultActivity merchant = open(MerchantApplyResultActivity.class, l -> Utils.sA2MerchantApplyResult(l, 1));
        click(merchant.findViewById(R.id.iv_left));
        android.content.Intent left = org.robolectric.Shadows.shadowOf(merchant).getNextStartedActivity();
        assertEquals("com.gallavio.td_task.mvp.ui.activity.MemberSquareActivity", left.getComponent().getClassName());
        assertEquals(3, left.getIntExtra("type", 0));
        click(merchant.findViewById(R.id.iv_right));
        assertEquals(4, org.robolectric.Shadows.shadowOf(merchant).getNextStartedActivity().getIntExtra("type", 0));
    }
}

/*
 * Fills a caller-supplied map with the navigation routes of the "mine" group, one put per
 * destination screen. Each entry maps a path string to a RouteMeta built from the destination
 * class, a lower-cased copy of that path, the group name, an optional table of parameter names
 * with integer codes, and two fixed integers. The method keeps no state of its own: everything it
 * does lands in the map argument, so the caller owns that map and decides when it is filled. Every
 * path begins with "/mine/" and every entry passes "mine" as its group. All but one entry target
 * an activity, and "/mine/MineFragment" targets a fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gallavio.td_mine.mvp.ui.activity.AboutActivity;
import com.gallavio.td_mine.mvp.ui.activity.AddExpertNameCardActivity;
import com.gallavio.td_mine.mvp.ui.activity.AddIntelligentVideoActivity;
import com.gallavio.td_mine.mvp.ui.activity.AddInvoiceHeadActivity;
import com.gallavio.td_mine.mvp.ui.activity.AddMerchantNameCardActivity;
import com.gallavio.td_mine.mvp.ui.activity.AddMerchantNameCardNewActivity;
import com.gallavio.td_mine.mvp.ui.activity.AddMerchantNameCardTwoActivity;
import com.gallavio.td_mine.mvp.ui.activity.ApplyResultActivity;
import com.gallavio.td_mine.mvp.ui.activity.BackgroundMusicActivity;
import com.gallavio.td_mine.mvp.ui.activity.BindingAccountActivity;
import com.gallavio.td_mine.mvp.ui.activity.ChangePhoneActivity;
import com.gallavio.td_mine.mvp.ui.activity.CollectListActivity;
import com.gallavio.td_mine.mvp.ui.activity.CommissionMallActivity;
import com.gallavio.td_mine.mvp.ui.activity.ComposeVideoActivity;
import com.gallavio.td_mine.mvp.ui.activity.ConfigVideoActivity;
import com.gallavio.td_mine.mvp.ui.activity.ConfigVideoFragmentActivity;
import com.gallavio.td_mine.mvp.ui.activity.ConfigVideoTitleActivity;
import com.gallavio.td_mine.mvp.ui.activity.CopywritingStyleActivity;
import com.gallavio.td_mine.mvp.ui.activity.CopywritingTempletActivity;
import com.gallavio.td_mine.mvp.ui.activity.CouponListActivity;
import com.gallavio.td_mine.mvp.ui.activity.CreateBGMActivity;
import com.gallavio.td_mine.mvp.ui.activity.EditInvoiceAddressActivity;
import com.gallavio.td_mine.mvp.ui.activity.EditInvoiceHeadActivity;
import com.gallavio.td_mine.mvp.ui.activity.EditUserInfoActivity;
import com.gallavio.td_mine.mvp.ui.activity.EnterExpertActivity;
import com.gallavio.td_mine.mvp.ui.activity.EnterMerchantActivity;
import com.gallavio.td_mine.mvp.ui.activity.EnterResultActivity;
import com.gallavio.td_mine.mvp.ui.activity.EnterVipActivity;
import com.gallavio.td_mine.mvp.ui.activity.EquitiesActivity;
import com.gallavio.td_mine.mvp.ui.activity.EventMarketingActivity;
import com.gallavio.td_mine.mvp.ui.activity.EventRuleActivity;
import com.gallavio.td_mine.mvp.ui.activity.ExchangeActivity;
import com.gallavio.td_mine.mvp.ui.activity.ExpertNameCardActivity;
import com.gallavio.td_mine.mvp.ui.activity.GroupCommissionActivity;
import com.gallavio.td_mine.mvp.ui.activity.IdcNameCardActivity;
import com.gallavio.td_mine.mvp.ui.activity.IdentityCardActivity;
import com.gallavio.td_mine.mvp.ui.activity.ImagePreviewActivity;
import com.gallavio.td_mine.mvp.ui.activity.IntelligentVideoActivity;
import com.gallavio.td_mine.mvp.ui.activity.IntelligentVideoTwoActivity;
import com.gallavio.td_mine.mvp.ui.activity.InviteActivity;
import com.gallavio.td_mine.mvp.ui.activity.InviteFriendActivity;
import com.gallavio.td_mine.mvp.ui.activity.InvoiceCenterActivity;
import com.gallavio.td_mine.mvp.ui.activity.InvoiceDetailActivity;
import com.gallavio.td_mine.mvp.ui.activity.LinkLookActivity;
import com.gallavio.td_mine.mvp.ui.activity.LogoutAccountOneActivity;
import com.gallavio.td_mine.mvp.ui.activity.LogoutAccountTwoActivity;
import com.gallavio.td_mine.mvp.ui.activity.LookBigImageActivity;
import com.gallavio.td_mine.mvp.ui.activity.LookFirmWxActivity;
import com.gallavio.td_mine.mvp.ui.activity.MerchantApplyResultActivity;
import com.gallavio.td_mine.mvp.ui.activity.MerchantNameCardActivity;
import com.gallavio.td_mine.mvp.ui.activity.PackageDetailsActivity;
import com.gallavio.td_mine.mvp.ui.activity.PunchingCardRecordActivity;
import com.gallavio.td_mine.mvp.ui.activity.ServiceProgressListActivity;
import com.gallavio.td_mine.mvp.ui.activity.SettingActivity;
import com.gallavio.td_mine.mvp.ui.activity.ShopProbingActivity;
import com.gallavio.td_mine.mvp.ui.activity.StoreManageActivity;
import com.gallavio.td_mine.mvp.ui.activity.StreamDetailsActivity;
import com.gallavio.td_mine.mvp.ui.activity.SystemMessagesSettingActivity;
import com.gallavio.td_mine.mvp.ui.activity.TeamDetailActivity;
import com.gallavio.td_mine.mvp.ui.activity.TimbreListActivity;
import com.gallavio.td_mine.mvp.ui.activity.TrackListActivity;
import com.gallavio.td_mine.mvp.ui.activity.TuanZhangActivity;
import com.gallavio.td_mine.mvp.ui.activity.TuanZhangCodeActivity;
import com.gallavio.td_mine.mvp.ui.activity.UpNickNameActivity;
import com.gallavio.td_mine.mvp.ui.activity.UpdatedActivity;
import com.gallavio.td_mine.mvp.ui.activity.VerifyPhoneActivity;
import com.gallavio.td_mine.mvp.ui.activity.VideoManageActivity;
import com.gallavio.td_mine.mvp.ui.activity.WalletActivity;
import com.gallavio.td_mine.mvp.ui.activity.WithdrawActivity;
import com.gallavio.td_mine.mvp.ui.fragment.MineFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ARouter's IRouteGroup, whose one method receives the map to fill. This class declares
 * no fields, so any instance yields the same entries and instances can be created and discarded
 * freely.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Each call repeats all 70 puts with new RouteMeta and HashMap objects. Under the Map contract,
   * a second call replaces the values already stored under these same keys rather than adding
   * duplicates, and any other keys already in the map are left untouched.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Shows the shape every entry follows. The key "/mine/AboutActivity" keeps its capitals, while
    // the third build argument "/mine/aboutactivity" is the same text lower-cased, so for every
    // route the key and the stored path are different strings. The null fifth argument means no
    // parameters are declared for this route. The trailing -1 and -2147483648 (Integer.MIN_VALUE)
    // are passed unchanged on all 70 entries, so no route in this group gets a different value in
    // either position.
    atlas.put("/mine/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/aboutactivity", "mine", null, -1, -2147483648));
    // The "new HashMap<String, Integer>() {{ ... }}" form creates an anonymous HashMap subclass
    // and fills it in its instance initializer. Its keys are parameter names and its values are
    // integer codes from the routing library. A code belongs to one route's name, not to the name
    // across the group: "id" has 3 here but 8 on the merchant name card, invoice head and invoice
    // detail routes.
    atlas.put("/mine/AddExpertNameCardActivity", RouteMeta.build(RouteType.ACTIVITY, AddExpertNameCardActivity.class, "/mine/addexpertnamecardactivity", "mine", new HashMap<String, Integer>() {{put("platformType", 3); put("id", 3); }}, -1, -2147483648));
    // Each parameter table is a separate object created for its own entry. Two routes never share
    // one table, even where their contents match.
    atlas.put("/mine/AddIntelligentVideoActivity", RouteMeta.build(RouteType.ACTIVITY, AddIntelligentVideoActivity.class, "/mine/addintelligentvideoactivity", "mine", new HashMap<String, Integer>() {{put("mTanDianTuiListEntity", 11); }}, -1, -2147483648));
    // HashMap keeps no insertion order, so the order of the puts inside the braces carries no
    // meaning. Only the name-to-code pairs matter.
    atlas.put("/mine/AddInvoiceHeadActivity", RouteMeta.build(RouteType.ACTIVITY, AddInvoiceHeadActivity.class, "/mine/addinvoiceheadactivity", "mine", new HashMap<String, Integer>() {{put("orderId", 8); put("isType", 3); put("key", 3); }}, -1, -2147483648));
    atlas.put("/mine/AddMerchantNameCardActivity", RouteMeta.build(RouteType.ACTIVITY, AddMerchantNameCardActivity.class, "/mine/addmerchantnamecardactivity", "mine", new HashMap<String, Integer>() {{put("identityType", 3); put("id", 8); }}, -1, -2147483648));
    // Declares exactly the same table as AddMerchantNameCardActivity ("identityType" 3, "id" 8),
    // but as its own entry with its own map. Editing one of the two routes leaves the other
    // unchanged.
    atlas.put("/mine/AddMerchantNameCardNewActivity", RouteMeta.build(RouteType.ACTIVITY, AddMerchantNameCardNewActivity.class, "/mine/addmerchantnamecardnewactivity", "mine", new HashMap<String, Integer>() {{put("identityType", 3); put("id", 8); }}, -1, -2147483648));
    // Both names here carry code 11. The same code is given to "mAnDianTuiListEntity"-style object
    // names elsewhere, such as "mTanDianTuiListEntity", "UserBasicEntity" and "voices".
    atlas.put("/mine/AddMerchantNameCardTwoActivity", RouteMeta.build(RouteType.ACTIVITY, AddMerchantNameCardTwoActivity.class, "/mine/addmerchantnamecardtwoactivity", "mine", new HashMap<String, Integer>() {{put("bean", 11); put("mNameCardListEntity", 11); }}, -1, -2147483648));
    // "type" gets code 3 here. On ConfigVideoActivity and EquitiesActivity the same name gets 8,
    // which is another case where one name carries different codes per route.
    atlas.put("/mine/ApplyResultActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyResultActivity.class, "/mine/applyresultactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // Code 9 for "other". CopywritingTempletActivity declares the identical single-entry table.
    atlas.put("/mine/BackgroundMusicActivity", RouteMeta.build(RouteType.ACTIVITY, BackgroundMusicActivity.class, "/mine/backgroundmusicactivity", "mine", new HashMap<String, Integer>() {{put("other", 9); }}, -1, -2147483648));
    // Routes passing null declare no parameters at all. This is different from passing an empty
    // table.
    atlas.put("/mine/BindingAccountActivity", RouteMeta.build(RouteType.ACTIVITY, BindingAccountActivity.class, "/mine/bindingaccountactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ChangePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/mine/changephoneactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/CollectListActivity", RouteMeta.build(RouteType.ACTIVITY, CollectListActivity.class, "/mine/collectlistactivity", "mine", null, -1, -2147483648));
    // "key" is given code 3 on every route in this method that declares it, from the invoice
    // routes through to WalletActivity.
    atlas.put("/mine/CommissionMallActivity", RouteMeta.build(RouteType.ACTIVITY, CommissionMallActivity.class, "/mine/commissionmallactivity", "mine", new HashMap<String, Integer>() {{put("key", 3); }}, -1, -2147483648));
    // "tanDianTuiId" is given code 8 on every route here that declares it, including the config
    // video, event marketing, updated and video manage routes.
    atlas.put("/mine/ComposeVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ComposeVideoActivity.class, "/mine/composevideoactivity", "mine", new HashMap<String, Integer>() {{put("tanDianTuiId", 8); }}, -1, -2147483648));
    atlas.put("/mine/ConfigVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigVideoActivity.class, "/mine/configvideoactivity", "mine", new HashMap<String, Integer>() {{put("tanDianTuiId", 8); put("type", 8); }}, -1, -2147483648));
    // The largest mixed table in the method: five names using three different codes (9, 8 and 3).
    // A new parameter needs its own put inside these braces, or the route will not list it.
    atlas.put("/mine/ConfigVideoFragmentActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigVideoFragmentActivity.class, "/mine/configvideofragmentactivity", "mine", new HashMap<String, Integer>() {{put("contentListEntity", 9); put("tanDianTuiId", 8); put("dubbing", 3); put("model", 3); put("title", 8); }}, -1, -2147483648));
    // "title" is given code 8 on all five routes that declare it, so this route and
    // ExchangeActivity, EquitiesActivity, UpNickNameActivity and ConfigVideoFragmentActivity agree
    // on it.
    atlas.put("/mine/ConfigVideoTitleActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigVideoTitleActivity.class, "/mine/configvideotitleactivity", "mine", new HashMap<String, Integer>() {{put("dataTitle", 8); put("title", 8); }}, -1, -2147483648));
    // Code 9 for "entity". EventRuleActivity also declares "entity" with 9, alongside a second
    // name.
    atlas.put("/mine/CopywritingStyleActivity", RouteMeta.build(RouteType.ACTIVITY, CopywritingStyleActivity.class, "/mine/copywritingstyleactivity", "mine", new HashMap<String, Integer>() {{put("entity", 9); }}, -1, -2147483648));
    atlas.put("/mine/CopywritingTempletActivity", RouteMeta.build(RouteType.ACTIVITY, CopywritingTempletActivity.class, "/mine/copywritingtempletactivity", "mine", new HashMap<String, Integer>() {{put("other", 9); }}, -1, -2147483648));
    atlas.put("/mine/CouponListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/mine/couponlistactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/CreateBGMActivity", RouteMeta.build(RouteType.ACTIVITY, CreateBGMActivity.class, "/mine/createbgmactivity", "mine", null, -1, -2147483648));
    // A single "id" with code 8. InvoiceDetailActivity declares the same one-entry table.
    atlas.put("/mine/EditInvoiceAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditInvoiceAddressActivity.class, "/mine/editinvoiceaddressactivity", "mine", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/mine/EditInvoiceHeadActivity", RouteMeta.build(RouteType.ACTIVITY, EditInvoiceHeadActivity.class, "/mine/editinvoiceheadactivity", "mine", new HashMap<String, Integer>() {{put("id", 8); put("key", 3); }}, -1, -2147483648));
    // Parameter names are map keys used exactly as written, so this capitalised "UserBasicEntity"
    // differs from any lower-case spelling of the same word.
    atlas.put("/mine/EditUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/mine/edituserinfoactivity", "mine", new HashMap<String, Integer>() {{put("UserBasicEntity", 11); }}, -1, -2147483648));
    // "in" is given code 3 on all three routes that declare it: this one, EnterMerchantActivity
    // and EnterVipActivity.
    atlas.put("/mine/EnterExpertActivity", RouteMeta.build(RouteType.ACTIVITY, EnterExpertActivity.class, "/mine/enterexpertactivity", "mine", new HashMap<String, Integer>() {{put("in", 3); }}, -1, -2147483648));
    atlas.put("/mine/EnterMerchantActivity", RouteMeta.build(RouteType.ACTIVITY, EnterMerchantActivity.class, "/mine/entermerchantactivity", "mine", new HashMap<String, Integer>() {{put("in", 3); put("type", 3); }}, -1, -2147483648));
    // Placed between two parameterised routes, but declares none itself.
    atlas.put("/mine/EnterResultActivity", RouteMeta.build(RouteType.ACTIVITY, EnterResultActivity.class, "/mine/enterresultactivity", "mine", null, -1, -2147483648));
    // "basicId" is given code 8 here, on LookFirmWxActivity and on TuanZhangCodeActivity.
    // "selectItem" and "in" both use 3.
    atlas.put("/mine/EnterVipActivity", RouteMeta.build(RouteType.ACTIVITY, EnterVipActivity.class, "/mine/entervipactivity", "mine", new HashMap<String, Integer>() {{put("in", 3); put("basicId", 8); put("selectItem", 3); }}, -1, -2147483648));
    atlas.put("/mine/EquitiesActivity", RouteMeta.build(RouteType.ACTIVITY, EquitiesActivity.class, "/mine/equitiesactivity", "mine", new HashMap<String, Integer>() {{put("type", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/mine/EventMarketingActivity", RouteMeta.build(RouteType.ACTIVITY, EventMarketingActivity.class, "/mine/eventmarketingactivity", "mine", new HashMap<String, Integer>() {{put("tanDianTuiId", 8); }}, -1, -2147483648));
    // "marketingCampaignId" with 8 also appears on UpdatedActivity. Here it is paired with
    // "entity" at 9.
    atlas.put("/mine/EventRuleActivity", RouteMeta.build(RouteType.ACTIVITY, EventRuleActivity.class, "/mine/eventruleactivity", "mine", new HashMap<String, Integer>() {{put("marketingCampaignId", 8); put("entity", 9); }}, -1, -2147483648));
    atlas.put("/mine/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/mine/exchangeactivity", "mine", new HashMap<String, Integer>() {{put("title", 8); put("key", 3); }}, -1, -2147483648));
    // IdcNameCardActivity declares the same pair ("type" 3, "taskId" 8) in its own map.
    atlas.put("/mine/ExpertNameCardActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertNameCardActivity.class, "/mine/expertnamecardactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); put("taskId", 8); }}, -1, -2147483648));
    atlas.put("/mine/GroupCommissionActivity", RouteMeta.build(RouteType.ACTIVITY, GroupCommissionActivity.class, "/mine/groupcommissionactivity", "mine", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, -2147483648));
    atlas.put("/mine/IdcNameCardActivity", RouteMeta.build(RouteType.ACTIVITY, IdcNameCardActivity.class, "/mine/idcnamecardactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); put("taskId", 8); }}, -1, -2147483648));
    atlas.put("/mine/IdentityCardActivity", RouteMeta.build(RouteType.ACTIVITY, IdentityCardActivity.class, "/mine/identitycardactivity", "mine", null, -1, -2147483648));
    // "url" is given code 8 here and on LookBigImageActivity.
    atlas.put("/mine/ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/mine/imagepreviewactivity", "mine", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    atlas.put("/mine/IntelligentVideoActivity", RouteMeta.build(RouteType.ACTIVITY, IntelligentVideoActivity.class, "/mine/intelligentvideoactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/IntelligentVideoTwoActivity", RouteMeta.build(RouteType.ACTIVITY, IntelligentVideoTwoActivity.class, "/mine/intelligentvideotwoactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/InviteActivity", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/mine/inviteactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/InviteFriendActivity", RouteMeta.build(RouteType.ACTIVITY, InviteFriendActivity.class, "/mine/invitefriendactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/InvoiceCenterActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceCenterActivity.class, "/mine/invoicecenteractivity", "mine", new HashMap<String, Integer>() {{put("key", 3); }}, -1, -2147483648));
    atlas.put("/mine/InvoiceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceDetailActivity.class, "/mine/invoicedetailactivity", "mine", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/mine/LinkLookActivity", RouteMeta.build(RouteType.ACTIVITY, LinkLookActivity.class, "/mine/linklookactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/LogoutAccountOneActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutAccountOneActivity.class, "/mine/logoutaccountoneactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/LogoutAccountTwoActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutAccountTwoActivity.class, "/mine/logoutaccounttwoactivity", "mine", null, -1, -2147483648));
    // Combines "type" at 3 with "url" at 8. A route can therefore mix the codes seen separately on
    // ImagePreviewActivity and ApplyResultActivity.
    atlas.put("/mine/LookBigImageActivity", RouteMeta.build(RouteType.ACTIVITY, LookBigImageActivity.class, "/mine/lookbigimageactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); put("url", 8); }}, -1, -2147483648));
    atlas.put("/mine/LookFirmWxActivity", RouteMeta.build(RouteType.ACTIVITY, LookFirmWxActivity.class, "/mine/lookfirmwxactivity", "mine", new HashMap<String, Integer>() {{put("basicId", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/mine/MerchantApplyResultActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantApplyResultActivity.class, "/mine/merchantapplyresultactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/mine/MerchantNameCardActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantNameCardActivity.class, "/mine/merchantnamecardactivity", "mine", null, -1, -2147483648));
    // The only entry passing RouteType.FRAGMENT, and its class is imported from the ui.fragment
    // package rather than ui.activity. The other 69 entries all pass RouteType.ACTIVITY, so code
    // that treats this group's routes by type sees exactly one fragment.
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/PackageDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, PackageDetailsActivity.class, "/mine/packagedetailsactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/PunchingCardRecordActivity", RouteMeta.build(RouteType.ACTIVITY, PunchingCardRecordActivity.class, "/mine/punchingcardrecordactivity", "mine", null, -1, -2147483648));
    // One parameter, "mallOrderId", with code 8.
    atlas.put("/mine/ServiceProgressListActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceProgressListActivity.class, "/mine/serviceprogresslistactivity", "mine", new HashMap<String, Integer>() {{put("mallOrderId", 8); }}, -1, -2147483648));
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingactivity", "mine", null, -1, -2147483648));
    // Two names, "openId" and "appUserId", both with code 8.
    atlas.put("/mine/ShopProbingActivity", RouteMeta.build(RouteType.ACTIVITY, ShopProbingActivity.class, "/mine/shopprobingactivity", "mine", new HashMap<String, Integer>() {{put("openId", 8); put("appUserId", 8); }}, -1, -2147483648));
    atlas.put("/mine/StoreManageActivity", RouteMeta.build(RouteType.ACTIVITY, StoreManageActivity.class, "/mine/storemanageactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/StreamDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, StreamDetailsActivity.class, "/mine/streamdetailsactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/SystemMessagesSettingActivity", RouteMeta.build(RouteType.ACTIVITY, SystemMessagesSettingActivity.class, "/mine/systemmessagessettingactivity", "mine", null, -1, -2147483648));
    // Five parameters, all with code 8. This is the widest single-code table in the group.
    atlas.put("/mine/TeamDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TeamDetailActivity.class, "/mine/teamdetailactivity", "mine", new HashMap<String, Integer>() {{put("shareGroupMemberNum", 8); put("money", 8); put("geekMentorEffective", 8); put("people", 8); put("shareGroupMemberNumMax", 8); }}, -1, -2147483648));
    // "voices" uses code 11, the same code given to the other object-style names in this method.
    atlas.put("/mine/TimbreListActivity", RouteMeta.build(RouteType.ACTIVITY, TimbreListActivity.class, "/mine/timbrelistactivity", "mine", new HashMap<String, Integer>() {{put("voices", 11); }}, -1, -2147483648));
    atlas.put("/mine/TrackListActivity", RouteMeta.build(RouteType.ACTIVITY, TrackListActivity.class, "/mine/tracklistactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/TuanZhangActivity", RouteMeta.build(RouteType.ACTIVITY, TuanZhangActivity.class, "/mine/tuanzhangactivity", "mine", null, -1, -2147483648));
    // Same single "basicId" at 8 that EnterVipActivity and LookFirmWxActivity also declare, each
    // in its own table.
    atlas.put("/mine/TuanZhangCodeActivity", RouteMeta.build(RouteType.ACTIVITY, TuanZhangCodeActivity.class, "/mine/tuanzhangcodeactivity", "mine", new HashMap<String, Integer>() {{put("basicId", 8); }}, -1, -2147483648));
    atlas.put("/mine/UpNickNameActivity", RouteMeta.build(RouteType.ACTIVITY, UpNickNameActivity.class, "/mine/upnicknameactivity", "mine", new HashMap<String, Integer>() {{put("title", 8); put("key", 3); }}, -1, -2147483648));
    // Declares both "marketingCampaignId" and "tanDianTuiId" at 8. These are the two names that
    // EventRuleActivity and EventMarketingActivity each declare separately.
    atlas.put("/mine/UpdatedActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatedActivity.class, "/mine/updatedactivity", "mine", new HashMap<String, Integer>() {{put("marketingCampaignId", 8); put("tanDianTuiId", 8); }}, -1, -2147483648));
    atlas.put("/mine/VerifyPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyPhoneActivity.class, "/mine/verifyphoneactivity", "mine", null, -1, -2147483648));
    // Declares the same single "tanDianTuiId" table as ComposeVideoActivity and
    // EventMarketingActivity.
    atlas.put("/mine/VideoManageActivity", RouteMeta.build(RouteType.ACTIVITY, VideoManageActivity.class, "/mine/videomanageactivity", "mine", new HashMap<String, Integer>() {{put("tanDianTuiId", 8); }}, -1, -2147483648));
    // Another "key" at code 3, matching every other route here that declares "key".
    atlas.put("/mine/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/mine/walletactivity", "mine", new HashMap<String, Integer>() {{put("key", 3); }}, -1, -2147483648));
    // The puts run in character order of their keys; for example "UpNickNameActivity" comes before
    // "UpdatedActivity" because capital N sorts before lower-case d. Nothing in this method
    // depends on that order, so a new route can go anywhere. However, a key equal to an existing
    // one replaces that entry.
    atlas.put("/mine/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/mine/withdrawactivity", "mine", null, -1, -2147483648));
  }
}

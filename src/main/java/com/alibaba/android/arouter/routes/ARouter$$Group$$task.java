/*
 * Registers the routes of the "task" group into a map supplied by the caller. Each call in
 * loadInto stores one RouteMeta under a path string beginning with "/task/". The RouteMeta ties
 * that path to an activity, fragment or service class and to a table of integer codes keyed by
 * parameter name. The class keeps no state of its own: every result lands in the caller's map, and
 * loadInto neither reads nor removes anything there. Of the 71 entries, 63 are activities, 7 are
 * fragments and 1 is a provider. Every entry passes the group name "task" and ends with the same
 * two arguments, -1 and -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gallavio.td_task.component.service.GankInfoServiceImpl;
import com.gallavio.td_task.mvp.ui.activity.AddIdcNameCardActivity;
import com.gallavio.td_task.mvp.ui.activity.AliyunPlayerActivity;
import com.gallavio.td_task.mvp.ui.activity.AppliedListActivity;
import com.gallavio.td_task.mvp.ui.activity.ApplyActivity;
import com.gallavio.td_task.mvp.ui.activity.ApplyListActivity;
import com.gallavio.td_task.mvp.ui.activity.BeSubstActivity;
import com.gallavio.td_task.mvp.ui.activity.BellActivity;
import com.gallavio.td_task.mvp.ui.activity.BigCustomerActivity;
import com.gallavio.td_task.mvp.ui.activity.CaseDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.CaseDetailWebActivity;
import com.gallavio.td_task.mvp.ui.activity.CaseDetailWebTwoActivity;
import com.gallavio.td_task.mvp.ui.activity.CaseListActivity;
import com.gallavio.td_task.mvp.ui.activity.CityPickerActivity;
import com.gallavio.td_task.mvp.ui.activity.CustomEditorActivity;
import com.gallavio.td_task.mvp.ui.activity.CustomServiceActivity;
import com.gallavio.td_task.mvp.ui.activity.DownloadMaterialActivity;
import com.gallavio.td_task.mvp.ui.activity.EnterIntroActivity;
import com.gallavio.td_task.mvp.ui.activity.EsotericaActivity;
import com.gallavio.td_task.mvp.ui.activity.EsotericaMerchantActivity;
import com.gallavio.td_task.mvp.ui.activity.ExpertSquareActivity;
import com.gallavio.td_task.mvp.ui.activity.GankHomeActivity;
import com.gallavio.td_task.mvp.ui.activity.GoodsListActivity;
import com.gallavio.td_task.mvp.ui.activity.GroupBuyingDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.GroupListActivity;
import com.gallavio.td_task.mvp.ui.activity.HighGoldActivity;
import com.gallavio.td_task.mvp.ui.activity.HomeSendTaskActivity;
import com.gallavio.td_task.mvp.ui.activity.HomeSortListActivity;
import com.gallavio.td_task.mvp.ui.activity.IdcDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.IdcSquareActivity;
import com.gallavio.td_task.mvp.ui.activity.InterlockActivity;
import com.gallavio.td_task.mvp.ui.activity.InterlockHeadquartersActivity;
import com.gallavio.td_task.mvp.ui.activity.IntroActivity;
import com.gallavio.td_task.mvp.ui.activity.MajorSuitListActivity;
import com.gallavio.td_task.mvp.ui.activity.MemberSquareActivity;
import com.gallavio.td_task.mvp.ui.activity.MerchantSquareActivity;
import com.gallavio.td_task.mvp.ui.activity.MerchantVipListActivity;
import com.gallavio.td_task.mvp.ui.activity.OpenDayActivity;
import com.gallavio.td_task.mvp.ui.activity.OpenDayDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.PartakeRecordListActivity;
import com.gallavio.td_task.mvp.ui.activity.PoiListActivity;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskGroupBuyingActivity;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskGroupBuyingDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskOneActivity;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskTwoActivity;
import com.gallavio.td_task.mvp.ui.activity.RankingListActivity;
import com.gallavio.td_task.mvp.ui.activity.ReportActivity;
import com.gallavio.td_task.mvp.ui.activity.ScanActivity;
import com.gallavio.td_task.mvp.ui.activity.SearchActivity;
import com.gallavio.td_task.mvp.ui.activity.SearchServiceListActivity;
import com.gallavio.td_task.mvp.ui.activity.SelectAddressActivity;
import com.gallavio.td_task.mvp.ui.activity.SelectIdentityActivity;
import com.gallavio.td_task.mvp.ui.activity.ShopSortListActivity;
import com.gallavio.td_task.mvp.ui.activity.SortListActivity;
import com.gallavio.td_task.mvp.ui.activity.StoreDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.SubmitTaskResultActivity;
import com.gallavio.td_task.mvp.ui.activity.SwitchCityActivity;
import com.gallavio.td_task.mvp.ui.activity.TaskDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.TaskListActivity;
import com.gallavio.td_task.mvp.ui.activity.TaskSquareActivity;
import com.gallavio.td_task.mvp.ui.activity.UpContentActivity;
import com.gallavio.td_task.mvp.ui.activity.UpResultActivity;
import com.gallavio.td_task.mvp.ui.activity.VideoPlayerActivity;
import com.gallavio.td_task.mvp.ui.fragment.BellFragment;
import com.gallavio.td_task.mvp.ui.fragment.HomeFragment;
import com.gallavio.td_task.mvp.ui.fragment.HomeMerchantFragment;
import com.gallavio.td_task.mvp.ui.fragment.HomeNewFragment;
import com.gallavio.td_task.mvp.ui.fragment.RankListFragment;
import com.gallavio.td_task.mvp.ui.fragment.TaskCenterFragment;
import com.gallavio.td_task.mvp.ui.fragment.TaskFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * loadInto is the only member declared here and the class has no fields, so a single instance can
 * fill any number of maps, and repeated calls write identical entries.
 */
public class ARouter$$Group$$task implements IRouteGroup {
  /**
   * Fills atlas with one put per route and never reads or removes anything in it. Because Map.put
   * replaces an existing value, calling this twice on the same map leaves it unchanged. A key that
   * is already present from another source is overwritten by the entry written here. A null atlas
   * fails with a NullPointerException at the first put, before any route is stored. All 71 keys in
   * this body are distinct, so no line here overwrites another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry follows the same argument order: route type, target class, path string, group
    // name, parameter map, -1, Integer.MIN_VALUE. The map key keeps the class-name casing, while
    // the third argument is the same text in lower case. For example,
    // "/task/AddIdcNameCardActivity" becomes "/task/addidcnamecardactivity". The double-brace form
    // builds a fresh anonymous HashMap subclass for each route. Because loadInto is an instance
    // method, each such map holds a reference to this instance.
    atlas.put("/task/AddIdcNameCardActivity", RouteMeta.build(RouteType.ACTIVITY, AddIdcNameCardActivity.class, "/task/addidcnamecardactivity", "task", new HashMap<String, Integer>() {{put("platformType", 3); put("id", 3); }}, -1, -2147483648));
    // This route carries three parameters with the codes 8, 11 and 4. VideoPlayerActivity below
    // has an identical map, but each line builds its own HashMap, so changing one leaves the other
    // as it is.
    atlas.put("/task/AliyunPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, AliyunPlayerActivity.class, "/task/aliyunplayeractivity", "task", new HashMap<String, Integer>() {{put("path", 8); put("data", 11); put("seek", 4); }}, -1, -2147483648));
    // Parameter names are stored exactly as written, including prefixed names such as
    // mBenefitDetailsEntity. HashMap lookup is exact and case-sensitive, so a name spelled or
    // cased differently elsewhere would simply not match this entry.
    atlas.put("/task/AppliedListActivity", RouteMeta.build(RouteType.ACTIVITY, AppliedListActivity.class, "/task/appliedlistactivity", "task", new HashMap<String, Integer>() {{put("mBenefitDetailsEntity", 11); put("uploadTalent", 3); put("type", 3); put("taskId", 8); }}, -1, -2147483648));
    // The integer code is chosen per route, not per name. Here "id" carries 8, while
    // AddIdcNameCardActivity, BigCustomerActivity and CaseDetailActivity give "id" the code 3.
    // Reusing a name does not imply reusing its code.
    atlas.put("/task/ApplyActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyActivity.class, "/task/applyactivity", "task", new HashMap<String, Integer>() {{put("id", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/task/ApplyListActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyListActivity.class, "/task/applylistactivity", "task", new HashMap<String, Integer>() {{put("taskId", 8); }}, -1, -2147483648));
    // Routes without parameters pass null rather than an empty map. This holds for
    // BeSubstActivity, BellActivity and the other null-map entries in the same form.
    atlas.put("/task/BeSubstActivity", RouteMeta.build(RouteType.ACTIVITY, BeSubstActivity.class, "/task/besubstactivity", "task", null, -1, -2147483648));
    atlas.put("/task/BellActivity", RouteMeta.build(RouteType.ACTIVITY, BellActivity.class, "/task/bellactivity", "task", null, -1, -2147483648));
    // This is the first fragment route. Only the route type changes to RouteType.FRAGMENT, while
    // the path scheme, group and trailing arguments stay the same. All seven fragment entries pass
    // null for the parameter map.
    atlas.put("/task/BellFragment", RouteMeta.build(RouteType.FRAGMENT, BellFragment.class, "/task/bellfragment", "task", null, -1, -2147483648));
    atlas.put("/task/BigCustomerActivity", RouteMeta.build(RouteType.ACTIVITY, BigCustomerActivity.class, "/task/bigcustomeractivity", "task", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/task/CaseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CaseDetailActivity.class, "/task/casedetailactivity", "task", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/task/CaseDetailWebActivity", RouteMeta.build(RouteType.ACTIVITY, CaseDetailWebActivity.class, "/task/casedetailwebactivity", "task", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/task/CaseDetailWebTwoActivity", RouteMeta.build(RouteType.ACTIVITY, CaseDetailWebTwoActivity.class, "/task/casedetailwebtwoactivity", "task", new HashMap<String, Integer>() {{put("content", 8); }}, -1, -2147483648));
    // Both parameters here use code 8. A map may hold any number of names that share a code, since
    // only the names are keys.
    atlas.put("/task/CaseListActivity", RouteMeta.build(RouteType.ACTIVITY, CaseListActivity.class, "/task/caselistactivity", "task", new HashMap<String, Integer>() {{put("sellerIndustryMgtId", 8); put("sellerIndustryName", 8); }}, -1, -2147483648));
    atlas.put("/task/CityPickerActivity", RouteMeta.build(RouteType.ACTIVITY, CityPickerActivity.class, "/task/citypickeractivity", "task", null, -1, -2147483648));
    // This single-parameter map contains only "html" with code 8. The anonymous HashMap is still
    // created for one entry, exactly as for larger maps.
    atlas.put("/task/CustomEditorActivity", RouteMeta.build(RouteType.ACTIVITY, CustomEditorActivity.class, "/task/customeditoractivity", "task", new HashMap<String, Integer>() {{put("html", 8); }}, -1, -2147483648));
    atlas.put("/task/CustomServiceActivity", RouteMeta.build(RouteType.ACTIVITY, CustomServiceActivity.class, "/task/customserviceactivity", "task", null, -1, -2147483648));
    atlas.put("/task/DownloadMaterialActivity", RouteMeta.build(RouteType.ACTIVITY, DownloadMaterialActivity.class, "/task/downloadmaterialactivity", "task", new HashMap<String, Integer>() {{put("type", 3); put("taskId", 8); }}, -1, -2147483648));
    atlas.put("/task/EnterIntroActivity", RouteMeta.build(RouteType.ACTIVITY, EnterIntroActivity.class, "/task/enterintroactivity", "task", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/task/EsotericaActivity", RouteMeta.build(RouteType.ACTIVITY, EsotericaActivity.class, "/task/esotericaactivity", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/task/EsotericaMerchantActivity", RouteMeta.build(RouteType.ACTIVITY, EsotericaMerchantActivity.class, "/task/esotericamerchantactivity", "task", null, -1, -2147483648));
    atlas.put("/task/ExpertSquareActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertSquareActivity.class, "/task/expertsquareactivity", "task", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/task/GankHomeActivity", RouteMeta.build(RouteType.ACTIVITY, GankHomeActivity.class, "/task/gankhomeactivity", "task", null, -1, -2147483648));
    // This map has three names. HashMap keeps no insertion order, so the order in which showType,
    // categoryName and categoryId are written carries no meaning.
    atlas.put("/task/GoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity.class, "/task/goodslistactivity", "task", new HashMap<String, Integer>() {{put("showType", 8); put("categoryName", 8); put("categoryId", 8); }}, -1, -2147483648));
    atlas.put("/task/GroupBuyingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupBuyingDetailActivity.class, "/task/groupbuyingdetailactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/task/GroupListActivity", RouteMeta.build(RouteType.ACTIVITY, GroupListActivity.class, "/task/grouplistactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/task/HighGoldActivity", RouteMeta.build(RouteType.ACTIVITY, HighGoldActivity.class, "/task/highgoldactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // HomeFragment, HomeMerchantFragment and HomeNewFragment are three separate keys with three
    // separate classes. Each is registered independently, and none refers to another.
    atlas.put("/task/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/task/homefragment", "task", null, -1, -2147483648));
    atlas.put("/task/HomeMerchantFragment", RouteMeta.build(RouteType.FRAGMENT, HomeMerchantFragment.class, "/task/homemerchantfragment", "task", null, -1, -2147483648));
    atlas.put("/task/HomeNewFragment", RouteMeta.build(RouteType.FRAGMENT, HomeNewFragment.class, "/task/homenewfragment", "task", null, -1, -2147483648));
    atlas.put("/task/HomeSendTaskActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSendTaskActivity.class, "/task/homesendtaskactivity", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // One map can mix codes. Here sortType carries 3 and taskName carries 8, each code tied to its
    // own name.
    atlas.put("/task/HomeSortListActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSortListActivity.class, "/task/homesortlistactivity", "task", new HashMap<String, Integer>() {{put("sortType", 3); put("taskName", 8); }}, -1, -2147483648));
    atlas.put("/task/IdcDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IdcDetailActivity.class, "/task/idcdetailactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/task/IdcSquareActivity", RouteMeta.build(RouteType.ACTIVITY, IdcSquareActivity.class, "/task/idcsquareactivity", "task", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/task/InterlockActivity", RouteMeta.build(RouteType.ACTIVITY, InterlockActivity.class, "/task/interlockactivity", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // InterlockHeadquartersActivity repeats the single "type" code 3 used by InterlockActivity
    // just above. Even so, the two are distinct keys and distinct objects.
    atlas.put("/task/InterlockHeadquartersActivity", RouteMeta.build(RouteType.ACTIVITY, InterlockHeadquartersActivity.class, "/task/interlockheadquartersactivity", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/task/IntroActivity", RouteMeta.build(RouteType.ACTIVITY, IntroActivity.class, "/task/introactivity", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/task/MajorSuitListActivity", RouteMeta.build(RouteType.ACTIVITY, MajorSuitListActivity.class, "/task/majorsuitlistactivity", "task", new HashMap<String, Integer>() {{put("sortType", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/task/MemberSquareActivity", RouteMeta.build(RouteType.ACTIVITY, MemberSquareActivity.class, "/task/membersquareactivity", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/task/MerchantSquareActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantSquareActivity.class, "/task/merchantsquareactivity", "task", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // showType carries code 8 here and again on GoodsListActivity and ShopSortListActivity. Across
    // these routes the same name keeps the same code, unlike "id".
    atlas.put("/task/MerchantVipListActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantVipListActivity.class, "/task/merchantviplistactivity", "task", new HashMap<String, Integer>() {{put("showType", 8); }}, -1, -2147483648));
    atlas.put("/task/OpenDayActivity", RouteMeta.build(RouteType.ACTIVITY, OpenDayActivity.class, "/task/opendayactivity", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/task/OpenDayDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OpenDayDetailActivity.class, "/task/opendaydetailactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // All three names in this map use code 8. Because mBusinessCardDetailId and taskId also appear
    // on UpContentActivity, changing a code here does not affect that route.
    atlas.put("/task/PartakeRecordListActivity", RouteMeta.build(RouteType.ACTIVITY, PartakeRecordListActivity.class, "/task/partakerecordlistactivity", "task", new HashMap<String, Integer>() {{put("mBusinessCardDetailId", 8); put("sellerBenefitId", 8); put("taskId", 8); }}, -1, -2147483648));
    atlas.put("/task/PoiListActivity", RouteMeta.build(RouteType.ACTIVITY, PoiListActivity.class, "/task/poilistactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/task/PublishTaskDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PublishTaskDetailActivity.class, "/task/publishtaskdetailactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/task/PublishTaskGroupBuyingActivity", RouteMeta.build(RouteType.ACTIVITY, PublishTaskGroupBuyingActivity.class, "/task/publishtaskgroupbuyingactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // id and taskStatus carry different codes, 8 and 3, within one map.
    atlas.put("/task/PublishTaskGroupBuyingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PublishTaskGroupBuyingDetailActivity.class, "/task/publishtaskgroupbuyingdetailactivity", "task", new HashMap<String, Integer>() {{put("id", 8); put("taskStatus", 3); }}, -1, -2147483648));
    // taskType and type are distinct keys even though both carry 3. Merging them would drop one
    // entry, since a HashMap keeps only one value per key.
    atlas.put("/task/PublishTaskOneActivity", RouteMeta.build(RouteType.ACTIVITY, PublishTaskOneActivity.class, "/task/publishtaskoneactivity", "task", new HashMap<String, Integer>() {{put("taskType", 3); put("id", 8); put("type", 3); }}, -1, -2147483648));
    // list and bean both carry 11, a code that elsewhere appears only on the two player routes and
    // on AppliedListActivity.
    atlas.put("/task/PublishTaskTwoActivity", RouteMeta.build(RouteType.ACTIVITY, PublishTaskTwoActivity.class, "/task/publishtasktwoactivity", "task", new HashMap<String, Integer>() {{put("list", 11); put("type", 3); put("bean", 11); }}, -1, -2147483648));
    atlas.put("/task/RankListFragment", RouteMeta.build(RouteType.FRAGMENT, RankListFragment.class, "/task/ranklistfragment", "task", null, -1, -2147483648));
    atlas.put("/task/RankingListActivity", RouteMeta.build(RouteType.ACTIVITY, RankingListActivity.class, "/task/rankinglistactivity", "task", null, -1, -2147483648));
    // This map holds three parameters: type with 3, and userId and taskId with 8. TaskListActivity
    // uses the same codes for type and userId.
    atlas.put("/task/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/task/reportactivity", "task", new HashMap<String, Integer>() {{put("type", 3); put("userId", 8); put("taskId", 8); }}, -1, -2147483648));
    atlas.put("/task/ScanActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/task/scanactivity", "task", null, -1, -2147483648));
    atlas.put("/task/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/task/searchactivity", "task", new HashMap<String, Integer>() {{put("sortType", 3); }}, -1, -2147483648));
    atlas.put("/task/SearchServiceListActivity", RouteMeta.build(RouteType.ACTIVITY, SearchServiceListActivity.class, "/task/searchservicelistactivity", "task", null, -1, -2147483648));
    atlas.put("/task/SelectAddressActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/task/selectaddressactivity", "task", null, -1, -2147483648));
    // SelectIdentityActivity uses the common one-entry map of "type" to 3, the pattern shared by
    // many activities here.
    atlas.put("/task/SelectIdentityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectIdentityActivity.class, "/task/selectidentityactivity", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/task/ShopSortListActivity", RouteMeta.build(RouteType.ACTIVITY, ShopSortListActivity.class, "/task/shopsortlistactivity", "task", new HashMap<String, Integer>() {{put("showType", 8); }}, -1, -2147483648));
    atlas.put("/task/SortListActivity", RouteMeta.build(RouteType.ACTIVITY, SortListActivity.class, "/task/sortlistactivity", "task", new HashMap<String, Integer>() {{put("title", 8); put("merchantCategoryId", 8); }}, -1, -2147483648));
    atlas.put("/task/StoreDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StoreDetailActivity.class, "/task/storedetailactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // SubmitTaskResultActivity is reached by its exact-case key. Its path argument, as everywhere,
    // is that key lowercased.
    atlas.put("/task/SubmitTaskResultActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitTaskResultActivity.class, "/task/submittaskresultactivity", "task", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/task/SwitchCityActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchCityActivity.class, "/task/switchcityactivity", "task", null, -1, -2147483648));
    // TaskCenterFragment and TaskFragment sit between SwitchCityActivity and TaskDetailActivity,
    // so the entries are not strictly alphabetical. Order has no effect on the map, but a new line
    // that repeats an existing key would silently replace the earlier entry.
    atlas.put("/task/TaskCenterFragment", RouteMeta.build(RouteType.FRAGMENT, TaskCenterFragment.class, "/task/taskcenterfragment", "task", null, -1, -2147483648));
    atlas.put("/task/TaskFragment", RouteMeta.build(RouteType.FRAGMENT, TaskFragment.class, "/task/taskfragment", "task", null, -1, -2147483648));
    atlas.put("/task/TaskDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TaskDetailActivity.class, "/task/taskdetailactivity", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // type and userId carry 3 and 8, matching the codes ReportActivity gives the same names.
    atlas.put("/task/TaskListActivity", RouteMeta.build(RouteType.ACTIVITY, TaskListActivity.class, "/task/tasklistactivity", "task", new HashMap<String, Integer>() {{put("type", 3); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/task/TaskSquareActivity", RouteMeta.build(RouteType.ACTIVITY, TaskSquareActivity.class, "/task/tasksquareactivity", "task", null, -1, -2147483648));
    // This is the largest parameter map in the group, with five entries. applyId,
    // mBusinessCardDetailId and taskId carry 8, while taskType and inlet carry 3.
    atlas.put("/task/UpContentActivity", RouteMeta.build(RouteType.ACTIVITY, UpContentActivity.class, "/task/upcontentactivity", "task", new HashMap<String, Integer>() {{put("applyId", 8); put("taskType", 3); put("mBusinessCardDetailId", 8); put("inlet", 3); put("taskId", 8); }}, -1, -2147483648));
    // Code 9 appears only here, on mSellerManagementDetailEntity. Every other code in this group
    // occurs on at least two routes.
    atlas.put("/task/UpResultActivity", RouteMeta.build(RouteType.ACTIVITY, UpResultActivity.class, "/task/upresultactivity", "task", new HashMap<String, Integer>() {{put("sellerManagementId", 8); put("mSellerManagementDetailEntity", 9); }}, -1, -2147483648));
    // This map is identical to AliyunPlayerActivity's (path 8, data 11, seek 4). It is built
    // separately for this key.
    atlas.put("/task/VideoPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/task/videoplayeractivity", "task", new HashMap<String, Integer>() {{put("path", 8); put("data", 11); put("seek", 4); }}, -1, -2147483648));
    // This is the only RouteType.PROVIDER entry and the only path with three segments. It is still
    // filed under group "task". The key ends in GankInfoService while the class is
    // GankInfoServiceImpl, so the key and the class name need not match. Its path argument is the
    // lowercased key, "/task/service/gankinfoservice".
    atlas.put("/task/service/GankInfoService", RouteMeta.build(RouteType.PROVIDER, GankInfoServiceImpl.class, "/task/service/gankinfoservice", "task", null, -1, -2147483648));
  }
}

/*
 * Runs one Robolectric test per table row. JUnit builds a ScreensATest from each row's six
 * strings, and the single test hands them unchanged to checkScreen from TaskTestBase, which does
 * all the opening, answering and checking. The class keeps no state beyond those six final fields.
 * Each row therefore stands alone, and rows can be added, removed or reordered without touching
 * the others.
 */
package com.gallavio.td_task.screens;

import com.gallavio.td_task.TaskTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Part A screens, each opened by its route as the app opens it, with its own answer given to the
 * API stand-in: the screen lists (L), shows (S) or pages (W) what was answered, and its main action
 * sends its request, opens its screen or refuses an empty field (see TaskTestBase.checkScreen).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensATest extends TaskTestBase {

    /**
     * Supplies the rows. name = "{0}" names each run after its route, so a failing screen shows up
     * in the report under its route. The runner calls the public constructor with each row's
     * values in table order, so every row needs exactly six strings.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row reads route, extras, path, answer, check, action. Rows with an empty path and
        // answer make no request and show what their extras carry: CaseDetailWebTwoActivity gets
        // content=<p>案例</p> and must page that same <p>案例</p>, and EnterIntroActivity pages the
        // intro.png named by its url extra. Where the check text rests on the answer, it may be
        // wrapped: EsotericaMerchantActivity's answered price 19.9 must appear inside 立即购买（¥19.9）,
        // while BigCustomerActivity's bare JSON string answer is shown as it is.
        return Arrays.asList(new Object[][]{
                {"/task/CaseListActivity", "sellerIndustryMgtId=3", "/rest/td/platform/homePageCaseLogo/common/sellerCase/list", "{\"records\":[{\"projectName\":\"火锅店案例\"}]}", "L", ""},
                {"/task/CaseDetailActivity", "id=i5", "/rest/td/system/operator/common/caseDetail", "{\"brandDescrib\":\"品牌介绍甲\"}", "S品牌介绍甲", ""},
                {"/task/CaseDetailWebActivity", "id=i5", "/rest/td/system/seller/project/details", "{\"projectName\":\"商家案例A\"}", "S商家案例A", ""},
                {"/task/GoodsListActivity", "categoryId=2;categoryName=美食", "/rest/td/mall/goods/common/listGoods", "{\"records\":[{\"goodsName\":\"招牌套餐\"}]}", "L", ""},
                {"/task/GroupListActivity", "id=9", "/rest/td/system/sellerManagement/common/getGoodsList", "[{\"name\":\"团购券\"}]", "L", ""},
                {"/task/EsotericaActivity", "type=i1", "/rest/td/platform/tips/common/list", "{\"records\":[{\"goodsName\":\"爆单秘籍\",\"sellingPrice\":\"9.9\"}]}", "L", ""},
                {"/task/EsotericaMerchantActivity", "", "/rest/td/platform/tips/common/getSellerTipsPrice", "{\"goodsName\":\"爆店秘籍\",\"sellingPrice\":\"19.9\"}", "S立即购买（¥19.9）", ""},
                {"/task/ExpertSquareActivity", "", "/rest/td/system/businessCard/entryNotice", "[{\"nickName\":\"达人甲\",\"fansNum\":\"100\",\"auditTime\":\"2024\"}]", "S达人甲", ""},
                {"/task/IdcSquareActivity", "", "/rest/td/system/operator/common/list", "{\"records\":[{\"realName\":\"运营师王\"}]}", "L", ""},
                {"/task/MemberSquareActivity", "type=i1", "/rest/td/mall/goods/common/section/goodsList", "{\"records\":[{\"categoryName\":\"会员专区\"}]}", "L", ""},
                {"/task/MerchantSquareActivity", "", "/rest/td/system/seller/common/list", "{\"records\":[{\"storeName\":\"商家甲\"}]}", "L", ""},
                {"/task/MerchantVipListActivity", "showType=1", "/rest/td/mall/goods/common/listSellerCategory", "[{\"id\":\"1\",\"categoryName\":\"达人会员\"}]", "L", ""},
                {"/task/OpenDayActivity", "type=i1", "/rest/td/platform/openDay/common/list", "{\"records\":[{\"activityName\":\"开放日一期\"}]}", "L", ""},
                {"/task/OpenDayDetailActivity", "id=8", "/rest/td/platform/openDay/common/detail", "{\"activityName\":\"开放日详情\"}", "S开放日详情", ""},
                {"/task/PoiListActivity", "id=8", "/rest/td/system/sellerManagement/common/listSamePoiName", "{\"records\":[{\"poiName\":\"万达广场\"}]}", "L", ""},
                {"/task/RankingListActivity", "", "/rest/td/system/geek/common/incomeRankList", "[{\"nickName\":\"收入榜一\",\"totalAmount\":\"100\"}]", "L", ""},
                {"/task/SearchServiceListActivity", "", "/rest/td/platform/subStation/common/agent/list", "{\"records\":[{\"name\":\"服务商甲\"}]}", "-", "edt=服务商;tv_service>/rest/td/platform/subStation/common/agent/list"},
                {"/task/SortListActivity", "title=火锅;merchantCategoryId=3", "/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"分类任务\"}]}", "L", ""},
                {"/task/TaskSquareActivity", "", "/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"广场商家\"}]}", "L", ""},
                {"/task/HomeSortListActivity", "sortType=i1;taskName=高佣", "/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"高佣商家\"}]}", "L", ""},
                {"/task/InterlockHeadquartersActivity", "type=i1", "/rest/td/platform/homePageCaseLogo/common/sellerIndustry/list", "[{\"name\":\"连锁总部甲\"}]", "L", ""},
                {"/task/CityPickerActivity", "", "/rest/td/system/hot/city/list", "[{\"city\":\"成都\",\"areaId\":\"510100\"}]", "S成都", ""},
                {"/task/SwitchCityActivity", "", "/rest/td/system/hot/city/list", "[{\"city\":\"重庆\",\"areaId\":\"500100\"}]", "L", ""},
                {"/task/MajorSuitListActivity", "title=大牌;sortType=i9", "/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"大牌商家\"}]}", "L", ""},
                {"/task/BigCustomerActivity", "", "/rest/td/platform/douYinBrand/common/getIntroduction", "\"大客户介绍文字\"", "S大客户介绍文字", ""},
                {"/task/IdcDetailActivity", "id=6", "/rest/td/system/operator/common/detail", "{\"realName\":\"运营师李\",\"describ\":\"十年经验\"}", "S运营师李", ""},
                {"/task/BellActivity", "", "/rest/td/platform/article/listNavigation", "[{\"id\":3,\"navigationName\":\"学堂\"}]", "S学堂", ""},
                {"/task/GankHomeActivity", "", "/data/category/Girl/type/Girl/page/1/count/10", "[{\"url\":\"http://127.0.0.1/a.png\"}]", "L", ""},
                {"/task/IntroActivity", "type=i2", "/rest/td/system/user/getInvitedCode", "\"INV-42\"", "SINV-42", ""},
                {"/task/EnterIntroActivity", "title=达人会员;url=http://127.0.0.1/intro.png", "", "", "Wintro.png", "iv_enter_main>MemberSquareActivity"},
                {"/task/SelectIdentityActivity", "type=i1", "", "", "-", "iv_merchant>MainActivity"},
                {"/task/ShopSortListActivity", "", "/rest/td/mall/goods/common/listSellerCategory", "[{\"id\":\"1\",\"categoryName\":\"丽人\"}]", "L", ""},
                {"/task/InterlockActivity", "type=i1", "", "", "S连锁总部", ""},
                {"/task/CaseDetailWebTwoActivity", "content=<p>案例</p>", "", "", "W<p>案例</p>", ""},
                {"/task/CustomServiceActivity", "", "", "", "W客服", ""},
                {"/task/ScanActivity", "", "", "", "-", "iv_back>finish"},
                {"/task/StoreDetailActivity", "id=12", "/rest/td/system/sellerManagement/common/getSellerManagementDetail", "{\"storeName\":\"详情商家\",\"mainPush\":\"主推招牌菜\"}", "S主推招牌菜", ""},
        });
    }

    private final String route;
    /**
     * Extras as key=value pairs joined by ';', or empty when the route is opened with none;
     * CaseDetailWebTwoActivity's value shows that a value may hold markup.
     */
    private final String extras;
    /**
     * The API path whose request is answered with data, or empty when the row answers none.
     * Several rows share a path with different answers, such as CityPickerActivity and
     * SwitchCityActivity, and GankHomeActivity's path lies outside /rest/td.
     */
    private final String path;
    /**
     * The body answered for path: an object with records, a bare array, a single object or a bare
     * JSON string, as each row needs.
     */
    private final String data;
    /**
     * A check letter followed by any text it needs: L alone, S or W with the text to find (for
     * example S成都 for the one city in CityPickerActivity's answer), or '-'.
     */
    private final String expect;
    /**
     * The main action as viewId>target, or empty. Targets here are screen simple names or finish,
     * as in iv_enter_main>MemberSquareActivity and iv_back>finish. SearchServiceListActivity's
     * action holds two parts joined by ';' and names its request path as the target.
     */
    private final String action;

    /**
     * Receives one row's values in column order; swapping two parameters here would silently feed,
     * for example, the answer body in as the path.
     */
    public ScreensATest(String route, String extras, String path, String data, String expect, String action) {
        this.route = route;
        this.extras = extras;
        this.path = path;
        this.data = data;
        this.expect = expect;
        this.action = action;
    }

    /**
     * With the parameterized runner this single test runs once per row, under that row's route.
     */
    @Test
    public void showsWhatTheServerAnsweredAndDoesItsMainAction() {
        // Delegates entirely, so a change to how screens are opened, answered or checked belongs
        // in checkScreen, where it applies to every row of both tables.
        checkScreen(route, extras, path, data, expect, action);
    }
}

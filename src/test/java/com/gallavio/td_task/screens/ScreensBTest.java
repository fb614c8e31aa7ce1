/*
 * Runs the part B rows the same way: one instance per row, whose single test passes the six
 * strings to checkScreen from TaskTestBase. More of these rows end their main action on a message
 * for an empty field. Some carry R checks with no text, and one row answers two requests.
 */
package com.gallavio.td_task.screens;

import com.gallavio.td_task.TaskTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Part B screens, each opened by its route as the app opens it, with its own answer given to the
 * API stand-in: the screen lists (L), shows (S) or pages (W) what was answered, and its main action
 * sends its request, opens its screen or refuses an empty field (see TaskTestBase.checkScreen).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensBTest extends TaskTestBase {

    /**
     * Names each run after its route. The runner builds one instance per row from its six strings,
     * in table order.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // PublishTaskDetailActivity joins two paths and two answers by '|', paired in order:
        // listTitokGroupLevel gets [] and getDetail gets the task whose taskName 发布详情甲 is
        // expected. Actions with a Chinese target, such as tv_next>请输入店铺名称, name the message an
        // empty field must bring. PublishTaskTwoActivity passes a JSON bean as an extra value, and
        // the bean's serviceProduct 招牌菜推广 is what it must show.
        return Arrays.asList(new Object[][]{
                {"/task/AppliedListActivity", "taskId=t1;type=i1", "/rest/td/platform/task/pageTitokGroupTaskApplyList", "{\"records\":[{\"cardNickName\":\"报名达人甲\"}]}", "L", ""},
                {"/task/ApplyActivity", "type=i1;id=o1", "/rest/td/system/sellerManagement/common/categoryList", "[{\"id\":\"1\",\"categoryName\":\"餐饮\"}]", "R", ""},
                {"/task/ApplyListActivity", "taskId=t1", "/rest/td/platform/task/apply/list", "{\"records\":[{\"thridNickName\":\"清单达人\"}]}", "L", ""},
                {"/task/BeSubstActivity", "", "/rest/td/platform/subStation/common/getIntroduction", "\"团长介绍\"", "W团长介绍", "tv_submit>请输入你所在市县"},
                {"/task/DownloadMaterialActivity", "taskId=t1;type=i1", "/rest/td/platform/task/common/getMaterialList", "{\"materialList\":[{\"sourceFileName\":\"开头素材.mp4\",\"materialBusinessType\":\"2\",\"materialClass\":\"2\"}]}", "L", "tv_btn>请选择下载的文件"},
                {"/task/HighGoldActivity", "id=3", "/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"高佣任务\"}]}", "L", ""},
                {"/task/HomeSendTaskActivity", "type=i1", "", "", "-", "rl_store>MemberSquareActivity"},
                {"/task/PartakeRecordListActivity", "taskId=t1", "/rest/td/system/sellerManagement/applyRecordList", "[{\"thridNickName\":\"参与者甲\"}]", "L", ""},
                {"/task/PublishTaskDetailActivity", "id=t1", "/rest/td/system/businessCard/listTitokGroupLevel|/rest/td/platform/task/common/getDetail", "[]|{\"taskName\":\"发布详情甲\",\"status\":3,\"platformType\":1,\"workType\":3}", "S发布详情甲", "tv_next>OrderConfirmActivity"},
                {"/task/PublishTaskGroupBuyingActivity", "", "/rest/td/platform/task/getTaskTypeList", "{}", "R", "tv_next>请输入店铺名称"},
                {"/task/PublishTaskGroupBuyingDetailActivity", "id=t1;taskStatus=i1", "/rest/td/platform/task/getEditDetail", "{\"taskName\":\"团购发布甲\"}", "S团购发布甲", ""},
                {"/task/PublishTaskOneActivity", "id=;type=i1;taskType=i1", "", "", "-", "tv_next>请输入店铺名称"},
                {"/task/ReportActivity", "taskId=t1;userId=u2;type=i0", "/rest/td/system/report/type/column/list", "[{\"id\":\"1\",\"reportTitle\":\"虚假宣传\"}]", "S虚假宣传", ""},
                {"/task/SubmitTaskResultActivity", "type=i1", "", "", "S提交成功", "public_toolbar_back>TaskListActivity"},
                {"/task/TaskListActivity", "type=i1;userId=u2", "/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"TA的任务\"}]}", "L", ""},
                {"/task/UpContentActivity", "taskType=i1;taskId=t1;inlet=i0", "/rest/td/platform/task/common/benefitDetails", "{\"benefitDetails\":{}}", "R", "tv_submit>请选择达人名片"},
                {"/task/UpResultActivity", "sellerManagementId=s1", "/rest/td/system/sellerManagement/getWorkResult", "{\"cardName\":\"结果名片\",\"status\":\"1\"}", "S结果名片", ""},
                {"/task/VideoPlayerActivity", "path=http://127.0.0.1/v.mp4", "", "", "-", "iv_back>finish"},
                {"/task/AliyunPlayerActivity", "path=http://127.0.0.1/v.mp4", "", "", "-", ""},
                {"/task/PublishTaskTwoActivity", "type=i1;bean={\"serviceProduct\":\"招牌菜推广\",\"taskType\":1}", "/rest/td/platform/task/getTaskTypeList", "{}", "S招牌菜推广", ""},
                {"/task/AddIdcNameCardActivity", "id=i0;platformType=i1", "", "", "-", "tv_save>请上传封面图"},
        });
    }

    /**
     * Same six columns as part A. An extras key may have an empty value, as id= does in
     * PublishTaskOneActivity, or a JSON value, as bean= does.
     */
    private final String route;
    private final String extras;
    /**
     * One path, or several joined by '|' with data split the same way and in the same order.
     */
    private final String path;
    private final String data;
    private final String expect;
    private final String action;

    /**
     * Takes one row in column order; the column order must match the table.
     */
    public ScreensBTest(String route, String extras, String path, String data, String expect, String action) {
        this.route = route;
        this.extras = extras;
        this.path = path;
        this.data = data;
        this.expect = expect;
        this.action = action;
    }

    /**
     * Runs once per row under the route's name.
     */
    @Test
    public void showsWhatTheServerAnsweredAndDoesItsMainAction() {
        // All checks live in checkScreen, shared with part A.
        checkScreen(route, extras, path, data, expect, action);
    }
}

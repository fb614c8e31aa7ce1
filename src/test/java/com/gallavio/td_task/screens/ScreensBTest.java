package com.gallavio.td_task.screens;

import android.app.Activity;
import android.os.Bundle;

import com.gallavio.td_task.TaskTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Part B screens, each opened by its route as the app opens it, with its own answer given to the
 * API stand-in: the screen asks for it and lists (L) or shows (S) what was answered.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensBTest extends TaskTestBase {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"/task/TaskDetailActivity", "id=t1", "/rest/td/platform/task/common/getDetail", "{\"taskName\":\"任务详情甲\"}", "R"},
                {"/task/GroupBuyingDetailActivity", "id=g1", "/rest/td/platform/task/common/getDetail", "{\"taskName\":\"团购任务甲\"}", "R"},
                {"/task/AppliedListActivity", "taskId=t1;type=i1", "/rest/td/platform/task/pageTitokGroupTaskApplyList", "{\"records\":[{\"cardNickName\":\"报名达人甲\"}]}", "L"},
                {"/task/ApplyActivity", "type=i1;id=o1", "/rest/td/system/sellerManagement/common/categoryList", "[{\"id\":\"1\",\"categoryName\":\"餐饮\"}]", "R"},
                {"/task/ApplyListActivity", "taskId=t1", "/rest/td/platform/task/apply/list", "{\"records\":[{\"thridNickName\":\"清单达人\"}]}", "L"},
                {"/task/BeSubstActivity", "", "/rest/td/platform/subStation/common/getIntroduction", "\"团长介绍\"", "R"},
                {"/task/DownloadMaterialActivity", "taskId=t1;type=i1", "/rest/td/platform/task/common/getMaterialList", "{\"materialList\":[]}", "R"},
                {"/task/HighGoldActivity", "id=3", "/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"高佣任务\"}]}", "L"},
                {"/task/HomeSendTaskActivity", "type=i1", "", "", "-"},
                {"/task/PartakeRecordListActivity", "taskId=t1", "/rest/td/system/sellerManagement/applyRecordList", "[{\"thridNickName\":\"参与者甲\"}]", "L"},
                {"/task/PublishTaskDetailActivity", "id=t1", "/rest/td/system/businessCard/listTitokGroupLevel", "[]", "R"},
                {"/task/PublishTaskGroupBuyingActivity", "", "/rest/td/platform/task/getTaskTypeList", "{}", "R"},
                {"/task/PublishTaskGroupBuyingDetailActivity", "id=t1;taskStatus=i1", "/rest/td/platform/task/getEditDetail", "{\"taskName\":\"团购发布甲\"}", "R"},
                {"/task/PublishTaskOneActivity", "id=;type=i1;taskType=i1", "", "", "-"},
                {"/task/ReportActivity", "taskId=t1;userId=u2;type=i0", "/rest/td/system/report/type/column/list", "[{\"id\":\"1\",\"reportTitle\":\"虚假宣传\"}]", "S虚假宣传"},
                {"/task/SubmitTaskResultActivity", "type=i1", "", "", "-"},
                {"/task/TaskListActivity", "type=i1;userId=u2", "/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"TA的任务\"}]}", "L"},
                {"/task/UpContentActivity", "taskType=i1;taskId=t1;inlet=i0", "/rest/td/platform/task/common/benefitDetails", "{\"benefitDetails\":{}}", "R"},
                {"/task/UpResultActivity", "sellerManagementId=s1", "/rest/td/system/sellerManagement/getWorkResult", "{\"cardName\":\"结果名片\",\"status\":\"1\"}", "S结果名片"},
                {"/task/VideoPlayerActivity", "path=http://127.0.0.1/v.mp4", "", "", "-"},
                {"/task/AliyunPlayerActivity", "path=http://127.0.0.1/v.mp4", "", "", "-"},
                {"/task/PublishTaskTwoActivity", "type=i1;bean={\"serviceProduct\":\"招牌菜推广\",\"taskType\":1}", "/rest/td/platform/task/getTaskTypeList", "{}", "S招牌菜推广"},
                {"/task/AddIdcNameCardActivity", "id=i0;platformType=i1", "", "", "-"},
        });
    }

    private final String route;
    private final String extras;
    private final String path;
    private final String data;
    private final String expect;

    public ScreensBTest(String route, String extras, String path, String data, String expect) {
        this.route = route;
        this.extras = extras;
        this.path = path;
        this.data = data;
        this.expect = expect;
    }

    /** "k=v;k2=i3": string extras, or int extras when the value starts with i. */
    static Bundle bundle(String extras) {
        Bundle b = new Bundle();
        for (String kv : extras.split(";")) {
            if (kv.isEmpty()) {
                continue;
            }
            String[] p = kv.split("=", 2);
            if (p[1].startsWith("i") && p[1].substring(1).matches("-?\\d+")) {
                b.putInt(p[0], Integer.parseInt(p[1].substring(1)));
            } else {
                b.putString(p[0], p[1]);
            }
        }
        return b;
    }

    @Test
    public void opensAndShowsWhatTheServerAnswered() {
        signIn("3");
        if (!path.isEmpty()) {
            api.answerData(path, data);
        }
        Activity screen = open(route, bundle(extras));
        if (!path.isEmpty()) {
            awaitRequest(path);
        }
        String value = expect.length() > 1 ? expect.substring(1) : null;
        if (expect.startsWith("L")) {
            awaitListed(screen, data.replaceAll(".*?\":\"([^\"]+)\".*", "$1"));
        } else if (expect.startsWith("S")) {
            awaitShown(screen, value);
        }
        org.junit.Assert.assertFalse(route, screen.isFinishing());
    }
}

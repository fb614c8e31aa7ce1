/*
 * Read-only holder for one case: project name, content, pictures, name and id, with the tasks tied
 * to it. The same type also acts as a page wrapper whose records list holds further cases. No
 * member assigns any field, so each stays null until filled from outside, for example by
 * deserialization.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class CaseListEntity implements Serializable {
    private List<TaskBean> bean;
    private String projectName;
    private String content;
    private String imgUrl;
    private String projectPicture;
    private String name;
    /**
     * Self-typed list: an outer object carries the cases here, and its own case fields stay null
     * unless filled.
     */
    private List<CaseListEntity> records;
    private String id;

    public List<TaskBean> getBean() {
        return bean;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProjectPicture() {
        return projectPicture;
    }

    public String getName() {
        return name;
    }

    public List<CaseListEntity> getRecords() {
        return records;
    }

    public String getId() {
        return id;
    }

    /**
     * Minimal task reference of a case, a name and an id, both strings with no setters.
     */
    public static class TaskBean implements Serializable {
        private String taskName;
        private String id;

        public String getTaskName() {
            return taskName;
        }

        public String getId() {
            return id;
        }
    }
}

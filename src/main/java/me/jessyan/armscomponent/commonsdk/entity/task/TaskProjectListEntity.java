/*
 * Read-only project row of an item name, a counting balance as text, and an int id that defaults
 * to 0. The same type wraps a records list of rows for a page.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class TaskProjectListEntity implements Serializable {
    private String itemName;
    private String countingBalance;
    private int id;
    private List<TaskProjectListEntity> records;

    public String getItemName() {
        return itemName;
    }

    public String getCountingBalance() {
        return countingBalance;
    }

    public int getId() {
        return id;
    }

    public List<TaskProjectListEntity> getRecords() {
        return records;
    }
}

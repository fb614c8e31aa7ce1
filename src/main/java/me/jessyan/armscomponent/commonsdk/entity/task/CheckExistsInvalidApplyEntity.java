/*
 * Read-only result of a check: a pass flag, a list of store names and a day count kept as text.
 * pass defaults to false when it is not filled.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class CheckExistsInvalidApplyEntity implements Serializable {
    private boolean pass;
    private List<String> storeNames;
    private String days;

    public boolean isPass() {
        return pass;
    }

    public List<String> getStoreNames() {
        return storeNames;
    }

    public String getDays() {
        return days;
    }
}

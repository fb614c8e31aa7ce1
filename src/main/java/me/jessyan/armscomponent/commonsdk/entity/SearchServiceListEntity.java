/*
 * Serves as both a page and its rows: records holds entries of the same type, and each entry has a
 * name, a role name and a role code.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;
import java.util.List;

public class SearchServiceListEntity implements Serializable {
    private String name;
    private String roleName;
    private String roleCode;
    private List<SearchServiceListEntity> records;

    public String getName() {
        return name;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public List<SearchServiceListEntity> getRecords() {
        return records;
    }
}

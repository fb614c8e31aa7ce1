/*
 * Brand with a name and an id; records holds brands of the same type, so the class serves as both
 * page and row.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;

public class BrandListEntity implements Serializable {
    private String name;
    private List<BrandListEntity> records;
    private String id;

    public String getName() {
        return name;
    }

    public List<BrandListEntity> getRecords() {
        return records;
    }

    public String getId() {
        return id;
    }
}

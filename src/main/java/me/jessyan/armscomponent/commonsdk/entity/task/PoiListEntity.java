/*
 * Read-only point of interest with a name and an address. The same type wraps a records list of
 * such points, so a page and its items share one class.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class PoiListEntity implements Serializable {
    private String poiName;
    private String address;
    private List<PoiListEntity> records;

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    public List<PoiListEntity> getRecords() {
        return records;
    }
}

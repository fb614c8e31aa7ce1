// Stand-in for CityPickerView (com.lljjcoder), not served: one chosen region: its own id/name and the id/name path down to it.
package com.lljjcoder.bean;

/**
 * type: 1 the whole country, 2 a province, 3 a city. regionIds and regionNames hold the path
 * from the province down, comma separated (e.g. "440000,440100" / "广东省,广州市").
 */
public class RegionsBean {
    private String lastRegionId;
    private String lastRegionName;
    private String regionIds;
    private String regionNames;
    private int type;

    public String getLastRegionId() {
        return lastRegionId;
    }

    public void setLastRegionId(String lastRegionId) {
        this.lastRegionId = lastRegionId;
    }

    public String getLastRegionName() {
        return lastRegionName;
    }

    public void setLastRegionName(String lastRegionName) {
        this.lastRegionName = lastRegionName;
    }

    public String getRegionIds() {
        return regionIds;
    }

    public void setRegionIds(String regionIds) {
        this.regionIds = regionIds;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

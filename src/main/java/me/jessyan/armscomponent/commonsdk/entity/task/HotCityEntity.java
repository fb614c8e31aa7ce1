/*
 * Read-only pair of a city name and an area id, both strings left null unless filled from outside.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class HotCityEntity implements Serializable {
    private String city;
    private String areaId;

    public String getCity() {
        return city;
    }

    public String getAreaId() {
        return areaId;
    }
}

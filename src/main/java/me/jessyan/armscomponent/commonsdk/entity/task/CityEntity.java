/*
 * Read-only holder of one city code string, null until filled from outside.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class CityEntity implements Serializable {
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }
}

/*
 * Read-only filter option: a title with minimum and maximum fan numbers. Both bounds are strings,
 * so the caller parses them before comparing.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class ScreeningListEntity implements Serializable {
    private String title;
    private String minFansNumber;
    private String maxFansNumber;

    public String getTitle() {
        return title;
    }

    public String getMinFansNumber() {
        return minFansNumber;
    }

    public String getMaxFansNumber() {
        return maxFansNumber;
    }
}

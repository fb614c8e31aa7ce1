/*
 * Read-only banner item of image, jump mode and URL, with records, a list of the same type. jump
 * is an int and reads 0 when absent.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class BannerModel implements Serializable {
    private String image;
    private int jump;
    private String url;
    private List<BannerModel> records;

    public String getImage() {
        return image;
    }

    public int getJump() {
        return jump;
    }

    public String getUrl() {
        return url;
    }

    public List<BannerModel> getRecords() {
        return records;
    }
}

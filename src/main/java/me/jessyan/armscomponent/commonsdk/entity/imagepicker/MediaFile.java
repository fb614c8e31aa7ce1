/*
 * Serializable media item with an id, a path and an editPath. Id and path have setters, but
 * editPath can only be filled reflectively, so it stays null in objects built in code.
 */
package me.jessyan.armscomponent.commonsdk.entity.imagepicker;

import java.io.Serializable;

public class MediaFile implements Serializable {
    private String editPath;
    private String path;
    private int id;

    public String getEditPath() {
        return editPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

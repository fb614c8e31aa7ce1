/*
 * Holds one openlink string with a getter and setter; it is null until set.
 */
package me.jessyan.armscomponent.commonsdk.entity;

public class SchemeEntity {

    private String openlink;

    public String getOpenlink() {
        return openlink;
    }

    public void setOpenlink(String openlink) {
        this.openlink = openlink;
    }
}

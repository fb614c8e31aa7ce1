/*
 * Holds one startPage string with a getter and setter; it is null until set.
 */
package me.jessyan.armscomponent.commonsdk.entity;

public class StartPageEntity {

    private String startPage;

    public String getStartPage() {
        return startPage;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }
}

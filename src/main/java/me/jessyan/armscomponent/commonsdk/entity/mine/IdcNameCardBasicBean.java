/*
 * Read-only pair of ints, a card status and its id.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class IdcNameCardBasicBean implements Serializable {
    private int status;
    private int id;

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }
}

/*
 * Read-only pair of name and id, both strings set only by deserialization.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

import java.io.Serializable;

public class GeekPayCardList implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}

/*
 * Name and id pair for a fans requirement attribute. It is either built with both values or left
 * with both null by the no-argument constructor. Neither value can change afterwards, since there
 * are no setters.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class FansRequireAttrBean implements Serializable {
    private String name;
    private String id;

    public FansRequireAttrBean() {
    }

    public FansRequireAttrBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}

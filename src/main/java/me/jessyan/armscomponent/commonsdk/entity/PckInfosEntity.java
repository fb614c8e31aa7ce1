/*
 * Holds a package entry with a locally generated id, a type, a name and an active flag, through
 * two constructors and plain accessors.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.util.UUID;

public class PckInfosEntity {
    /**
     * Each instance gets a fresh random UUID string here; the four-argument constructor then
     * overwrites it with its argument, null included.
     */
    private String local_id = UUID.randomUUID().toString();
    private String pckType;
    private String name;
    private boolean actived;

    public PckInfosEntity(String local_id, String pckType, String name, boolean actived) {
        this.local_id = local_id;
        this.pckType = pckType;
        this.name = name;
        this.actived = actived;
    }

    /**
     * Keeps the random local_id and leaves the other fields null or false.
     */
    public PckInfosEntity() {
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getPckType() {
        return pckType;
    }

    public void setPckType(String pckType) {
        this.pckType = pckType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getActived() {
        return actived;
    }

    public void setActived(boolean actived) {
        this.actived = actived;
    }
}

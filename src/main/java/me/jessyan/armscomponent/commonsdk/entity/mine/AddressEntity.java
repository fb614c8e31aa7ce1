/*
 * Mutable serializable region record: a local string key, the region's int id, its country and
 * state ids, its name, three spelling forms and a hasChild flag. Every field has a getter and a
 * setter, and the full constructor sets all nine, so rows can be rebuilt from storage.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.UUID;

/**
 * A region (province/city/district) of the address picker, cached in table ADDRESS_ENTITY
 * (see AddressEntityDao). local_id is the table key, a fresh UUID by default.
 */
public class AddressEntity implements Serializable {
    /**
     * Each new instance gets a random UUID, so entities built with the empty constructor
     * practically never share a key; the full constructor replaces it with the given value as it
     * is.
     */
    private String local_id = UUID.randomUUID().toString();
    private String cname;
    private int country_id;
    private String firstFullSpell;
    private String firstSpell;
    private String fullSpell;
    /**
     * Tells whether the region has sub-regions below it in the province, city and district
     * hierarchy.
     */
    private boolean hasChild;
    private int id;
    private int state_id;

    public AddressEntity() {
    }

    /**
     * Argument order must match the field order; the ids are ints, while the key is a string.
     */
    public AddressEntity(String local_id, String cname, int country_id, String firstFullSpell, String firstSpell, String fullSpell, boolean hasChild, int id, int state_id) {
        this.local_id = local_id;
        this.cname = cname;
        this.country_id = country_id;
        this.firstFullSpell = firstFullSpell;
        this.firstSpell = firstSpell;
        this.fullSpell = fullSpell;
        this.hasChild = hasChild;
        this.id = id;
        this.state_id = state_id;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getFirstFullSpell() {
        return firstFullSpell;
    }

    public void setFirstFullSpell(String firstFullSpell) {
        this.firstFullSpell = firstFullSpell;
    }

    public String getFirstSpell() {
        return firstSpell;
    }

    public void setFirstSpell(String firstSpell) {
        this.firstSpell = firstSpell;
    }

    public String getFullSpell() {
        return fullSpell;
    }

    public void setFullSpell(String fullSpell) {
        this.fullSpell = fullSpell;
    }

    public boolean getHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState_id() {
        return state_id;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

}

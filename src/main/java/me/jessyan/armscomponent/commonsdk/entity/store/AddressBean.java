/*
 * Mutable address entry with name, phone, region, street address and two int markers. It also
 * holds records, a list of the same type, so one object can also be a page of addresses.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    /**
     * id is an int, so an absent id reads as 0.
     */
    private int id;
    private String name;
    private String phone;
    private String region;
    private String address;
    /**
     * defaultAddr and label are primitive ints, 0 when unset; the class gives their values no
     * meaning and enforces no range.
     */
    private int defaultAddr;
    private int label;
    private List<AddressBean> records;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefaultAddr() {
        return defaultAddr;
    }

    public void setDefaultAddr(int defaultAddr) {
        this.defaultAddr = defaultAddr;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public List<AddressBean> getRecords() {
        return records;
    }

    public void setRecords(List<AddressBean> records) {
        this.records = records;
    }
}

package com.gallavio.td_order.mvp.model.entity;

/**
 * A service of the inventory with its total and used quantity.
 */
public class ServicesNameEntity {
    private String name;
    /**
     * num and usedNum are strings and need parsing before any arithmetic.
     */
    private String num;
    private String usedNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(String usedNum) {
        this.usedNum = usedNum;
    }

    /**
     * The option picker shows each entry by its toString().
     */
    @Override
    public String toString() {
        // Returns null when name was never set.
        return name;
    }
}

package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class WeChat implements Serializable {
    private String sign;

    public String getSign() {
        return sign;
    }
}

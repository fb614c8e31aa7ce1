/*
 * Read-only serializable model of four strings: a code, a ticket, a randstr value and a message;
 * there are no setters, so only reflective deserialization fills them.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class VerificationCodeEntity implements Serializable {
    private String tandianCode;
    private String ticket;
    private String randstr;
    private String msg;

    public String getTandianCode() {
        return tandianCode;
    }

    public String getTicket() {
        return ticket;
    }

    public String getRandstr() {
        return randstr;
    }

    public String getMsg() {
        return msg;
    }
}

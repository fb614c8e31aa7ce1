/*
 * Serializable message made of a msg_id and a nested body whose only field, custom, holds a string
 * payload for the caller to parse.
 */
package me.jessyan.armscomponent.commonsdk.entity.jpush;

import java.io.Serializable;

public class JPushBean implements Serializable {
    private String msg_id;
    private JPushBean.BodyBean body;

    public String getMsg_id() {
        return msg_id;
    }

    public JPushBean.BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String custom;

        public String getCustom() {
            return custom;
        }
    }
}

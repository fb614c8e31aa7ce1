/*
 * Read-only serializable agent record: the agent user name and a contact person's name and mobile
 * number, all strings.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class AgentUserInfoEntity implements Serializable {
    private String agentUserName;
    private String contactName;
    private String contactMobile;

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }
}

/*
 * Read-only set of four writing texts: the begin, strength, end and script writings. Nothing joins
 * them here, and each stays null until filled from outside.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class WritingContentCombineEntity implements Serializable {
    private String beginWriting;
    private String strengthWriting;
    private String endWriting;
    private String scriptWriting;

    public String getBeginWriting() {
        return beginWriting;
    }

    public String getStrengthWriting() {
        return strengthWriting;
    }

    public String getEndWriting() {
        return endWriting;
    }

    public String getScriptWriting() {
        return scriptWriting;
    }
}

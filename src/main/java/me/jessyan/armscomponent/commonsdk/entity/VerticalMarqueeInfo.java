/*
 * Serializable holder of three text lines, set together by the three-argument constructor; the
 * empty constructor leaves all three null.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class VerticalMarqueeInfo implements Serializable {
    private String text;
    private String text2;
    private String text3;

    public VerticalMarqueeInfo() {
    }

    /**
     * The arguments map in order to text, text2 and text3.
     */
    public VerticalMarqueeInfo(String text, String text2, String text3) {
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
    }

    public String getText() {
        return text;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }
}

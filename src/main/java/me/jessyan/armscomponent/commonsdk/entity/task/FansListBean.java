/*
 * Mutable bean for one fans tier of a task. It holds the fan count and needed count as ints, and
 * the budget, average price, offer price range, title and apply count as text. It also carries an
 * id, a task id and a status. Price and count strings are stored as given, so any parsing, or
 * comparing offerPriceMin with offerPriceMax, is left to callers.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class FansListBean implements Serializable {
    private int fansNum;
    private int needNum;
    private String budget;
    private String avgPrice;
    private String offerPriceMin;
    private String offerPriceMax;
    private String title;
    /**
     * applyNum is text while needNum is an int, so comparing them needs a parse first, for example
     * "3" against 5.
     */
    private String applyNum;

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getOfferPriceMin() {
        return offerPriceMin;
    }

    public void setOfferPriceMin(String offerPriceMin) {
        this.offerPriceMin = offerPriceMin;
    }

    public String getOfferPriceMax() {
        return offerPriceMax;
    }

    public void setOfferPriceMax(String offerPriceMax) {
        this.offerPriceMax = offerPriceMax;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    /** Fans tier row of a task (merchant order detail): its id, its task and 1 once followed. */
    private int id;
    private int taskId;
    private int status;

    public int getId() {
        return id;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Among id, taskId and status only status has a setter; the other two keep whatever value they
     * were filled with.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}

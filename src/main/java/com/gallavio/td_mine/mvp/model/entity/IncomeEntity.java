/*
 * Holds today's earnings and count, a billing balance and expected earnings, all as Strings with
 * plain accessors.
 */
package com.gallavio.td_mine.mvp.model.entity;

public class IncomeEntity {

    private String todayEarnings;

    private String todayNum;
    //计费余额
    private String countingBalance;
    //预计租金
    private String expectedEarnings;

    /**
     * Earnings values are Strings, so totals need parsing: "10.5" plus "2" as text joins to
     * "10.52" rather than 12.5.
     */
    public String getTodayEarnings() {
        return todayEarnings;
    }

    public void setTodayEarnings(String todayEarnings) {
        this.todayEarnings = todayEarnings;
    }

    /**
     * todayNum is text too, and it reads null until set.
     */
    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public String getCountingBalance() {
        return countingBalance;
    }

    public void setCountingBalance(String countingBalance) {
        this.countingBalance = countingBalance;
    }

    public String getExpectedEarnings() {
        return expectedEarnings;
    }

    public void setExpectedEarnings(String expectedEarnings) {
        this.expectedEarnings = expectedEarnings;
    }
}

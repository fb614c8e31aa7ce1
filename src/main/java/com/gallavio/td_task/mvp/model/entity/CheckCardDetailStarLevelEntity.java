/*
 * Holds the outcome of a card detail star-level check: the current level, an update flag, the days
 * left, and a reward flag, each passed through a plain accessor unchanged.
 */
package com.gallavio.td_task.mvp.model.entity;

/**
 * 提交案例 检查名片详情星级接口
 */
public class CheckCardDetailStarLevelEntity {
    /**
     * starLevel : 0
     * updateStartLevel : true
     * updateStartLevelDaysLeft : 0
     * reward : true
     */

    private String starLevel;
    /**
     * updateStartLevel and reward are boxed and stay null until set, so unboxing either in a
     * condition throws NullPointerException.
     */
    private Boolean updateStartLevel;
    /**
     * Days left is a String, as in the sample 0, so it must be parsed before any arithmetic.
     */
    private String updateStartLevelDaysLeft;
    private Boolean reward;//是否获得星级任务奖励

    public Boolean getReward() {
        return reward;
    }

    public void setReward(Boolean reward) {
        this.reward = reward;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public Boolean getUpdateStartLevel() {
        return updateStartLevel;
    }

    public void setUpdateStartLevel(Boolean updateStartLevel) {
        this.updateStartLevel = updateStartLevel;
    }

    public String getUpdateStartLevelDaysLeft() {
        return updateStartLevelDaysLeft;
    }

    public void setUpdateStartLevelDaysLeft(String updateStartLevelDaysLeft) {
        this.updateStartLevelDaysLeft = updateStartLevelDaysLeft;
    }
}

/*
 * Mutable topping state of a task: a position, a list of topping days in use, a day list and a
 * task id. position can be read and written, and toppingUsingList can only be read. toppingDayList
 * and taskId can only be written, since this class has no getters for them.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class ToppingEntity implements Serializable {
    private String position;
    private List<ToppingListEntity> toppingUsingList;
    private List<ToppingListEntity> toppingDayList;
    private String taskId;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<ToppingListEntity> getToppingUsingList() {
        return toppingUsingList;
    }

    public void setToppingDayList(List<ToppingListEntity> toppingDayList) {
        this.toppingDayList = toppingDayList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}

/*
 * Holds a tracking answer: a status code kept as a string, plus a list of trace steps, each with a
 * text status and its time.
 */
package com.gallavio.td_store.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Logistics tracking of one order: its status ("0" collected, "1" in transit, "2" delivering, "3" signed) and the trace, newest first.
 */
public class LogisticsListEntity implements Serializable {

    private String logisticsStatus;
    private List<ListBean> list;

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static and Serializable, so each step needs no outer instance and the whole tracking object,
     * list included, can be serialized.
     */
    public static class ListBean implements Serializable {

        private String status;
        private String time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

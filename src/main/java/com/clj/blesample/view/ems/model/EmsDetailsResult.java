/*
 * Read-only holder for a tracking detail: a name, a number and a list of entries, each with a time
 * and a remark. It has no setters, and trailList stays null when absent.
 */
package com.clj.blesample.view.ems.model;

import java.util.List;

public class EmsDetailsResult {

    private String name;
    private String number;
    private List<TrailListBean> trailList;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<TrailListBean> getTrailList() {
        return trailList;
    }

    public static class TrailListBean {
        private String time;
        private String remark;

        public String getTime() {
            return time;
        }

        public String getRemark() {
            return remark;
        }
    }
}

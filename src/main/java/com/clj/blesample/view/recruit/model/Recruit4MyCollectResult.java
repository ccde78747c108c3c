/*
 * Plain data holder for a list of collected recruit entries; each RecruitListBean carries only
 * string fields describing a poster and a job, with no logic of its own.
 */
package com.clj.blesample.view.recruit.model;

import java.util.List;

public class Recruit4MyCollectResult {

    public List<RecruitListBean> recruitList;

    public static class RecruitListBean {
        public String userName;
        public String userId;
        public String city;
        public String number;
        public String headUrl;
        public String education;
        public String salary;
        public String jobName;
        public String welfare;
        public String experience;
    }
}

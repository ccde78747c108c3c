package com.clj.blesample.view.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价
 */

public class HaggleInfo {

    /**
     * recordId : 1
     * libName : 颜色库1
     * libImg : null
     * endTime : 1532169469898
     * totalUser : 2
     * status : 0
     * userList : [{"isFirst":"1","time":"2018-06-21 13:54","headUrl":"未填写","nickName":"abc1"},{"isFirst":"0","time":"2018-06-21 15:24","headUrl":"未填写","nickName":"ddd"}]
     */

    public String recordId;
    public String libName;
    public String libImg;
    /**
     * endTime is a long, e.g. 1532169469898, while the times in userList are formatted text.
     */
    public long endTime;
    public int totalUser;
    public String status;
    public List<UserListBean> userList;

    public HaggleInfo() {
        // userList starts empty so callers can iterate before data arrives.
        userList = new ArrayList<>();
    }

    public static class UserListBean {
        /**
         * isFirst : 1
         * time : 2018-06-21 13:54
         * headUrl : 未填写
         * nickName : abc1
         */

        public String isFirst;
        public String time;
        public String headUrl;
        public String nickName;
    }
}

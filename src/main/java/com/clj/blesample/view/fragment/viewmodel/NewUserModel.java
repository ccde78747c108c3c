/*
 * Holds one exchange record as private strings with getters only, so nothing in this class changes
 * a record once it is filled; time stays an unparsed string.
 */
package com.clj.blesample.view.fragment.viewmodel;

/**
 * 新朋友：名片交换记录
 */
public class NewUserModel {
    private String id;
    private String name;
    private String img;
    private String time;
    private String message;
    private String statusName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusName() {
        return statusName;
    }
}

/*
 * Serializable summary of a user: id, name, sex, avatar and a number field, all kept as strings.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 用户信息提取
 */

public class UserInfoDTOX implements Serializable {
    private static final long serialVersionUID = -7750348360750438363L;
    /**
     * userId : 2
     * userName : test
     * sex : 2
     * headUrl : C:UsersAdministratoDesktopdboxdboxWebContent..upload20180611114228_20的副本.jpg
     */

    public String userId;
    public String userName;
    public String sex;
    public String headUrl;
    /**
     * Not in the sample data above, so it stays null unless supplied.
     */
    public String number;
}

/*
 * Response model carrying a numeric result code and its message text.
 */
package com.clj.blesample.view.login.model;

public class LoginResult {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

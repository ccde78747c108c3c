package com.clj.blesample.view.login.model;

/**
 * 搜索页与列表页之间的消息
 * what 4：打开搜索页（Default 为当前搜索词，Message 为历史记录的 key）；what 3：搜索词 Message
 */
public class LoginBusMsg {

    public int what;
    public String Default;
    public String Message;

    public LoginBusMsg(int what, String Default, String Message) {
        this.what = what;
        this.Default = Default;
        this.Message = Message;
    }
}

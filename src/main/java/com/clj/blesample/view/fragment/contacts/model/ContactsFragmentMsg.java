package com.clj.blesample.view.fragment.contacts.model;

/**
 * 通讯录切换标签：0 首页 1 成员 2 社区 3 新朋友
 */
public class ContactsFragmentMsg {
    private int id;

    public ContactsFragmentMsg(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

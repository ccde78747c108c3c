/*
 * Generic list holder. Gson fills its one field from recordList or from any of the alternate keys,
 * so one class can parse many list responses.
 */
package com.clj.blesample.view.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseListBean<T> {
    @SerializedName(alternate = {"recruitList", "talentList", "companyList",
            "memberList", "list", "typeList", "newsList", "standardList", "patentList",
            "adList", "taskList"}, value = "recordList")
    public List<T> list;
}

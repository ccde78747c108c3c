/*
 * Wraps the list of Record entries of a negotiation history under the single field recordList.
 */
package com.clj.blesample.view.shop.model;

import java.util.List;

/**
 * 协商历史
 */
public class RecordList {
    private List<Record> recordList;

    public List<Record> getRecordList() {
        return recordList;
    }
}

/*
 * Wraps a response's list of patents, which is null when absent.
 */
package com.clj.blesample.view.patent.model;

import java.util.List;

public class PatentModelListResult {

    private List<PatentModel> patentList;

    public List<PatentModel> getPatentList() {
        return patentList;
    }
}

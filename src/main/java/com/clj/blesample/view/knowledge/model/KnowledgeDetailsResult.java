/*
 * Response model for a knowledge entry's details: its content, a collect flag kept as text, and
 * related entries that reuse the list bean.
 */
package com.clj.blesample.view.knowledge.model;

import java.util.List;

public class KnowledgeDetailsResult {

    private String content;
    private String hasCollect;
    private List<KnowledgeListResult.KnowledgeListBean> knowledgeList;

    public String getContent() {
        return content;
    }

    public String getHasCollect() {
        return hasCollect;
    }

    public List<KnowledgeListResult.KnowledgeListBean> getKnowledgeList() {
        return knowledgeList;
    }
}

/*
 * Carries one patent. Id and title come from the constructor, while images, file path, content,
 * the collect flag and a nested list of further patents are filled in otherwise. Only images and
 * file path have setters, so they alone can change after creation. The collect flag is a string,
 * not a boolean.
 */
package com.clj.blesample.view.patent.model;

import java.util.List;

public class PatentModel {

    private String id;
    private String title;
    private String imgs;
    private String filePath;
    private String content;
    private String hasCollect;
    private List<PatentModel> patentList;

    public PatentModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getContent() {
        return content;
    }

    public String getHasCollect() {
        return hasCollect;
    }

    public List<PatentModel> getPatentList() {
        return patentList;
    }
}

/*
 * Holds a parsed recipe list; each entry carries its id, name, time and remark as text.
 */
package com.clj.blesample.view.recipe.model;

import java.util.List;

/**
 * 配方列表
 */
public class RecipeListResult {
    private List<RecipeListBean> recipeList;

    public List<RecipeListBean> getRecipeList() {
        return recipeList;
    }

    /**
     * RecipeDetailsActivity receives an entry as a sticky event and reads only its id to request
     * details. Id and name have setters; time and remark do not.
     */
    public static class RecipeListBean {
        private String id;
        private String name;
        private String time;
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public String getRemark() {
            return remark;
        }
    }
}

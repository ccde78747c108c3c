/*
 * Pairs a recipe detail row (DataListBean) with a position and an int tag. The two-argument
 * constructor leaves tag at 0, and the no-argument constructor starts with an empty bean.
 */
package com.clj.blesample.view.recipe.model;

public class RecipeItemData {
    int pos;
    int tag=0;
    /**
     * Starts non-null, so getDataListBean returns a bean before any setter runs; both argument
     * constructors replace it with the bean given, even a null one.
     */
    RecipeDetailsResult.DataListBean dataListBean = new RecipeDetailsResult.DataListBean();


    public RecipeItemData() {
        super();
    }

    public RecipeItemData(int pos, int tag, RecipeDetailsResult.DataListBean dataListBean) {
        this.pos=pos;
        this.tag=tag;
        this.dataListBean=dataListBean;
    }

    public RecipeItemData(int pos, RecipeDetailsResult.DataListBean dataListBean) {
        this.pos=pos;
        this.dataListBean=dataListBean;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public RecipeDetailsResult.DataListBean getDataListBean() {
        return dataListBean;
    }

    public void setDataListBean(RecipeDetailsResult.DataListBean dataListBean) {
        this.dataListBean = dataListBean;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}

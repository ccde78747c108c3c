/*
 * Counts of all reviews and of reviews with images, both starting at zero.
 */
package com.clj.blesample.view.shop.model;

public class GoodsCommentCount {

    //全部的评论
    public int total = 0;

    //有图片的评论
    public int hasImgTotal = 0;

}

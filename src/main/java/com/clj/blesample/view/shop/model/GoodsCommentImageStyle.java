/*
 * Layout cases for a review's media: none, fewer than three, or more.
 */
package com.clj.blesample.view.shop.model;

public enum GoodsCommentImageStyle {

    none,
    image_or_video_less_than_3,
    image_only_over_3,
    image_or_video_over_3;
}

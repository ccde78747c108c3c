/*
 * Holds shared constants for goods comments: the list filter types and the most images one posted
 * comment may upload.
 */
package com.clj.blesample.view.shop;

public class GoodsCommentUtils {
    /**
     * 评论列表-全部
     */
    public static final int COMMENT_LIST_TYPE_ALL = 0;
    /**
     * 评论列表-图片+视频
     */
    public static final int COMMENT_LIST_TYPE_IMAGE_AND_VIDEO = 1;

    /**
     * 发布评论，允许上传图片最大数量
     */
    public static int COMMENT_IMAGES_MAX_COUNT = 3;


}

/*
 * Serializable product review: author, time, text and image list, plus display state (shown image,
 * selected index, height and image layout style) kept with the data.
 */
package com.clj.blesample.view.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评论
 */
public class GoodsCommentBean implements Serializable {

    private static final long serialVersionUID = -6758967219073391755L;
    public String id;
    public String userId;
    public String nickName;
    public String headUrl;
    public String time;
    public String content;

    //图片列表
    public List<Banner> imgsList;

    //当前展示的图片
    public Banner curBanner;

    public int selectPos = 0;

    public int height = 0;

    public GoodsCommentImageStyle imageStyle;

}

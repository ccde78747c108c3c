/*
 * Image loader for the banner component: each banner path goes through String.valueOf and then
 * through GlideUtils' URL loading, so a null path becomes the text "null".
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图用 Glide 加载服务器图片
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.loadImageUrl(imageView, String.valueOf(path));
    }
}

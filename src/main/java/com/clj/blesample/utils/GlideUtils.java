/*
 * Loads images into an ImageView with Glide. All URL overloads build RequestOptions and pass them
 * to one method that resolves the URL through CommonUtils.getFinalUrl. Resource and file loads
 * skip that step. Glide.with(imageView) ties each request to the view's lifecycle.
 */
package com.clj.blesample.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide 加载图片；url 为服务器路径时先转为完整地址
 */
public class GlideUtils {

    public static void loadImageUrl(ImageView imageView, String url) {
        loadImageUrl(imageView, url, new RequestOptions());
    }

    public static void loadImageUrl(ImageView imageView, String url, int placeholderRes) {
        // The same drawable is shown while loading and if loading fails.
        loadImageUrl(imageView, url, new RequestOptions().placeholder(placeholderRes).error(placeholderRes));
    }

    /** 圆角图片 */
    public static void loadImageUrl(ImageView imageView, String url, int radius, int placeholderRes) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // fills the view. In the other order the crop could remove the rounded corners.
        loadImageUrl(imageView, url, new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(placeholderRes).error(placeholderRes));
    }

    /**
     * Every URL overload ends here, so every URL passes through getFinalUrl before Glide sees it.
     */
    public static void loadImageUrl(ImageView imageView, String url, RequestOptions options) {
        Glide.with(imageView).load(CommonUtils.getFinalUrl(url)).apply(options).into(imageView);
    }

    public static void loadImageRes(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadImageResCenterCrop(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public static void loadImageFile(ImageView imageView, String path, RequestOptions options) {
        // The path is a local file path and is used as given, without URL resolution.
        Glide.with(imageView).load(new File(path)).apply(options).into(imageView);
    }
}

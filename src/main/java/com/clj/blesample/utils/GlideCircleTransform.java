/*
 * Glide bitmap transformation that crops images to a circle through Glide's circleCrop. Glide uses
 * its equality and its key bytes to reuse cached results.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆形图片
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * These bytes are written into the disk cache key, so results of this transformation are
     * cached apart from untransformed images.
     */
    private static final byte[] ID = "com.clj.blesample.utils.GlideCircleTransform".getBytes();

    /**
     * The context argument is not kept or used.
     */
    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Every instance equals every other and shares one hash, so Glide treats them as the same
     * transformation for memory caching. This must stay consistent with updateDiskCacheKey.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return GlideCircleTransform.class.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}

package com.clj.blesample.utils;

import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 图片选择器（ImagePicker）的图片加载器：相册缩略图由系统图库显示
 */
public class GlideLoader implements ImageLoader {

    /** Glide 的内存缓存随系统的内存回调（onTrimMemory/onLowMemory）回收，这里不另做清理 */
    @Override
    public void clearMemoryCache() {
    }
}

// Small replacement of lcw ImagePicker, the app maker's customised build (not served by any registry): the image loader the app supplies (its GlideLoader).
package com.lcw.library.imagepicker.utils;

public interface ImageLoader {
    void clearMemoryCache();
}

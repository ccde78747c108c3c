// Small replacement of lcw ImagePicker, the app maker's customised build (not served by any registry): start() opens the device's gallery for a result, for images and/or videos, several at a time when maxCount > 1.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.listener.onVideoPlayClickedListener;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();
    private String title;
    private boolean showImage = true;
    private boolean showVideo = true;
    private int maxCount = 1;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The device's gallery decides whether it offers its camera. */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    /** The device's gallery decides which image formats it lists. */
    public ImagePicker filterGif(boolean filterGif) {
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Earlier choices: the device's gallery starts with none marked. */
    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        return this;
    }

    /** The device's gallery draws its own thumbnails. */
    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        return this;
    }

    /** The device's gallery plays its own videos. */
    public ImagePicker setOnVideoPlayClickedListener(onVideoPlayClickedListener listener) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(showImage && showVideo ? "*/*" : showVideo ? "video/*" : "image/*");
        if (showImage && showVideo) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(Intent.createChooser(intent, title), requestCode);
    }
}

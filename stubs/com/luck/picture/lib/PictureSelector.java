/*
 * The camera's answer is only the small thumbnail the capture intent returns without an output
 * file, written as JPEG to the cache file openCamera named; gallery picks keep non-file URIs as
 * strings where the library gives file paths.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector: opens the device's own gallery or camera with a plain intent for result
 * (no cropping or compressing); obtainMultipleResult reads the picked files from the result.
 */
public class PictureSelector {
    private static File cameraFile;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        cameraFile = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        return new PictureSelectionModel(activity, true);
    }

    /** The picked files: file or content URIs of a gallery pick, or the photo the camera returned. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Bitmap photo = data.getParcelableExtra("data");
        ClipData clip = data.getClipData();
        if (photo != null) {
            try (OutputStream out = new FileOutputStream(cameraFile)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            add(result, cameraFile.getPath());
        } else if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(result, path(clip.getItemAt(i).getUri()));
            }
        } else {
            add(result, path(data.getData()));
        }
        return result;
    }

    private static String path(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    private static void add(List<LocalMedia> list, String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        list.add(media);
    }
}

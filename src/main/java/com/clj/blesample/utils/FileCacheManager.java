/*
 * Builds and cleans folders under <szAPPName>/cache on external storage for colour-card pictures.
 * A lazily created shared instance exposes path builders that create the folder before returning
 * it. A recursive delete clears a folder. A listing method returns the files in numeric save
 * order.
 */
package com.clj.blesample.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 外部存储中应用目录下的缓存文件
 */
public class FileCacheManager {

    private static FileCacheManager instance;

    /**
     * Synchronized, so calls from several threads still create only one instance.
     */
    public static synchronized FileCacheManager getInstance() {
        if (instance == null) {
            instance = new FileCacheManager();
        }
        return instance;
    }

    /** 色卡的实物图目录 */
    public String getColorCardMaterialPicDir(String cardId) {
        return dir("colorCard/" + cardId + "/material");
    }

    /** 色卡的样板图目录 */
    public String getColorCardSamplePicDir(String cardId) {
        return dir("colorCard/" + cardId + "/sample");
    }

    /**
     * The folder, including any missing parents, is created on every call, so the returned path
     * can be written to at once.
     */
    private String dir(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), CrashHandler.szAPPName + "/cache/" + name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 删除目录下的文件
     *
     * @param deleteThisPath 是否连目录本身一起删除
     */
    public void deleteFolderFile(String path, boolean deleteThisPath) {
        // listFiles returns null for a plain file or a missing path, so recursion stops there.
        File file = new File(path);
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                // Children are always deleted entirely. The flag only decides what happens to the
                // top folder.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        // Plain files are always removed. A folder is removed only when asked, so false empties
        // the folder but keeps it.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    /** 目录下的文件按保存顺序（0.jpg, 1.jpg ... 10.jpg）加入 list */
    public void getFiles(ArrayList<File> list, String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Sorting by name length first gives numeric order for same-suffix names: "2.jpg"
                // (5 chars) comes before "10.jpg" (6 chars), whereas plain string order would put
                // "10.jpg" first.
                int byLength = a.getName().length() - b.getName().length();
                return byLength != 0 ? byLength : a.getName().compareTo(b.getName());
            }
        });
        for (File file : files) {
            // Subfolders are left out of the result. Files are appended to the caller's list
            // without clearing it.
            if (file.isFile()) {
                list.add(file);
            }
        }
    }
}

/*
 * Appends network log lines to http.log in the app's external-storage folder. Write errors go to
 * LogUtils as stack text.
 */
package com.clj.blesample.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CrashHandler {

    /** 应用在外部存储中的目录名（更新包、日志） */
    public static String szAPPName = "ColorApp";

    /** 网络日志追加到 <szAPPName>/http.log */
    public static void saveHttpMessages(String message) {
        File dir = new File(Environment.getExternalStorageDirectory(), szAPPName);
        // Creates the folder first, because FileWriter fails when the parent folder does not
        // exist.
        dir.mkdirs();
        // Append mode keeps earlier entries. An IOException is only logged, so callers never see a
        // failure.
        try (FileWriter writer = new FileWriter(new File(dir, "http.log"), true)) {
            writer.write(message + "\n");
        } catch (IOException e) {
            LogUtils.e("CrashHandler", getStackElement(e));
        }
    }

    public static String getStackElement(Throwable tr) {
        return LogUtils.getStackElement(tr);
    }
}

/*
 * Wraps android.util.Log, joining a fixed "mydata" prefix to the caller's label, so a label of
 * "Main" logs under "mydata-Main". The v, i, w and e methods print only when isDebug is true and
 * msg is non-null. d also splits long text into chunks, and getStackElement renders a Throwable's
 * trace as a string.
 */
package com.clj.blesample.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class LogUtils {

    private static LogUtils instance;
    private static String TAG = "mydata";
    /**
     * Starts false, the Java default for a static boolean.
     */
    private static boolean isDebug;

    public static synchronized LogUtils getInstance() {
        if (null == instance) {
            instance = new LogUtils();
        }
        return instance;
    }

    public LogUtils() {
        try {
            Log.d(TAG, "日志文件检查配置isDebug : " + isDebug);
        } catch (Exception e) {
            Log.d(TAG, "日志文件异常");
        }

    }

    public static void v(Object clazz, Object msg) {
        if (isDebug && msg != null) {
            // Unlike the other levels, the label is also prepended to the message text.
            Log.v(TAG + "-" + clazz, clazz + "" + msg);
        }
    }

    // debug打印，超长内容分段输出
    public static void d(Object clazz, Object msg) {
        // Chunk size shrinks with label length: for "Main" it is 1997, so a 4000-character message
        // goes out as two 1997-character chunks, leaving 6 characters for the final call.
        int maxLogSize = 2001 - clazz.toString().length();
        for (; msg.toString().length() > maxLogSize; msg = msg.toString().substring(maxLogSize)) {
            Log.d(TAG + "-" + clazz, msg.toString().substring(0, maxLogSize));
        }

        if (isDebug && msg != null) {
            Log.d(TAG + "-" + clazz, "" + msg);
        }
    }

    public static void i(Object clazz, Object msg) {
        if (isDebug && msg != null) {
            Log.i(TAG + "-" + clazz, "" + msg);
        }
    }

    public static void w(Object clazz, Object msg) {
        if (isDebug && msg != null) {
            Log.w(TAG + "-" + clazz, "" + msg);
        }
    }

    public static void e(Object clazz, Object msg) {
        if (isDebug && msg != null) {
            Log.e(TAG + "-" + clazz, "" + msg);
        }
    }

    public static String getStackElement(Throwable tr) {
        try {
            Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            tr.printStackTrace(printWriter);
            // Returns the trace exactly as printStackTrace writes it, or an empty string if
            // writing fails.
            return writer.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

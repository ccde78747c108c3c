/*
 * Static helpers for video playback. They convert between second and millisecond timestamps, read
 * a video's duration, and keep the volume on/off flag and the volume level in a private
 * SharedPreferences file. getVideoLen reads the duration with MediaMetadataRetriever and converts
 * it through getTimeStampInt. All the volume methods use the file named by SP_VIDEO_INFO_NAME.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.clj.blesample.R;

import java.util.HashMap;

public class VideoUtils {

    private static final String SP_VIDEO_INFO_NAME = "sp_video_info_name";
    private static final String SP_VIDEO_INFO_KEY_VOLUME_IS_OPEN = "sp_video_info_key_volume_is_open";
    private static final String SP_VIDEO_INFO_KEY_VOLUME_NUMBER = "sp_video_info_key_volume_number";
    public static final String TEST_URL = "http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4";

    /**
     * The private constructor prevents instances; every member is static.
     */
    private VideoUtils() {

    }

    /**
     * Integer division truncates, so 125999 ms becomes 125 s.
     */
    public static int getTimeStampInt ( long timeStamp){
        return (int) (timeStamp/1000);
    }

    public static long getTimeStampLong ( int timeStamp){
        // The long literal makes the multiplication happen in long. For example, 3,000,000 s gives
        // 3,000,000,000 ms, which is past the int maximum of 2,147,483,647.
        return timeStamp * 1000l;
    }

    public static int getVideoLen(String uri) {
        long duration = 0;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(uri, new HashMap<String, String>());
            // A missing duration makes parseLong throw, and the exception is caught here. duration
            // then stays 0, so the method returns 0.
            duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // duration is in milliseconds; getTimeStampInt converts it to seconds
        return VideoUtils.getTimeStampInt(duration);
    }

    /**
     * Appends "s" to the whole seconds, for example "125s", or "0s" when the duration could not be
     * read.
     */
    public static String getVideoLenStr(String uri) {
        int len = getVideoLen(uri);
        return len+"s";
    }

    private static SharedPreferences getSp(Context context,String spName) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void saveVolumeOpen(Context context, boolean isOpen) {
        // commit writes the value synchronously before returning.
        getSp(context,SP_VIDEO_INFO_NAME).edit().putBoolean(SP_VIDEO_INFO_KEY_VOLUME_IS_OPEN,isOpen).commit();
    }

    public static boolean isVolumeOpen(Context context) {
        // Volume counts as on when no value has been saved yet.
        return getSp(context,SP_VIDEO_INFO_NAME).getBoolean(SP_VIDEO_INFO_KEY_VOLUME_IS_OPEN,true);
    }


    /**
     * @param number 用于记录音量的值
     */
    public static void saveVolumeNumber(Context context,int number) {
        getSp(context,SP_VIDEO_INFO_NAME).edit().putInt(SP_VIDEO_INFO_KEY_VOLUME_NUMBER,number).commit();
    }

    /**
     * @return  记录的音量值，未记录时返回 -1
     */
    public static int getVolumeNumber(Context context) {
        return getSp(context,SP_VIDEO_INFO_NAME).getInt(SP_VIDEO_INFO_KEY_VOLUME_NUMBER,-1);
    }

    public static void changeVideoVolumeIcon(boolean isVolumeOpen,ImageView vIcon) {
        // Chooses the open or closed volume icon from the flag, usually the value returned by
        // isVolumeOpen.
        if (isVolumeOpen) {
            vIcon.setImageResource(R.mipmap.ic_volume_open);
        }else{
            vIcon.setImageResource(R.mipmap.ic_volume_close);
        }
    }
}

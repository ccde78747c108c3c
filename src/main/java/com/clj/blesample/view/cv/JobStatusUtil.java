/*
 * Converts between job-status type codes "1" to "4" and positions in the cv_job_status string
 * array. The two methods are inverses over those four codes, with "3" placed first: "3"→0, "1"→1,
 * "2"→2, "4"→3.
 */
package com.clj.blesample.view.cv;

import android.content.Context;

import com.clj.blesample.R;

public class JobStatusUtil {

    /**
     * 根据type类型获取求职状态文字
     */
    public static String getJobStatusStr(Context context, String type){
        // An unrecognised code keeps index 0, so it shows the same text as "3".
        int index = 0;
        if(type.equals("3")){
            index = 0;
        }
        else if(type.equals("1")){
            index = 1;
        }

        else if(type.equals("2")){
            index = 2;
        }

        else if(type.equals("4")){
            index = 3;
        }

        // The array needs at least four entries, since index can reach 3.
        return context.getResources().getStringArray(R.array.cv_job_status)[index];
    }

    public static String getJobStatusTypeStr(int jobStatusIndex){
        // Any index outside 0 to 3 falls back to "1".
        String type = "1";
        if(jobStatusIndex == 0){
            type = "3";
        }
        else if(jobStatusIndex == 1){
            type = "1";
        }
        else if(jobStatusIndex == 2){
            type = "2";
        }
        else if(jobStatusIndex ==3){
            type = "4";
        }
        return type;
    }

}

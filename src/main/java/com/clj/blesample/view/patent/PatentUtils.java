/*
 * Opens a patent's attachment straight from a list item. A file path starts a download; otherwise
 * semicolon-separated image addresses open in the image viewer, and with neither nothing happens.
 */
package com.clj.blesample.view.patent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.patent.model.PatentModel;

import java.util.ArrayList;

public class PatentUtils {
    private PatentUtils(){}

    /**
     * The context is cast to AppCompatActivity for downloads, so callers on that path must pass an
     * activity.
     */
    public static void lanch2PatentDetailAct(Context mContext,  final PatentModel result) {

        if(!TextUtils.isEmpty(result.getFilePath())){
            HttpUtils.download((AppCompatActivity) mContext,result.getFilePath());
        }else  if (!TextUtils.isEmpty(result.getImgs())) {

            // Each piece goes through getFinalUrl, and split drops any trailing empty pieces.
            String[] split = result.getImgs().split(";");
            ArrayList<String> list = new ArrayList<String>();
            for (String uri: split) {
                list.add(CommonUtils.getFinalUrl(uri));
            }
            Bundle bundle = new Bundle();
            bundle.putInt("selet", 2);
            bundle.putInt("code", 0);
            bundle.putStringArrayList("imageuri", list);

            Intent intent = new Intent(mContext, ViewBigImageActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);

        }


    }
}

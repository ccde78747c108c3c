/*
 * Binds a feed post (StateModel) into a row with avatar, name, time, text and up to three
 * pictures. imgUrls holds the picture URLs joined by ';'. Each present picture is loaded with
 * Picasso and opens a full-screen viewer when tapped, through viewImg. Avatar and name taps are
 * reported as child clicks, while picture taps are handled here.
 */
package com.clj.blesample.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.fragment.viewmodel.StateModel;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class StateListAdapter extends BaseQuickAdapter<StateModel, BaseViewHolder> {


    public StateListAdapter(int layoutResId, List<StateModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StateModel item) {

        CircleImageView ivUser = helper.getView(R.id.iv_user);

        // With an image, Picasso shows the launcher icon while loading and on error. Without one,
        // the icon is set directly so a recycled row does not keep another user's avatar.
        if (StringUtils.isNotEmpty(item.getImg())) {
            Picasso.get().load(CommonUtils.getFinalUrl(item.getImg())).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(ivUser);
        } else {
            ivUser.setImageResource(R.mipmap.ic_launcher);
        }

        helper.setText(R.id.tv_username, item.getName())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_des, item.getContent());

        ImageView iv_img1 = helper.getView(R.id.iv_img1);
        ImageView iv_img2 = helper.getView(R.id.iv_img2);
        ImageView iv_img3 = helper.getView(R.id.iv_img3);

        // Avatar and username are child clicks, so the host decides what opening a user means.
        helper.addOnClickListener(R.id.iv_user);
        helper.addOnClickListener(R.id.tv_username);
        // String.split drops trailing empty entries. For example "a.jpg;b.jpg;" gives length 2,
        // and ";b.jpg" gives ["", "b.jpg"], where the first view is shown but left unloaded.
        if (StringUtils.isNotEmpty(item.getImgUrls())) {
            final String[] imgs = item.getImgUrls().split(";");
            if(imgs!=null){
                // Each block shows every view up to its count and loads its pictures. The blocks
                // run in order, so the largest matching count decides the final state, and any
                // fourth or later entry is never shown.
                if (imgs.length >= 1) {
                    iv_img1.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(imgs[0])) {
                        Picasso.get().load(CommonUtils.getFinalUrl(imgs[0])).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(iv_img1);
                    }

                    // The listener captures the final split array, so a tap opens the URL of this
                    // bind's item even after the row is reused.
                    iv_img1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewImg(CommonUtils.getFinalUrl(imgs[0]));

                        }
                    });
                } else {
                    iv_img2.setVisibility(View.GONE);
                    iv_img3.setVisibility(View.GONE);
                }

                // With two entries this block re-shows and reloads the first picture, and the
                // three-entry block later falls to its else branch, hiding the third view.
                if (imgs.length >= 2) {
                    iv_img1.setVisibility(View.VISIBLE);
                    iv_img2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(imgs[0])) {
                        Picasso.get().load(CommonUtils.getFinalUrl(imgs[0])).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(iv_img1);
                    }

                    if (!TextUtils.isEmpty(imgs[1])) {
                        Picasso.get().load(CommonUtils.getFinalUrl(imgs[1])).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(iv_img2);
                    }

                    iv_img2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewImg(CommonUtils.getFinalUrl(imgs[1]));
                        }
                    });
                } else {
                    iv_img2.setVisibility(View.GONE);
                    iv_img3.setVisibility(View.GONE);
                }

                // Only here does the third view become visible and get a tap handler.
                if (imgs.length >= 3) {
                    iv_img1.setVisibility(View.VISIBLE);
                    iv_img2.setVisibility(View.VISIBLE);
                    iv_img3.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(imgs[0])) {
                        Picasso.get().load(CommonUtils.getFinalUrl(imgs[0])).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(iv_img1);
                    }

                    if (!TextUtils.isEmpty(imgs[1])) {
                        Picasso.get().load(CommonUtils.getFinalUrl(imgs[1])).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(iv_img2);
                    }

                    if (!TextUtils.isEmpty(imgs[2])) {
                        Picasso.get().load(CommonUtils.getFinalUrl(imgs[2])).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(iv_img3);
                    }
                    iv_img3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewImg(CommonUtils.getFinalUrl(imgs[2]));
                        }
                    });
                } else {
                    iv_img3.setVisibility(View.GONE);
                }

            }else{
                iv_img1.setVisibility(View.GONE);
                iv_img2.setVisibility(View.GONE);
                iv_img3.setVisibility(View.GONE);
            }

        } else {
            iv_img1.setVisibility(View.GONE);
            iv_img2.setVisibility(View.GONE);
            iv_img3.setVisibility(View.GONE);
        }


    }

    /**
     * Wraps one URL in a single-entry list and starts ViewBigImageActivity with it. It relies on
     * the adapter's context to launch the activity.
     */
    void viewImg(String img) {
        ArrayList<String> data = new ArrayList<>();
        data.add(CommonUtils.getFinalUrl(img));
        Logger.i(CommonUtils.getFinalUrl(img));

        Bundle bundle = new Bundle();
        // The extra keys, spelled as written, are what the viewer activity is given, so changing
        // one here alone changes what it receives.
        bundle.putInt("selet", 1);
        bundle.putInt("code", 0);
        bundle.putStringArrayList("imageuri", data);
        Intent intent = new Intent(mContext, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}

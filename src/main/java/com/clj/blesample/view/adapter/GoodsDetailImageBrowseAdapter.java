/*
 * Pager adapter that shows one page per Banner, inflating layout_images for each page, loading its
 * picture with Glide and showing a play icon only for video entries. Tapping a page that has a URL
 * opens the media preview with a copy of all banners and the tapped index. Each page is added to
 * the container when it is created and removed when it is destroyed. The inflated view itself is
 * the key object that the pager compares.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.shop.CommentMediaPreviewActivity;
import com.clj.blesample.view.shop.model.Banner;
import com.clj.blesample.view.shop.model.GoodsCommentBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailImageBrowseAdapter extends PagerAdapter {
    /**
     * Holds the caller's list as passed, with no copy made. getCount reads its size each time, so
     * it must not be null.
     */
    private List<Banner> datas;
    private Context mContext;

    public GoodsDetailImageBrowseAdapter(Context ctx, List<Banner> imgs) {
        this.mContext = ctx;
        datas = imgs;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
         Banner bannner = datas.get(position);
        String url = bannner.getUrl();
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_images,container,false);
        ImageView mImageView = layout.findViewById(R.id.mImageView);
        ImageView ivPlay = layout.findViewById(R.id.iv_play);
        ivPlay.setVisibility(bannner.isVideo()?View.VISIBLE:View.GONE);
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadImageUrl(mImageView, url, new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).fitCenter());
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsCommentBean bean = new GoodsCommentBean();
                    // A fresh list, so the preview receives a snapshot of the banners taken at tap
                    // time. The position is captured from instantiateItem, so tapping page 2 opens
                    // the preview at index 2.
                    List<Banner> datas = new ArrayList<>();
                    datas.addAll(GoodsDetailImageBrowseAdapter.this.datas);
                    bean.imgsList = datas;
                    bean.selectPos = position;
                    CommentMediaPreviewActivity.startAct(mContext,bean);
                }
            });
            } else {
            // Without a URL the page shows the launcher icon and gets no click listener, so
            // tapping it opens no preview.
            mImageView.setImageResource(R.mipmap.ic_launcher);
        }
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity because instantiateItem returns the inflated layout as the key
        // object.
        return view == (object);
    }

}

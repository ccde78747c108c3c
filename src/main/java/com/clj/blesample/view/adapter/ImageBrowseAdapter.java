/*
 * Pages through a list of image paths, creating one ImageView per page and choosing a network or
 * local-file load by the path's prefix; the view returned by instantiateItem is also the page key,
 * which isViewFromObject and destroyItem rely on.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.clj.blesample.utils.GlideUtils;

import java.util.List;

/**
 * 图片浏览（网络地址或本地路径）
 */
public class ImageBrowseAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> datas;

    public ImageBrowseAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        String path = datas.get(position);
        // Any path starting with "http", https included, is loaded as a URL; everything else is
        // treated as a local file and fit-centred.
        if (path.startsWith("http")) {
            GlideUtils.loadImageUrl(imageView, path);
        } else {
            GlideUtils.loadImageFile(imageView, path, new RequestOptions().fitCenter());
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast works because the key object handed back by instantiateItem is the view itself.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * Full-screen image viewer. The adapter creates an ImageView for a page on demand, loads its
 * address through Glide and removes the view when the pager drops that page. Tapping any image
 * finishes the activity. The page label is set once for the start page and then kept current by a
 * page-change listener.
 */
package com.clj.blesample.utils;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.clj.blesample.R;

import java.util.ArrayList;

/**
 * 查看大图，点击图片关闭
 * extras: "imageuri" 图片地址列表，"code" 先显示第几张，"selet" 为 2 时显示页码
 */
public class ViewBigImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_big_image);
        // The list must be present: the adapter count, page loading and both label updates all
        // read it.
        final ArrayList<String> images = getIntent().getStringArrayListExtra("imageuri");
        final TextView tvPage = findViewById(R.id.tv_page);
        ViewPager viewPager = findViewById(R.id.vp_big_image);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a view matches
                // its key only when they are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Glide.with(imageView) binds the request to the lifecycle of the view's host, so
                // loading stops when the activity goes away.
                Glide.with(imageView).load(images.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages outside the pager's offscreen range are removed here, so only the current
                // page and its neighbours stay in the container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvPage.setText((position + 1) + "/" + images.size());
            }
        });
        // Defaults to the first image. The label is set here because ViewPager reports no
        // selection for the page it already shows, so a code of 0 would otherwise leave it blank;
        // code 2 with 5 images shows "3/5".
        int code = getIntent().getIntExtra("code", 0);
        tvPage.setText((code + 1) + "/" + images.size());
        // Any value other than 2, including the default 1, hides the label.
        tvPage.setVisibility(getIntent().getIntExtra("selet", 1) == 2 ? View.VISIBLE : View.GONE);
        viewPager.setCurrentItem(code);
    }
}

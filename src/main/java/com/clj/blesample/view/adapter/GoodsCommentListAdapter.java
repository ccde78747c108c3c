/*
 * Shows product comments. Each row has an avatar, name, time, text and a media area whose layout
 * is chosen by item.imageStyle. MyViewHolder is created once per row view: it finds the views,
 * adds grid spacing, creates its own nested GoodsCommentDetailAdapter and wires every click
 * handler. convert fills the text and then calls setData. setData either refills the nested grid
 * or fills three fixed tiles from the first three media items. Every media tap reports the
 * comment's position and the media index to one OnImagesItemClickListener.
 */
package com.clj.blesample.view.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.SpacingDecoration;
import com.clj.blesample.view.shop.GoodsCommentUtils;
import com.clj.blesample.view.shop.model.Banner;
import com.clj.blesample.view.shop.model.GoodsCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论列表Adapter
 */

public class GoodsCommentListAdapter extends BaseQuickAdapter<GoodsCommentBean, GoodsCommentListAdapter.MyViewHolder> {
    /**
     * Read at tap time, so it can be set after rows exist. While it is null, media taps are
     * ignored.
     */
    private OnImagesItemClickListener mOnImagesItemClickListener;

    public GoodsCommentListAdapter() {
        super(R.layout.item_goods_comment_list, new ArrayList<GoodsCommentBean>());
    }

    @Override
    protected void convert(MyViewHolder helper, GoodsCommentBean item) {
        /**
         * 用户头像
         */
        GlideUtils.loadImageUrl((CircleImageView) helper.getView(R.id.iv_user_icon), item.headUrl);

        helper.setText(R.id.tv_user_name, item.nickName)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_desc, item.content);

        // Picks the media layout for this comment and loads it into the holder's views.
        helper.setData(item);
    }

    public void setOnImagesItemClickListener(OnImagesItemClickListener mOnImagesItemClickListener) {
        this.mOnImagesItemClickListener = mOnImagesItemClickListener;
    }

    /**
     * Holds the two media layouts: the nested grid, mRvImages, and the three-tile block,
     * mMoreLayout. Only one is visible at a time.
     */
    class MyViewHolder extends BaseViewHolder {

        public RecyclerView mRvImages;

        /**
         * Container of the three fixed tiles: cv_video, cv_image_1 and cv_image_2.
         */
        public View mMoreLayout;
        public View mCV0;
        public ImageView mCVVideoImage;
        public TextView mCVVideoTime;

        public View mCV1;
        public ImageView mCV1Image;

        public View mCV2;
        public ImageView mCV2Image;
        public TextView mCV2ImageCount;


        /**
         * Each row owns one nested adapter, created here and refilled with replaceData in setData.
         */
        private GoodsCommentDetailAdapter mAdapter;

        public MyViewHolder(View view) {
            super(view);

            mRvImages = view.findViewById(R.id.rv_images);
            mMoreLayout = view.findViewById(R.id.rv_images_more);

            mCV0 = view.findViewById(R.id.cv_video);
            mCVVideoImage = view.findViewById(R.id.cv_video_bg);
            mCVVideoTime = view.findViewById(R.id.tv_duration);
            // The duration label in the first tile is always shown, since that tile displays a
            // duration string.
            mCVVideoTime.setVisibility(View.VISIBLE); //评论一直有视频时长显示

            mCV1 = view.findViewById(R.id.cv_image_1);
            mCV1Image = view.findViewById(R.id.cv_image_1_bg);

            mCV2 = view.findViewById(R.id.cv_image_2);
            mCV2Image = view.findViewById(R.id.cv_image_2_bg);
            mCV2ImageCount = view.findViewById(R.id.cv_tv_2_count);

            // 8dp is converted to pixels for the current screen density.
            int spacing = ScreenTools.dip2px(mRvImages.getContext(), 8f);
            SpacingDecoration spacingDecoration = new SpacingDecoration(spacing, spacing, false);
            // Added once per holder. Adding it in setData would stack spacing on every rebind.
            mRvImages.addItemDecoration(spacingDecoration);

            mAdapter = new GoodsCommentDetailAdapter();
            // Uses the small play-button dimension inside comment rows.
            mAdapter.setVideoPlayBtnSmall(true);
            mRvImages.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mOnImagesItemClickListener != null) {
                        // getAdapterPosition is the comment row. position is the tapped index
                        // within that comment's imgsList.
                        mOnImagesItemClickListener.onImageClick(getAdapterPosition(), position);
                    }
                }
            });


            mCV0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImagesItemClickListener != null) {
                        // The tiles map to fixed indexes 0, 1 and 2 of imgsList, the same items
                        // setData loads into them.
                        mOnImagesItemClickListener.onImageClick(getAdapterPosition(), 0);
                    }
                }
            });

            mCV1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImagesItemClickListener != null) {
                        mOnImagesItemClickListener.onImageClick(getAdapterPosition(), 1);
                    }
                }
            });

            mCV2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImagesItemClickListener != null) {
                        mOnImagesItemClickListener.onImageClick(getAdapterPosition(), 2);
                    }
                }
            });

        }

        /**
         * The grid styles replace the nested adapter's data and set a new GridLayoutManager. The
         * third style fills the fixed tiles instead. Any other style hides both.
         */
        public void setData(GoodsCommentBean item) {
            switch (item.imageStyle) {
                // Two grid columns for short media lists.
                case image_or_video_less_than_3: {
                    mRvImages.setVisibility(View.VISIBLE);
                    mMoreLayout.setVisibility(View.GONE);
                    GridLayoutManager manager = new GridLayoutManager(mCV0.getContext(), 2);
                    mRvImages.setLayoutManager(manager);
                    mAdapter.replaceData(item.imgsList);
                    break;
                }
                case image_only_over_3: {
                    mRvImages.setVisibility(View.VISIBLE);
                    mMoreLayout.setVisibility(View.GONE);
                    // Uses COMMENT_IMAGES_MAX_COUNT columns, so a row with that many images fills
                    // one grid row.
                    GridLayoutManager manager = new GridLayoutManager(mCV0.getContext(), GoodsCommentUtils.COMMENT_IMAGES_MAX_COUNT);
                    mRvImages.setLayoutManager(manager);
                    mAdapter.replaceData(item.imgsList);
                    break;
                }
                case image_or_video_over_3: {
                    List<Banner> imgsList = item.imgsList;
                    if (ListUtils.isList(imgsList)) {
                        // Indexes 0 to 2 are read below, so this path needs
                        // COMMENT_IMAGES_MAX_COUNT to be at least 3.
                        if (imgsList.size() >= GoodsCommentUtils.COMMENT_IMAGES_MAX_COUNT) {
                            mRvImages.setVisibility(View.GONE);
                            mMoreLayout.setVisibility(View.VISIBLE);

                            Banner v0 = imgsList.get(0);
                            Banner v1 = imgsList.get(1);
                            Banner v2 = imgsList.get(2);

                            // The first item fills the video tile with its duration. The next two
                            // items fill the image tiles.
                            GlideUtils.loadImageUrl(mCVVideoImage, v0.getUrl());
                            mCVVideoTime.setText(v0.getVideoLenStr());

                            GlideUtils.loadImageUrl(mCV1Image, v1.getUrl());
                            GlideUtils.loadImageUrl(mCV2Image, v2.getUrl());
                            int total = imgsList.size();
                            // When there are more items than the tiles show, the third tile is
                            // labelled with the full count. For example, 5 items with a maximum of
                            // 3 passes 5 into images_or_videos_count_more.
                            if (total > GoodsCommentUtils.COMMENT_IMAGES_MAX_COUNT) {
                                mCV2ImageCount.setVisibility(View.VISIBLE);
                                mCV2ImageCount.setText(mCV0.getContext().getString(R.string.images_or_videos_count_more, total));
                            } else {
                                mCV2ImageCount.setVisibility(View.GONE);
                            }
                        }
                    }

                    break;
                }
                // Other styles, such as a comment with no media, hide both media areas.
                default: {
                    mRvImages.setVisibility(View.GONE);
                    mMoreLayout.setVisibility(View.GONE);
                    break;
                }
            }

        }
    }

    public interface OnImagesItemClickListener {
        /**
         * itemPosition is the comment's adapter position. imagePosition is the index within that
         * comment's imgsList.
         */
        void onImageClick(int itemPosition, int imagePosition);
    }
}

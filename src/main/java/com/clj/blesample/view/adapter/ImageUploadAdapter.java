/*
 * Binds Upload items into a grid cell: a delete icon and progress bar shown by the item's flags,
 * and an image taken from, in order of priority, the add-button icon, a local file, or the server
 * URL.
 */
package com.clj.blesample.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.bean.Upload;

import java.util.List;

/**
 * 上传图片列表（btn 项为添加按钮）
 */
public class ImageUploadAdapter extends BaseQuickAdapter<Upload, BaseViewHolder> {
    public ImageUploadAdapter(int layoutResId, List<Upload> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Upload item) {
        // Registering iv_del lets the adapter's item-child click listener receive delete taps for
        // this row.
        helper.addOnClickListener(R.id.iv_del);
        helper.setVisible(R.id.iv_del, item.isShowDel()).setVisible(R.id.pb_uploading, item.isUploading());
        ImageView imageView = helper.getView(R.id.im_show_gallery);
        if (item.isBtn()) {
            imageView.setImageResource(R.mipmap.icon_add);
        } else if (!TextUtils.isEmpty(item.getFile())) {
            GlideUtils.loadImageFile(imageView, item.getFile(), new RequestOptions().centerCrop());
        } else {
            GlideUtils.loadImageUrl(imageView, CommonUtils.getFinalUrl(item.getUrl()));
        }
    }
}

/*
 * Binds each MediaUpload entry of the gallery grid. An entry is either an add button for pictures
 * or video, or an uploaded medium. Buttons show their upload panel and hide the play icon, while
 * media hide both panels and show the play icon only for video. Each row then sets spinner, delete
 * icon and thumbnail visibility from the item's flags. A thumbnail is loaded when the URL is not
 * null: a video frame from the local file through Glide, or an image through Picasso.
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
import com.clj.blesample.view.bean.MediaUpload;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class ImageUploadMediaAdapter extends BaseQuickAdapter<MediaUpload, BaseViewHolder> {
    public ImageUploadMediaAdapter(List<MediaUpload> data) {
        super(R.layout.layout_item_media_gallery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaUpload item) {
        // Registered on every bind so the adapter's child click listener receives taps on the
        // delete icon.
        helper.addOnClickListener(R.id.iv_del);
        if (item.isBtn()) {
            if (item.getBtnType() == MediaUpload.BtnType.Pic){
                helper.setVisible(R.id.ll_upload_pic,true);
                helper.setVisible(R.id.ll_upload_video,false);
            }else if (item.getBtnType() == MediaUpload.BtnType.Video){
                helper.setVisible(R.id.ll_upload_pic,false);
                helper.setVisible(R.id.ll_upload_video,true);
            }

            helper.setVisible(R.id.iv_play, false);

        }else{
            helper.setVisible(R.id.ll_upload_pic,false);
            helper.setVisible(R.id.ll_upload_video,false);
            if (item.getMediaType() == MediaUpload.MediaType.Video) {
                helper.setVisible(R.id.iv_play, true);

            }else{
                helper.setVisible(R.id.iv_play, false);
            }
        }
        helper.setVisible(R.id.pb_uploading, item.isUploading()).setVisible(R.id.iv_del, item.isShowDel()).setVisible(R.id.im_show_gallery, !item.isBtn());
        // Entries with a null URL load no thumbnail; for buttons the thumbnail view has already
        // been hidden just above.
        if (item.getUrl() == null) return;
        if (item.getMediaType() == MediaUpload.MediaType.Video) {
            // Video thumbnails come from getFile rather than from the URL, and are centre-cropped.
            GlideUtils.loadImageFile((ImageView) helper.getView(R.id.im_show_gallery), item.getFile(), new RequestOptions().centerCrop());
        } else {
            if (!TextUtils.isEmpty(item.getUrl())) {
                // Non-empty URLs pass through getFinalUrl, and both the placeholder and a failed
                // load show the launcher icon.
                Picasso.get().load(CommonUtils.getFinalUrl(item.getUrl())).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.im_show_gallery));
            } else {
                Picasso.get().load(new File(item.getUrl())).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.im_show_gallery));
            }
        }
    }
}

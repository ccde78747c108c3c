/*
 * Shows photo-paper entries as image tiles, optionally labelled with a similarity percentage. The
 * four-argument constructor fixes whether similarity is shown for the adapter's lifetime, and the
 * three-argument constructor turns it off. Each row's image is loaded through Picasso from the
 * address that CommonUtils.getFinalUrl builds from the item's path. The enlarge icon is registered
 * as a child click, so the host's child-click listener receives the tap.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.view.paper.model.CameraPaperResult;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 摄影纸 首页界面适配器
 *
 */
public class CameraPaperAdapter extends BaseQuickAdapter<CameraPaperResult.PaperListBean, BaseViewHolder> {
    /**
     * Set once in the constructor; when false, convert never touches the similarity view and it
     * keeps its layout visibility.
     */
    private boolean isShowSimilarity;

    public CameraPaperAdapter(Context context, int layoutResId, List<CameraPaperResult.PaperListBean> data) {
        this(context,layoutResId,data,false);
    }

    public CameraPaperAdapter(Context context, int layoutResId, List<CameraPaperResult.PaperListBean> data,boolean isShowSimilarity) {
        super(layoutResId, data);
        this.isShowSimilarity = isShowSimilarity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CameraPaperResult.PaperListBean item) {
        if (isShowSimilarity){
            // For example, a similarity of 87 is shown as the label followed by "87%".
            helper.setText(R.id.tv_similarity,"相似度："+item.getSimilarity()+"%");
            helper.setVisible(R.id.tv_similarity,true);
        }
        ImageView imageView = helper.getView(R.id.iv_icon);
        LogUtils.i("","CameraPaperAdapter CommonUtils.getFinalUrl(item.getImg()) : "+ CommonUtils.getFinalUrl(item.getImg()));
        // When the image path is empty, no request is made and the image view is left as it is.
        if(!TextUtils.isEmpty(item.getImg())){
            // The same placeholder image is shown while loading and again if the load fails.
            Picasso.get().load(CommonUtils.getFinalUrl(item.getImg())).placeholder(R.mipmap.enterprise_bg).error(R.mipmap.enterprise_bg).into(imageView);
        }
        helper.addOnClickListener(R.id.iv_enlarge);
    }
}

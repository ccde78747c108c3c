/*
 * Grid adapter that shows each ad entry as a single image loaded from its img URL.
 */
package com.clj.blesample.view.subsidy;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.ScreenTools;

import java.util.ArrayList;

public class OfficialSubsidyAdFourAdapter extends BaseQuickAdapter<OfficialSubsidyAdBean, BaseViewHolder> {

  public OfficialSubsidyAdFourAdapter() {
    super(R.layout.layout_official_subsidy_ad_four_item, new ArrayList<>());
  }

  @Override protected void convert(BaseViewHolder helper, OfficialSubsidyAdBean item) {
    ImageView iv_ad = helper.getView(R.id.iv_ad);
    // Passes 10dp converted to pixels and R.color.default_bg to GlideUtils with the URL; tap
    // handling lives in the owning view.
    GlideUtils.loadImageUrl(iv_ad, item.img, ScreenTools.dip2px(mContext, 10), R.color.default_bg);
  }
}

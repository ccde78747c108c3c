/*
 * Binds each list entry's description text and its two local drawable resources to one item row;
 * the activity attaches click handling.
 */
package com.clj.blesample.view.subsidy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;

import java.util.ArrayList;

public class OfficialSubsidyListAdapter extends BaseQuickAdapter<OfficialSubsidyListBean, BaseViewHolder> {

  public OfficialSubsidyListAdapter() {
    super(R.layout.item_official_subsidy, new ArrayList<>());
  }

  @Override protected void convert(BaseViewHolder helper, OfficialSubsidyListBean item) {
    helper.setText(R.id.tv_desc, item.desc);
    helper.setImageResource(R.id.iv_bg, item.imageBg);
    helper.setImageResource(R.id.iv_title, item.imageTitle);
  }
}

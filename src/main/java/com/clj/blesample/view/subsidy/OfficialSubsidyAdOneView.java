/*
 * Ad view that shows only the first entry of the fetched list as one image and requests with type
 * 2. The tap listener set in initView reads imgWebUrl, which onGetListData fills from that same
 * entry. A tap before data arrives passes null, and switchImgWebUrl ignores it.
 */
package com.clj.blesample.view.subsidy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.view.bean.BaseListBean;

public class OfficialSubsidyAdOneView extends OfficialSubsidyAdBaseView {
  private ImageView mIvAd;
  private String imgWebUrl;

  public OfficialSubsidyAdOneView(Context context) {
    this(context, null);
  }

  public OfficialSubsidyAdOneView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OfficialSubsidyAdOneView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void initView(Context context) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View inflate = layoutInflater.inflate(R.layout.layout_official_subsidy_ad_one, this, false);
    mIvAd = inflate.findViewById(R.id.iv_ad);
    mIvAd.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        switchImgWebUrl(imgWebUrl);
      }
    });
    addView(inflate);
  }

  @Override protected void onGetListData(BaseListBean<OfficialSubsidyAdBean> list) {
    if (list != null && ListUtils.isList(list.list)) {
      setVisibility(VISIBLE);
      // Only index 0 is read; any further entries are not shown.
      OfficialSubsidyAdBean item = list.list.get(0);
      GlideUtils.loadImageUrl(mIvAd, item.img, ScreenTools.dip2px(getContext(), 10),
          R.color.default_bg);
      imgWebUrl = item.url;
    } else {
      // The earlier image and imgWebUrl are not cleared here; the view is only hidden.
      setVisibility(GONE);
    }
  }

  @Override protected int getImageCount() {
    return 2;
  }
}

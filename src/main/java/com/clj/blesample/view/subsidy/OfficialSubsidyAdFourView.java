/*
 * Ad view that lays out every entry of the fetched list in a two-column grid and opens an entry's
 * url when it is tapped. initView builds the RecyclerView and adapter during the base constructor.
 * onGetListData then replaces the adapter data, or hides the whole view when there is no list.
 * getImageCount supplies 1 as the request type.
 */
package com.clj.blesample.view.subsidy;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.SpacingDecoration;
import com.clj.blesample.view.bean.BaseListBean;

public class OfficialSubsidyAdFourView extends OfficialSubsidyAdBaseView {

  private OfficialSubsidyAdFourAdapter mAdapter;

  public OfficialSubsidyAdFourView(Context context) {
    this(context, null);
  }

  public OfficialSubsidyAdFourView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OfficialSubsidyAdFourView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void initView(Context context) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Inflated with attachToRoot false so layout params come from this parent, while addView below
    // does the actual attach.
    RecyclerView recyclerView = (RecyclerView) layoutInflater.inflate(R.layout.layout_official_subsidy_ad_four
            , this, false);
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    int padding = ScreenTools.dip2px(getContext(), 11);
    // The same 11dp pixel value is given for both spacing arguments.
    recyclerView.addItemDecoration(new SpacingDecoration(padding, padding, false));
    mAdapter = new OfficialSubsidyAdFourAdapter();
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OfficialSubsidyAdBean item = mAdapter.getItem(position);
        // getItem can return null for an out-of-range position, so the null check keeps a stray
        // click from failing.
        if (item != null) {
          switchImgWebUrl(item.url);
        }
      }
    });
    recyclerView.setAdapter(mAdapter);
    addView(recyclerView);
  }

  @Override protected void onGetListData(BaseListBean<OfficialSubsidyAdBean> list) {
    if (list != null && ListUtils.isList(list.list)) {
      setVisibility(VISIBLE);
      mAdapter.replaceData(list.list);
    } else {
      // GONE rather than INVISIBLE, so a screen with no ads gives this view no space.
      setVisibility(GONE);
    }
  }

  @Override protected int getImageCount() {
    return 1;
  }
}

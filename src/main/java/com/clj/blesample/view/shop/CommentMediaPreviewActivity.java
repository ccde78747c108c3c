/*
 * A swipeable pager that previews the images and videos of one comment, starting at its selectPos.
 * startAct puts the GoodsCommentBean into the launch Intent, and onCreate reads it back. The
 * adapter then builds one page for each entry of imgsList, choosing the fragment type from the
 * entry. Image entries use ImagePreviewFragment and video entries use CommentVideoPreviewFragment.
 * Both receive the Banner under the argument key "preview_data", so that key must match what each
 * fragment reads.
 */
package com.clj.blesample.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.shop.model.Banner;
import com.clj.blesample.view.shop.model.GoodsCommentBean;

/**
 * 评价（或商品）的图片、视频预览，左右滑动，从 selectPos 开始
 */
public class CommentMediaPreviewActivity extends BaseActivity {

    /**
     * Intent extra key shared by startAct and onCreate, so the writer and the reader must use the
     * same constant.
     */
    private static final String KEY_PARAM_COMMENT = "KEY_PARAM_COMMENT";

    public static void startAct(Context context, GoodsCommentBean bean) {
        Intent intent = new Intent(context, CommentMediaPreviewActivity.class);
        // The bean is read back with getSerializableExtra, so it must travel as a Serializable.
        intent.putExtra(KEY_PARAM_COMMENT, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_media_preview);
        // bean is final so the anonymous adapter can read imgsList on every getItem and getCount
        // call.
        final GoodsCommentBean bean = (GoodsCommentBean) getIntent().getSerializableExtra(KEY_PARAM_COMMENT);
        ViewPager viewPager = findViewById(R.id.vp_media);
        // FragmentStatePagerAdapter discards off-screen fragments and keeps only their saved
        // state. getItem may therefore run again for the same position and must build a new
        // fragment each time.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Banner banner = bean.imgsList.get(position);
                // Only a Banner whose type is 2 reports isVideo and gets a video page; any other
                // type, including an unset 0, gets an image page.
                Fragment fragment = banner.isVideo() ? new CommentVideoPreviewFragment() : new ImagePreviewFragment();
                Bundle args = new Bundle();
                // The Banner goes into the arguments Bundle rather than a field, so it survives
                // when the pager recreates the fragment from saved state.
                args.putSerializable("preview_data", banner);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return bean.imgsList.size();
            }
        });
        // Opens on the chosen entry. ViewPager clamps the index to the page range, so with 3
        // entries a selectPos of 5 shows the third page.
        viewPager.setCurrentItem(bean.selectPos);
    }

    /** 一张图片 */
    public static class ImagePreviewFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The ImageView is built in code with no layout; GlideUtils loads the url of the
            // Banner that the activity stored under "preview_data".
            ImageView imageView = new ImageView(getContext());
            GlideUtils.loadImageUrl(imageView, ((Banner) getArguments().getSerializable("preview_data")).getUrl());
            return imageView;
        }
    }
}

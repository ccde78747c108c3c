/*
 * Titled four-column image grid whose adapter is backed by the same list this view holds. The
 * constructor seeds that list with a single button entry, and addUpList inserts new uploads just
 * before the last slot, so the button stays at the end. Tapping a child view of an item opens a
 * confirmation dialog hosted by the activity given through setmAppCompatActivity, and the item is
 * removed on OK. getImages walks the same list, skips button entries and joins the remaining urls
 * with semicolons.
 */
package com.clj.blesample.view.component;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.view.adapter.ImageUploadAdapter;
import com.clj.blesample.view.bean.Upload;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题 + 图片网格。上传时末尾是“添加”按钮（btn 项），点删除先确认
 */
public class GridImgsView extends LinearLayout {
    private TextView tv_title;
    private List<Upload> upList = new ArrayList<>();
    private ImageUploadAdapter mAdapter;
    private AppCompatActivity mAppCompatActivity;

    public GridImgsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_grid_imgs, this);
        tv_title = findViewById(R.id.grid_imgs_title);
        RecyclerView recyclerView = findViewById(R.id.grid_imgs_list);
        // Nested scrolling is turned off so the grid does not run its own scrolling inside a
        // scrolling parent.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setNestedScrollingEnabled(false);
        Upload btn = new Upload();
        btn.setBtn(true);
        upList.add(btn);
        // The adapter is handed upList itself, so its add and remove calls change the list that
        // getUpList and getImages read.
        mAdapter = new ImageUploadAdapter(R.layout.layout_item_gallery, upList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // mAppCompatActivity must be set before the first tap. The position captured at
                // tap time is the one removed when OK is pressed.
                MessageDialog.show(mAppCompatActivity, "提示", "确定删除这张图片？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                mAdapter.remove(position);
                                return false;
                            }
                        });
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    public void setmAppCompatActivity(AppCompatActivity activity) {
        mAppCompatActivity = activity;
    }

    public void setTv_title(String title) {
        tv_title.setText(title);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    /** 列表（含“添加”按钮项） */
    public List<Upload> getUpList() {
        return upList;
    }

    /** 加在“添加”按钮前 */
    public void addUpList(Upload upload) {
        // Example: with only the button in the list (size 1), the new upload goes to index 0 and
        // the button moves to index 1.
        mAdapter.addData(upList.size() - 1, upload);
    }

    /** 只展示的图片（没有“添加”按钮） */
    public void setListInfo(List<Upload> uploads) {
        // Replaces the adapter's rows with the given uploads. Nothing here adds the button entry
        // back afterwards.
        mAdapter.replaceData(uploads);
    }

    /** 已上传图片的地址，以 ; 连接 */
    public String getImages() {
        List<String> urls = new ArrayList<>();
        for (Upload upload : upList) {
            if (!upload.isBtn()) {
                urls.add(upload.getUrl());
            }
        }
        return TextUtils.join(";", urls);
    }
}

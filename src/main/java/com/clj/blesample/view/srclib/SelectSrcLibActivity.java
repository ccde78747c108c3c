/*
 * Reuses the material list in single-select mode across all categories. The constructor sets the
 * selection item layout before onCreate builds the list.
 */
package com.clj.blesample.view.srclib;

import android.os.Bundle;
import android.view.View;

import com.clj.blesample.R;

public class SelectSrcLibActivity extends SrcLibActivity {

    public SelectSrcLibActivity() {
        super();
        setLayout_src_lib_item(R.layout.layout_select_src_lib_item);
        setSelect(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBtSummit().setVisibility(View.VISIBLE);
    }
}

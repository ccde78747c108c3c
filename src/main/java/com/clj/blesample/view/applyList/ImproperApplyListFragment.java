/*
 * Supplies "2" as the type value that the base list fragment sends with each page request.
 */
package com.clj.blesample.view.applyList;

public class ImproperApplyListFragment extends BaseApplyListListFragment {

    @Override
    String setDataType() {
        return "2";
    }
}

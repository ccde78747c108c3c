/*
 * Supplies "3" as the type value that the base list fragment sends with each page request.
 */
package com.clj.blesample.view.applyList;

public class InterestingApplyListFragment extends BaseApplyListListFragment {


    @Override
    String setDataType() {
        return "3";
    }
}

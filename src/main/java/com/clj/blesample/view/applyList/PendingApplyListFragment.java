/*
 * Uses BaseApplyListListFragment unchanged, except that it reports list data type "1".
 */
package com.clj.blesample.view.applyList;

public class PendingApplyListFragment extends BaseApplyListListFragment{


    /**
     * 列表数据类型
     */
    @Override
    String setDataType() {
        return "1";
    }

}

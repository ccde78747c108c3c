/*
 * Describes a withdrawal-record reply as a list of RecordListBean entries; neither class has
 * setters or constructors, so every field is filled reflectively by a deserializer and otherwise
 * stays null.
 */
package com.clj.blesample.view.account.model;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordResult {
    private List<RecordListBean> recordList;

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public static class RecordListBean {
        /**
         * Amount and every other value, status included, is kept as a string, so status is
         * compared as text such as "1", not as an int.
         */
        private String amount;
        private String bankName;
        private String bankNum;
        private String realName;
        private String remark;
        private String status; // 0 待审核 1 提现成功 2 提现失败
        private String time;

        public String getAmount() {
            return amount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNum() {
            return bankNum;
        }

        public String getRealName() {
            return realName;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }
}

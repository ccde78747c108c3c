package com.clj.blesample.view.shop.model;

/**
 * 售后单详情
 * status：1 待审核，2 待买家回寄，3 待卖家收货，4 待卖家发货，5 待买家收货，6 成功，7 失败，8 已撤销
 */
public class ReturnOrder {
    private ReturnInfo returnInfo;
    private Btns btns;
    private ReturnMoneyInfo returnMoneyInfo;
    private Order.Express exchangeGoodsExpressInfo;
    private Order.Express returnGoodsExpressInfo;
    private Order.Consigness returnAddress;

    public ReturnInfo getReturnInfo() {
        return returnInfo;
    }

    public Btns getBtns() {
        return btns;
    }

    public ReturnMoneyInfo getReturnMoneyInfo() {
        return returnMoneyInfo;
    }

    public Order.Express getExchangeGoodsExpressInfo() {
        return exchangeGoodsExpressInfo;
    }

    public Order.Express getReturnGoodsExpressInfo() {
        return returnGoodsExpressInfo;
    }

    public Order.Consigness getReturnAddress() {
        return returnAddress;
    }

    public static class ReturnInfo {
        private String type;
        private String status;
        private String auditDes;
        private String time;
        private String goodsName;
        private String number;
        private String amount;
        private String remark;
        private String imgs;
        private String returnNo;

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getAuditDes() {
            return auditDes;
        }

        public String getTime() {
            return time;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getNumber() {
            return number;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getImgs() {
            return imgs;
        }

        public String getReturnNo() {
            return returnNo;
        }
    }

    /** btn1 撤销，btn2 修改，btn3 填写单号，btn4 确认收货 */
    public static class Btns {
        private boolean btn1;
        private boolean btn2;
        private boolean btn3;
        private boolean btn4;

        public boolean isBtn1() {
            return btn1;
        }

        public boolean isBtn2() {
            return btn2;
        }

        public boolean isBtn3() {
            return btn3;
        }

        public boolean isBtn4() {
            return btn4;
        }
    }

    public static class ReturnMoneyInfo {
        private String returnMoney;
        private String time;
        private String method;

        public String getReturnMoney() {
            return returnMoney;
        }

        public String getTime() {
            return time;
        }

        public String getMethod() {
            return method;
        }
    }
}

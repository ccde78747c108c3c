/*
 * Order data used by order and after-sale screens. It holds amounts plus status and type codes,
 * all as strings, along with its goods lines and nested Consigness, Express and OrderInfo objects.
 * Since the codes are strings, comparisons must use the string form, such as "3" for status. Only
 * number, price and type have setters; all other fields are read-only here.
 */
package com.clj.blesample.view.shop.model;

import java.util.List;

/**
 * 订单（售后列表中 type 为售后类型：1 仅退款，2 退货退款，3 换货）
 * status：1 待付款，2 待发货，3 待收货，4 已完成，5 已关闭，6 待评价
 */
public class Order {
    private String orderId;
    private String expressNo;
    private String number;
    /**
     * Price, totalPrice, freight and payAmount are independent strings; nothing here derives one
     * from the others, so a total is never recomputed from price and freight.
     */
    private String price;
    private String totalPrice;
    private String freight;
    private String payAmount;
    /**
     * Status is a String, so code checks use equals on the text, not numeric comparison.
     */
    private String status;
    /**
     * Settable after loading; its after-sale codes are strings like "1", "2" or "3".
     */
    private String type;
    private String time;
    private String saleType;
    private String presellRemark;
    /**
     * Each Goods entry is one product line of this order.
     */
    private List<Goods> goodsList;
    /**
     * Consigness is also reused by ReturnOrder for its return address.
     */
    private Consigness consigness;
    /**
     * Express is also reused by ReturnOrder for both its return and exchange shipments.
     */
    private Express express;
    private OrderInfo orderInfo;

    public String getOrderId() {
        return orderId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getFreight() {
        return freight;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getPresellRemark() {
        return presellRemark;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public Consigness getConsigness() {
        return consigness;
    }

    public Express getExpress() {
        return express;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    /** 收货（或退货）地址 */
    public static class Consigness {
        private String address;
        private String userName;
        private String cellphone;

        public String getAddress() {
            return address;
        }

        public String getUserName() {
            return userName;
        }

        public String getCellphone() {
            return cellphone;
        }
    }

    /** 物流 */
    public static class Express {
        private String content;
        private String time;
        private String expressNo;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getExpressNo() {
            return expressNo;
        }
    }

    /**
     * Order number, order and pay times, and payment method, all plain strings with getters only.
     */
    public static class OrderInfo {
        private String orderNo;
        private String orderTime;
        private String payTime;
        private String payMethod;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayMethod() {
            return payMethod;
        }
    }
}

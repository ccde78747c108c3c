/*
 * Response model for a second-hand listing's details: id, title, price, quantity, condition,
 * remark, time, collect flag, images, recommendation type and the seller in UserInfo. imgs arrives
 * as a single String, not a list.
 */
package com.clj.blesample.view.market.model;

public class FleaMarketDetailsResult {

    private String id;
    private String title;
    private String price;
    private String number;
    private String newdegree;
    private String remark;
    private String time;
    private String hasCollect;
    private String imgs;
    private String recommendType;
    private UserInfo userInfo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getNewdegree() {
        return newdegree;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public String getHasCollect() {
        return hasCollect;
    }

    public String getImgs() {
        return imgs;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Seller fields nested under userInfo in the response: phone, user name and image.
     */
    public static class UserInfo {
        private String cellphone;
        private String userName;
        private String img;

        public String getCellphone() {
            return cellphone;
        }

        public String getUserName() {
            return userName;
        }

        public String getImg() {
            return img;
        }
    }
}

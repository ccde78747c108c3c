/*
 * Holds one WeChat Pay PayReq from the Tencent OpenSDK behind a getter and setter.
 */
package com.clj.blesample.view.shop.model;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXPay {
    private PayReq payData;

    public PayReq getPayData() {
        return payData;
    }

    public void setPayData(PayReq payData) {
        this.payData = payData;
    }


}

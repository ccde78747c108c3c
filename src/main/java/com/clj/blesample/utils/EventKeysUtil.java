package com.clj.blesample.utils;

/**
 * EventBus 字符串事件
 */
public class EventKeysUtil {
    // 实名认证提交成功
    public static final String EVENT_KEY_CERTIFY_SUCCESS = "EVENT_KEY_CERTIFY_SUCCESS";
}

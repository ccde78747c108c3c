/*
 * Ordinals give VipInfoBean.status its meaning: 0, 1, 2.
 */
package com.clj.blesample.view.bean;

public enum VipStatusEnum {
	NOT_OPENED,
	NORMAL,
	EXPIRED
}

package com.clj.blesample.view.bean;

/**
 * Ordinals are NONE 0, HR 1 and WORKER 2; reordering changes any mapping that uses ordinals.
 */
public enum IdentityEnum {
	NONE,//普通用户
	HR,//人力资源
	WORKER//粉末工人
}

/*
 * Names the two kinds of enterprise list that a caller can choose between.
 */
package com.clj.blesample.view.enterprise.model;

public enum EnterpriseListType
{
    /**
     * 充粉公司
     */
    POWDER_COMPANY,
    /**
     * 用粉单位
     */
    USE_POWDER_UNITS;
}

// Small replacement of TimePickerDialog (com.jzxiang.pickerview, not served by any registry): the wheels shown.
package com.jzxiang.pickerview.data;

/**
 * Only YEAR_MONTH_DAY is defined in this stub, unlike the library's Type, which has other wheel
 * sets such as ALL.
 */
public enum Type {
    YEAR_MONTH_DAY
}

/*
 * Enum with two constants, LOCAL and NET, used as a save-data choice.
 */
package com.clj.blesample.view.color.model;

public enum ColorSaveDataEnum {
    LOCAL, NET;
}

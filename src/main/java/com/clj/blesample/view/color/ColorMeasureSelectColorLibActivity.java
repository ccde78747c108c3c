/*
 * Reuses the library picker in single-select mode with type "3"; the measure screen opens it when
 * saving a color.
 */
package com.clj.blesample.view.color;

import android.os.Bundle;

public class ColorMeasureSelectColorLibActivity extends SelectColorLibActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSingleSelect(true);
        setType("3");
    }
}

package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for zxing-library's QR scanner: there is no camera here, so it finishes at once with result_type 2 (no code read). */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 2);
        bundle.putString("result_string", "");
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}

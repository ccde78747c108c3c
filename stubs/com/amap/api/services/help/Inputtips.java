package com.amap.api.services.help;

import android.content.Context;

import java.util.List;

/** Stand-in for AMap's input tips, for SearchPOIActivity (which nothing opens): compiles it, asks nothing. */
public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
    }

    public void setInputtipsListener(InputtipsListener listener) {
    }

    public void requestInputtipsAsyn() {
    }
}

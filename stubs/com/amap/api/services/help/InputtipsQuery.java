package com.amap.api.services.help;

/** Stand-in for AMap's input-tips query, for SearchPOIActivity (which nothing opens). */
public class InputtipsQuery {

    public InputtipsQuery(String keyword, String city) {
    }
}

package com.amap.api.services.help;

/** Stand-in for AMap's input-tips query (the city is only a hint). */
public class InputtipsQuery {
    private final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}

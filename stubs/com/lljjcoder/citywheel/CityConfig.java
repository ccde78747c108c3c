// Small replacement of citypickerview (com.lljjcoder, not served by any registry): the picker's settings (the app uses the defaults).
package com.lljjcoder.citywheel;

public class CityConfig {
    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}

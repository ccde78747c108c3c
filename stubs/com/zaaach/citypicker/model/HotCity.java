// Small replacement of zaaach CityPicker 2.x (not served by any registry).
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}

// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: a popular city, shown in the hot-city grid.
package com.copymeituan.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}

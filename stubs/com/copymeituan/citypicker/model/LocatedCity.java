// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: the city found by location.
package com.copymeituan.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}

// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: a city of the list.
package com.copymeituan.citypicker.model;

/**
 * The section of a city is the upper-case first letter of its pinyin; entries whose "pinyin" is a
 * label (HotCity, LocatedCity) use that label as their section.
 */
public class City {
    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }

    public String getSection() {
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(pinyin.charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        return pinyin;
    }
}

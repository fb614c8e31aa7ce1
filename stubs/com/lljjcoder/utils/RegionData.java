// Stand-in for CityPickerView (com.lljjcoder), not served: the region table (province, city, area with their administrative codes) the pickers offer.
package com.lljjcoder.utils;

import java.util.ArrayList;
import java.util.List;

/** A small built-in table of regions: {code, name, parent code}; provinces have parent "0". */
public final class RegionData {
    private static final String[][] ROWS = {
            {"110000", "北京市", "0"},
            {"110100", "北京市", "110000"},
            {"110101", "东城区", "110100"},
            {"110102", "西城区", "110100"},
            {"110105", "朝阳区", "110100"},
            {"110108", "海淀区", "110100"},
            {"310000", "上海市", "0"},
            {"310100", "上海市", "310000"},
            {"310101", "黄浦区", "310100"},
            {"310104", "徐汇区", "310100"},
            {"310115", "浦东新区", "310100"},
            {"330000", "浙江省", "0"},
            {"330100", "杭州市", "330000"},
            {"330102", "上城区", "330100"},
            {"330106", "西湖区", "330100"},
            {"330200", "宁波市", "330000"},
            {"330203", "海曙区", "330200"},
            {"440000", "广东省", "0"},
            {"440100", "广州市", "440000"},
            {"440104", "越秀区", "440100"},
            {"440106", "天河区", "440100"},
            {"440300", "深圳市", "440000"},
            {"440304", "福田区", "440300"},
            {"440305", "南山区", "440300"},
            {"510000", "四川省", "0"},
            {"510100", "成都市", "510000"},
            {"510104", "锦江区", "510100"},
            {"510107", "武侯区", "510100"},
    };

    private RegionData() {
    }

    /** Rows {code, name} whose parent is the given code ("0" for the provinces). */
    public static List<String[]> children(String parentCode) {
        List<String[]> result = new ArrayList<>();
        for (String[] row : ROWS) {
            if (row[2].equals(parentCode)) {
                result.add(new String[]{row[0], row[1]});
            }
        }
        return result;
    }
}

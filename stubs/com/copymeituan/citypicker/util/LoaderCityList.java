// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: the list of cities, sorted by pinyin.
package com.copymeituan.citypicker.util;

import com.copymeituan.citypicker.model.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoaderCityList {
    private static final LoaderCityList INSTANCE = new LoaderCityList();

    /** {name, province, pinyin, administrative code} */
    private static final String[][] CITIES = {
            {"北京", "北京", "beijing", "110100"},
            {"天津", "天津", "tianjin", "120100"},
            {"石家庄", "河北", "shijiazhuang", "130100"},
            {"保定", "河北", "baoding", "130600"},
            {"太原", "山西", "taiyuan", "140100"},
            {"沈阳", "辽宁", "shenyang", "210100"},
            {"大连", "辽宁", "dalian", "210200"},
            {"鞍山", "辽宁", "anshan", "210300"},
            {"长春", "吉林", "changchun", "220100"},
            {"哈尔滨", "黑龙江", "haerbin", "230100"},
            {"上海", "上海", "shanghai", "310100"},
            {"南京", "江苏", "nanjing", "320100"},
            {"无锡", "江苏", "wuxi", "320200"},
            {"苏州", "江苏", "suzhou", "320500"},
            {"杭州", "浙江", "hangzhou", "330100"},
            {"宁波", "浙江", "ningbo", "330200"},
            {"合肥", "安徽", "hefei", "340100"},
            {"福州", "福建", "fuzhou", "350100"},
            {"厦门", "福建", "xiamen", "350200"},
            {"南昌", "江西", "nanchang", "360100"},
            {"济南", "山东", "jinan", "370100"},
            {"青岛", "山东", "qingdao", "370200"},
            {"郑州", "河南", "zhengzhou", "410100"},
            {"武汉", "湖北", "wuhan", "420100"},
            {"长沙", "湖南", "changsha", "430100"},
            {"广州", "广东", "guangzhou", "440100"},
            {"深圳", "广东", "shenzhen", "440300"},
            {"珠海", "广东", "zhuhai", "440400"},
            {"佛山", "广东", "foshan", "440600"},
            {"东莞", "广东", "dongguan", "441900"},
            {"南宁", "广西", "nanning", "450100"},
            {"海口", "海南", "haikou", "460100"},
            {"重庆", "重庆", "chongqing", "500100"},
            {"成都", "四川", "chengdu", "510100"},
            {"贵阳", "贵州", "guiyang", "520100"},
            {"昆明", "云南", "kunming", "530100"},
            {"西安", "陕西", "xian", "610100"},
            {"兰州", "甘肃", "lanzhou", "620100"},
    };

    public static LoaderCityList getInstance() {
        return INSTANCE;
    }

    public List<City> getCityListData() {
        List<City> cities = new ArrayList<>();
        for (String[] row : CITIES) {
            cities.add(new City(row[0], row[1], row[2], row[3]));
        }
        Collections.sort(cities, new Comparator<City>() {
            @Override
            public int compare(City a, City b) {
                return a.getPinyin().compareTo(b.getPinyin());
            }
        });
        return cities;
    }
}

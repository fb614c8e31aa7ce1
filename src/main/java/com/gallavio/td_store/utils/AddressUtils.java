/*
 * Keeps a local table of address rows, linked through Country_id and State_id, and builds picker
 * lists from it. openAssets fills the AddressEntity table from the bundled world.json asset on a
 * background thread, and only while the table is empty, so the queries return nothing until that
 * import finishes. getCountryList builds a grouped country list with two leading choices, while
 * getProvinceList and getCityList return query results filtered by one parent id.
 */
package com.gallavio.td_store.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.LogUtils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.AddressEntityDao;
import me.jessyan.armscomponent.commonsdk.daogen.AddressEntityDao.Properties;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.mine.AddressEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

public class AddressUtils {

    //读取json文件解析json数据，存进数据库
    public static void openAssets() {
        new Thread() {
            @Override
            public void run() {
                try {
                    AddressEntityDao dao = DaoManager.getInstance().getSession().getAddressEntityDao();
                    List<AddressEntity> list = dao.queryBuilder().build().list();

                    // A non-empty table counts as already imported, which keeps repeated calls
                    // from inserting duplicates.
                    if (list != null && list.size() > 0) {
                        return;
                    }
                    InputStream is = MyBaseApplication.getAppContext().getAssets().open("world.json");

                    int length = is.available();
                    byte[] buffer = new byte[length];
                    is.read(buffer);
                    String jso = new String(buffer, "UTF-8");
                    is.close();
                    Type type = new TypeToken<List<AddressEntity>>() {
                    }.getType();
                    List<AddressEntity> datas = new Gson().fromJson(jso, type);
                    // Rows go in one at a time; if an exception stops the loop, earlier rows stay
                    // and later calls skip the import.
                    for (AddressEntity entity1 : datas) {
                        dao.insert(entity1);
                    }
                } catch (Exception e) {
                    // Failures while opening, parsing or inserting are only logged, and the caller
                    // is not told.
                    LogUtils.debugInfo("读取world.json失败");
                }
            }
        }.start();
    }

    public static List<AddressEntity> getCountryList(String all) {
        List<AddressEntity> listTemp = new ArrayList<>();
        List<AddressEntity> listResult = new ArrayList<>();
        AddressEntityDao dao = DaoManager.getInstance().getSession().getAddressEntityDao();
        // Top-level rows have State_id and Country_id both 0; a null list makes the method return
        // null instead of the two leading choices.
        List<AddressEntity> list = dao.queryBuilder().where(Properties.State_id.eq(0),
                Properties.Country_id.in(0)).build().list();
        if (list == null) {
            return null;
        }
        listTemp.addAll(list);

        //加上暂不设置和传入的选项
        AddressEntity address = new AddressEntity();
        // Id 0 is the 'not set' choice and id -1 carries the caller's label, so these two lead
        // every returned list.
        address.setId(0);
        address.setCname("暂不设置");
        address.setHasChild(false);
        AddressEntity address2 = new AddressEntity();
        address2.setId(-1);
        address2.setCname(StringUtil.getContent(all));
        address2.setHasChild(false);
        listResult.add(address);
        listResult.add(address2);

        //把中国放在字母分组之前
        for (AddressEntity addressEntity : listTemp) {
            if ("中国".equals(addressEntity.getCname())) {
                listResult.add(addressEntity);
            }
        }

        //分组的头 A-Z
        String[] zuHead = new String[26];
        char c = 'A';
        // For each letter A to Z, m counts matches so a header row with id -2 and the letter as
        // name goes in once, just before the first match; letters with no match get no header.
        for (int i = 0; i < zuHead.length; i++) {
            String zu1 = c + "";
            int m = 0;
            for (AddressEntity addressEntity : listTemp) {
                if ("中国".equals(addressEntity.getCname())) {
                    // Each letter's scan stops at the 中国 row, so only rows before it in query
                    // order are grouped: rows X(A), 中国, Y(B) give 暂不设置, all, 中国, header A, X, and
                    // Y is left out.
                    break;
                }
                if (zu1.equals(addressEntity.getFirstSpell())) {
                    if (m == 0) {
                        AddressEntity aad = new AddressEntity();
                        aad.setId(-2);
                        aad.setCname(zu1);
                        aad.setHasChild(false);
                        listResult.add(aad);
                    }
                    m++;
                    listResult.add(addressEntity);
                }
            }
            c++;
        }

        return listResult;
    }

    public static List<AddressEntity> getProvinceList(int countryId) {
        AddressEntityDao dao = DaoManager.getInstance().getSession().getAddressEntityDao();
        List<AddressEntity> list =
                dao.queryBuilder().where(Properties.Country_id.in(countryId)).build().list();
        return list;
    }

    public static List<AddressEntity> getCityList(int proId) {
        AddressEntityDao dao = DaoManager.getInstance().getSession().getAddressEntityDao();
        List<AddressEntity> list =
                 dao.queryBuilder().where(Properties.State_id.in(proId)).build().list();
        return list;
    }

    public static void test() {
    }
}

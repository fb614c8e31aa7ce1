// Stand-in for CityPickerView (com.lljjcoder), not served: picks a province, then a city, then an area, and returns all three.
package com.lljjcoder.style.citythreelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.utils.RegionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the provinces; a tap goes down to that province's cities, then to the city's areas.
 * Tapping an area finishes with RESULT_OK and the CityBean extras "province", "city" and "area".
 * Back goes up one level, and leaves with RESULT_CANCELED from the province list.
 */
public class ProvinceActivity extends Activity {
    private TextView mTitle;
    private ListView mList;
    private final List<String[]> mRows = new ArrayList<>();
    private CityBean mProvince;
    private CityBean mCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mTitle.setPadding(pad, pad, pad, pad);
        mTitle.setTextSize(18);
        root.addView(mTitle);
        mList = new ListView(this);
        root.addView(mList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPick(mRows.get(position));
            }
        });
        showLevel();
    }

    private void onPick(String[] row) {
        CityBean picked = new CityBean(row[0], row[1]);
        if (mProvince == null) {
            mProvince = picked;
            showLevel();
        } else if (mCity == null) {
            mCity = picked;
            showLevel();
        } else {
            Intent data = new Intent();
            data.putExtra("province", mProvince);
            data.putExtra("city", mCity);
            data.putExtra("area", picked);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void showLevel() {
        String parent;
        if (mProvince == null) {
            parent = "0";
            mTitle.setText("选择省份");
        } else if (mCity == null) {
            parent = mProvince.getId();
            mTitle.setText(mProvince.getName());
        } else {
            parent = mCity.getId();
            mTitle.setText(mProvince.getName() + " " + mCity.getName());
        }
        mRows.clear();
        mRows.addAll(RegionData.children(parent));
        List<String> names = new ArrayList<>();
        for (String[] row : mRows) {
            names.add(row[1]);
        }
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onBackPressed() {
        if (mCity != null) {
            mCity = null;
            showLevel();
        } else if (mProvince != null) {
            mProvince = null;
            showLevel();
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }
}

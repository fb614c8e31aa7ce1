// Stand-in for CityPickerView (com.lljjcoder), not served: a dialog to choose several regions (the whole country, provinces or cities).
package com.lljjcoder.style.citymulti;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lljjcoder.bean.RegionsBean;
import com.lljjcoder.utils.RegionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists "全国", every province and every city (as "province city"). "全国" excludes the others:
 * checking it clears the rest, checking anything else clears it. Confirm reports the checked
 * regions in list order. setSelectCityList checks the regions whose last id matches, also while
 * the dialog is showing.
 */
public class MultiCityPicker {
    private final Activity mActivity;
    private final List<RegionsBean> mRegions = new ArrayList<>();
    private final List<String> mSelectedIds = new ArrayList<>();
    private OnCityItemClickListener mListener;
    private AlertDialog mDialog;
    private ListView mListView;

    public interface OnCityItemClickListener {
        void onConfirm(List<RegionsBean> list);
    }

    public MultiCityPicker(Activity activity) {
        mActivity = activity;
        mRegions.add(region("000000", "全国", "000000", "全国", 1));
        for (String[] province : RegionData.children("0")) {
            mRegions.add(region(province[0], province[1], province[0], province[1], 2));
            for (String[] city : RegionData.children(province[0])) {
                mRegions.add(region(city[0], city[1], province[0] + "," + city[0],
                        province[1] + "," + city[1], 3));
            }
        }
    }

    private static RegionsBean region(String id, String name, String ids, String names, int type) {
        RegionsBean bean = new RegionsBean();
        bean.setLastRegionId(id);
        bean.setLastRegionName(name);
        bean.setRegionIds(ids);
        bean.setRegionNames(names);
        bean.setType(type);
        return bean;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void setSelectCityList(List<RegionsBean> selected) {
        mSelectedIds.clear();
        if (selected != null) {
            for (RegionsBean bean : selected) {
                mSelectedIds.add(bean.getLastRegionId());
            }
        }
        applyChecks();
    }

    public void showCityPicker() {
        List<String> labels = new ArrayList<>();
        for (RegionsBean bean : mRegions) {
            labels.add(bean.getRegionNames().replace(",", " "));
        }
        mListView = new ListView(mActivity);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_multiple_choice, labels));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String regionId = mRegions.get(position).getLastRegionId();
                if (mListView.isItemChecked(position)) {
                    if (position == 0) {
                        mSelectedIds.clear();
                    } else {
                        mSelectedIds.remove(mRegions.get(0).getLastRegionId());
                    }
                    mSelectedIds.add(regionId);
                } else {
                    mSelectedIds.remove(regionId);
                }
                applyChecks();
            }
        });
        applyChecks();
        mDialog = new AlertDialog.Builder(mActivity)
                .setTitle("选择地区")
                .setView(mListView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onConfirm(selectedRegions());
                        }
                    }
                })
                .create();
        mDialog.show();
    }

    private List<RegionsBean> selectedRegions() {
        List<RegionsBean> result = new ArrayList<>();
        for (RegionsBean bean : mRegions) {
            if (mSelectedIds.contains(bean.getLastRegionId())) {
                result.add(bean);
            }
        }
        return result;
    }

    private void applyChecks() {
        if (mListView == null) {
            return;
        }
        for (int i = 0; i < mRegions.size(); i++) {
            mListView.setItemChecked(i, mSelectedIds.contains(mRegions.get(i).getLastRegionId()));
        }
    }
}

// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: what the list reports to its screen.
package com.copymeituan.citypicker.adapter;

import com.copymeituan.citypicker.model.City;

public interface InnerListener {
    void dismiss(int position, City data);

    void locate();
}

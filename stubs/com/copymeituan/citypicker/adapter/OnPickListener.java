// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: the caller's request to start locating.
package com.copymeituan.citypicker.adapter;

public interface OnPickListener {
    void onLocate();
}

// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: the states of the location row.
package com.copymeituan.citypicker.model;

public class LocateState {
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;
}

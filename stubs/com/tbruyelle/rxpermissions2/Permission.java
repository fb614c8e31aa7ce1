// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2), not served: the answer for one permission.
package com.tbruyelle.rxpermissions2;

/**
 * Unlike RxPermissions, equals here compares identity.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** false for a denied permission means the user chose "don't ask again". */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}

// Stand-in for dropdownmenu (fj.dropdownmenu.lib.ion.ViewUtils), not served (local library copy): attaches a
// screen's dropdown buttons, column views and mask to one menu (the same menu initFragment set up).
package fj.dropdownmenu.lib.ion;

import android.view.View;

import java.util.List;

import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void injectFragmentViews(Object host, List<DropdownButton> buttons,
                                           List<DropdownColumnView> columnViews, View mask) {
        DropdownUtils.bind(buttons, columnViews, mask);
    }
}

// Stand-in for dropdownmenu (fj.dropdownmenu.lib.concat.DropdownI), not served (local library copy): the
// selection callbacks of a DropdownColumnView.
package fj.dropdownmenu.lib.concat;

import fj.dropdownmenu.lib.pojo.DropdownItemObject;

public interface DropdownI {

    /** One column: an entry was chosen (the menu closes). */
    interface SingleRow {
        void onSingleChanged(DropdownItemObject item);
    }

    /** Two columns: a first-column entry was tapped, or a second-column entry was chosen (the menu closes). */
    interface DoubleRow {
        void onDoubleSingleChanged(DropdownItemObject item);

        void onDoubleChanged(DropdownItemObject item);
    }
}

// Stand-in for dropdownmenu (fj.dropdownmenu.lib.utils.DropdownUtils), not served (local library copy): wires a
// screen's dropdown buttons to their column views (button i opens column i) and a mask behind them; tapping the
// open button or the mask closes the menu.
package fj.dropdownmenu.lib.utils;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public final class DropdownUtils {

    public interface OnVisibilityListener {
        void show();

        void hide();
    }

    private static final List<WeakReference<Menu>> MENUS = new ArrayList<>();
    private static WeakReference<Menu> current;

    private DropdownUtils() {
    }

    /** Sets up the menu of one screen: columns and mask start hidden. host is the Activity or Fragment. */
    public static void initFragment(Activity activity, Object host, List<DropdownButton> buttons,
                                    List<DropdownColumnView> columnViews, View mask) {
        bind(buttons, columnViews, mask);
    }

    /** Listener for the menu set up last. */
    public static void setOnVisibilityListener(OnVisibilityListener listener) {
        Menu menu = current == null ? null : current.get();
        if (menu != null) {
            menu.listener = listener;
        }
    }

    /** Closes every open menu. */
    public static void hide() {
        for (Iterator<WeakReference<Menu>> it = MENUS.iterator(); it.hasNext(); ) {
            Menu menu = it.next().get();
            if (menu == null) {
                it.remove();
            } else {
                menu.close();
            }
        }
    }

    /** Wires the views (once per mask view) and makes that menu the current one. */
    public static void bind(List<DropdownButton> buttons, List<DropdownColumnView> columnViews, View mask) {
        for (Iterator<WeakReference<Menu>> it = MENUS.iterator(); it.hasNext(); ) {
            Menu menu = it.next().get();
            if (menu == null) {
                it.remove();
            } else if (menu.mask == mask && menu.buttons.equals(buttons)) {
                current = new WeakReference<>(menu);
                return;
            }
        }
        Menu menu = new Menu(buttons, columnViews, mask);
        MENUS.add(new WeakReference<>(menu));
        current = new WeakReference<>(menu);
    }

    private static final class Menu {
        final List<DropdownButton> buttons;
        final List<DropdownColumnView> columns;
        final View mask;
        OnVisibilityListener listener;
        int openIndex = -1;

        Menu(List<DropdownButton> buttons, List<DropdownColumnView> columns, View mask) {
            this.buttons = new ArrayList<>(buttons);
            this.columns = new ArrayList<>(columns);
            this.mask = mask;
            // The click listeners keep the menu alive exactly as long as the screen's views.
            for (int i = 0; i < this.buttons.size(); i++) {
                final int index = i;
                this.buttons.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (openIndex == index) {
                            close();
                        } else {
                            open(index);
                        }
                    }
                });
            }
            if (mask != null) {
                mask.setVisibility(View.GONE);
                mask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close();
                    }
                });
            }
            for (DropdownColumnView column : this.columns) {
                column.setVisibility(View.GONE);
            }
        }

        void open(int index) {
            boolean wasOpen = openIndex >= 0;
            openIndex = index;
            for (int i = 0; i < columns.size(); i++) {
                columns.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
            }
            for (int i = 0; i < buttons.size(); i++) {
                buttons.get(i).setChecked(i == index);
            }
            if (mask != null) {
                mask.setVisibility(View.VISIBLE);
            }
            if (!wasOpen && listener != null) {
                listener.show();
            }
        }

        void close() {
            if (openIndex < 0) {
                return;
            }
            openIndex = -1;
            for (DropdownColumnView column : columns) {
                column.setVisibility(View.GONE);
            }
            for (DropdownButton button : buttons) {
                button.setChecked(false);
            }
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.hide();
            }
        }
    }
}

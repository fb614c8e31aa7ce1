// Stand-in for dropdownmenu (fj.dropdownmenu.lib.view.DropdownColumnView), not served (local library copy): the
// panel of a dropdown menu, listing one column of entries, or two where the second lists the children of the
// entry chosen in the first. setSingleRowList/setDoubleRowList take the entries and the id to show as chosen.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;
import fj.dropdownmenu.lib.utils.DropdownUtils;

public class DropdownColumnView extends LinearLayout {

    private DropdownI.SingleRow singleRow;
    private DropdownI.DoubleRow doubleRow;
    private List<DropdownItemObject> singleList = new ArrayList<>();
    private List<DropdownItemObject> doubleList = new ArrayList<>();
    private int singleSelectedId;
    private int doubleSelectedId;
    private DropdownButton button;

    public DropdownColumnView(Context context) {
        this(context, null);
    }

    public DropdownColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
    }

    public DropdownColumnView setSingleRow(DropdownI.SingleRow singleRow) {
        this.singleRow = singleRow;
        this.doubleRow = null;
        return this;
    }

    public DropdownColumnView setDoubleRow(DropdownI.DoubleRow doubleRow) {
        this.doubleRow = doubleRow;
        this.singleRow = null;
        return this;
    }

    public DropdownColumnView setSingleRowList(List<DropdownItemObject> list, int selectedId) {
        this.singleList = list == null ? new ArrayList<DropdownItemObject>() : list;
        this.singleSelectedId = selectedId;
        return this;
    }

    public DropdownColumnView setDoubleRowList(List<DropdownItemObject> list, int selectedId) {
        this.doubleList = list == null ? new ArrayList<DropdownItemObject>() : list;
        this.doubleSelectedId = selectedId;
        return this;
    }

    public DropdownColumnView setButton(DropdownButton button) {
        this.button = button;
        return this;
    }

    /** Builds the entry rows and labels the button with the chosen entry. */
    public DropdownColumnView show() {
        rebuild();
        if (button != null) {
            DropdownItemObject chosen = doubleRow != null ? findDoubleSelected() : null;
            if (chosen == null) {
                chosen = find(singleList, singleSelectedId);
            }
            if (chosen != null) {
                button.setText(chosen.getText());
            }
        }
        return this;
    }

    private void rebuild() {
        removeAllViews();
        LinearLayout first = addColumn();
        for (final DropdownItemObject item : singleList) {
            first.addView(createRow(item, item.getId() == singleSelectedId, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFirstColumnClick(item);
                }
            }));
        }
        if (doubleRow != null) {
            LinearLayout second = addColumn();
            DropdownItemObject chosen = findDoubleSelected();
            for (final DropdownItemObject item : doubleList) {
                if (item.getParentId() != singleSelectedId) {
                    continue;
                }
                second.addView(createRow(item, item == chosen, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doubleSelectedId = item.getId();
                        rebuild();
                        if (button != null) {
                            button.setText(item.getText());
                        }
                        DropdownUtils.hide();
                        doubleRow.onDoubleChanged(item);
                    }
                }));
            }
        }
    }

    private void onFirstColumnClick(DropdownItemObject item) {
        singleSelectedId = item.getId();
        if (doubleRow != null) {
            rebuild();
            doubleRow.onDoubleSingleChanged(item);
            return;
        }
        rebuild();
        if (button != null) {
            button.setText(item.getText());
        }
        DropdownUtils.hide();
        if (singleRow != null) {
            singleRow.onSingleChanged(item);
        }
    }

    /** The chosen second-column entry: the one with the chosen id under the chosen first-column entry. */
    private DropdownItemObject findDoubleSelected() {
        for (DropdownItemObject item : doubleList) {
            if (item.getId() == doubleSelectedId && item.getParentId() == singleSelectedId) {
                return item;
            }
        }
        return null;
    }

    private static DropdownItemObject find(List<DropdownItemObject> list, int id) {
        for (DropdownItemObject item : list) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    private LinearLayout addColumn() {
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        scroll.addView(column, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return column;
    }

    private TextView createRow(DropdownItemObject item, boolean chosen, OnClickListener listener) {
        TextView row = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        row.setPadding((int) (15 * density), (int) (12 * density), (int) (15 * density), (int) (12 * density));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setText(item.getText());
        row.setTextColor(chosen ? DropdownButton.COLOR_SELECTED : DropdownButton.COLOR_NORMAL);
        row.setSelected(chosen);
        row.setOnClickListener(listener);
        return row;
    }
}

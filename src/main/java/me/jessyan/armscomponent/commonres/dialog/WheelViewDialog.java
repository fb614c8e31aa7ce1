/*
 * Builds a bottom-anchored, full-width picker sheet in the constructor: a 取消 / 确定 button row above
 * a NumberPicker whose displayed values are labels for the given levels. Picker index i maps to
 * list position i, so 确定 dismisses the sheet and hands the level at the current index to the
 * listener. A null list is treated as empty.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * Bottom sheet with a wheel of fan levels (their title, or "N粉" for the "自定义" level);
 * "确定" hands the chosen level to the listener.
 */
public class WheelViewDialog extends Dialog {
    private final List<GeekApplyFansLevelEntity> levels;
    private final NumberPicker picker;
    private OnClickListener listener;

    public interface OnClickListener {
        void confirm(GeekApplyFansLevelEntity geekApplyFansLevelEntity);
    }

    public WheelViewDialog(@NonNull Context context, List<GeekApplyFansLevelEntity> levels) {
        super(context, R.style.public_dialog_default);
        this.levels = levels == null ? new ArrayList<GeekApplyFansLevelEntity>() : levels;

        LinearLayout root = DialogViews.card(context);
        LinearLayout buttons = DialogViews.buttonRow(context);
        buttons.setPadding(0, 0, 0, 0);
        DialogViews.addButton(buttons, "取消", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        DialogViews.addButton(buttons, "确定", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no levels the picker still shows one blank entry at index 0. This check
                // keeps get(0) from failing on the empty list, so the sheet simply closes without
                // a callback.
                if (listener != null && !WheelViewDialog.this.levels.isEmpty()) {
                    listener.confirm(WheelViewDialog.this.levels.get(picker.getValue()));
                }
            }
        });
        root.addView(buttons, DialogViews.matchWidth());

        picker = new NumberPicker(context);
        // Blocks focus on the picker's inner edit field, so values can only be scrolled, not
        // typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // The array has at least one slot because setMaxValue rejects a negative value, which an
        // empty array would give. Slot 0 starts blank and is overwritten whenever a level exists;
        // for 3 levels the range is 0..2.
        String[] names = new String[Math.max(1, this.levels.size())];
        names[0] = "";
        for (int i = 0; i < this.levels.size(); i++) {
            names[i] = label(this.levels.get(i));
        }
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        root.addView(picker, DialogViews.matchWidth());
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Together with BOTTOM gravity, a MATCH_PARENT width makes the sheet span the screen
            // bottom. The attributes are written back with setAttributes so the window applies the
            // change.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * A level titled 自定义 shows its fan count through MathUtil.keepMost2Decimal followed by 粉; any
     * other level shows its title as is.
     */
    private static String label(GeekApplyFansLevelEntity level) {
        if ("自定义".equals(level.getTitle())) {
            return MathUtil.keepMost2Decimal(level.getFansNum()) + "粉";
        }
        return level.getTitle();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}

package me.jessyan.armscomponent.commonres.view.textview;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Makes text views selectable (long press selects and offers the system copy menu) and clears
 * the selection that is showing when the page is tapped elsewhere.
 */
public class SelectableTextHelper {
    /**
     * A weak reference, so remembering the showing view does not keep it alive after its page is
     * gone.
     */
    private static WeakReference<TextView> sShowing;

    public static void setTextSelectable(final TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setTextIsSelectable(true);
        textView.setOnLongClickListener(v -> {
            sShowing = new WeakReference<>(textView);
            // Returning false lets the long press go on to the default text selection.
            return false;
        });
    }

    public static void hideShowingTextSelector() {
        TextView textView = sShowing == null ? null : sShowing.get();
        if (textView == null) {
            return;
        }
        CharSequence text = textView.getText();
        // Only Spannable text carries a selection to remove.
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
        textView.clearFocus();
        sShowing = null;
    }
}

package com.gallavio.td_mine.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that tells its host (the context, when it implements {@link IClipCallback}) about
 * cut, copy and paste from the text menu, after the edit has done them.
 */
public class Listen2PasteEditText extends AppCompatEditText {

    /**
     * Each callback receives the whole field text, not only the part that was cut, copied or
     * pasted.
     */
    public interface IClipCallback {
        void onCut(Object text);

        void onCopy(Object text);

        void onPaste(Object text);
    }

    public Listen2PasteEditText(Context context) {
        super(context);
    }

    public Listen2PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Listen2PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Runs the menu action first, so callbacks see the text after the cut or paste has
        // applied.
        boolean consumed = super.onTextContextMenuItem(id);
        // Hosts that do not implement IClipCallback get the plain behaviour.
        if (getContext() instanceof IClipCallback) {
            IClipCallback callback = (IClipCallback) getContext();
            if (id == android.R.id.cut) {
                callback.onCut(getText());
            } else if (id == android.R.id.copy) {
                callback.onCopy(getText());
            } else if (id == android.R.id.paste) {
                callback.onPaste(getText());
            }
        }
        // The base result is returned unchanged, whether or not a callback ran.
        return consumed;
    }
}

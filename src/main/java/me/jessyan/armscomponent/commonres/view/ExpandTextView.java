/*
 * Lays the text out with a StaticLayout at a known width. When the text needs more lines than the
 * fold limit, the last allowed line is cut so "..." and the open tail fit, and the tail is added
 * as a clickable span. The spans switch between showClosed and showOpened, and each rebuilds its
 * text from the stored originText. The fold limit is kept apart from TextView's own line limit,
 * which stays unlimited.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text folded to maxLines with a clickable tail ("open" text) when it is longer; tapping the tail
 * unfolds it, and with appendText the unfolded text ends with a tail that folds it again. The
 * caller gives the width the text will have (initWidth) because folding is computed before
 * layout. The text is given with setCloseText. If an OnOpenClickListener is set, tapping the
 * open tail calls it instead of unfolding.
 */
public class ExpandTextView extends AppCompatTextView {
    /**
     * Width used for folding; 0 means layoutOf falls back to the view or screen width.
     */
    private int initWidth;
    private int maxLines;
    private boolean appendText;
    private int tailColor;
    private CharSequence openText = "展开";
    private CharSequence closeTail = "收起";
    private CharSequence originText = "";
    private OnOpenClickListener openClickListener;

    public interface OnOpenClickListener {
        void OpenClick();
    }

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Defaults the fold limit to one line when no positive value is set by this point.
        if (maxLines <= 0) {
            maxLines = 1;
        }
        // The tail uses the text color at construction until setTailTextColor changes it.
        tailColor = getCurrentTextColor();
        // LinkMovementMethod delivers taps to the ClickableSpan tails; a highlight color of 0
        // hides the press highlight.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);
    }

    public void initWidth(int width) {
        this.initWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Only the fold limit is stored, and TextView gets no limit so unfolded text is not cut. A
        // change shows only after the next setCloseText.
        this.maxLines = maxLines;
        super.setMaxLines(Integer.MAX_VALUE);
    }

    public void setAppendText(boolean appendText) {
        this.appendText = appendText;
    }

    /**
     * Takes a color resource id, resolved here, not a color value.
     */
    public void setTailTextColor(int colorRes) {
        this.tailColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setOpenText(CharSequence openText) {
        this.openText = openText;
    }

    public void setOpenClickable(OnOpenClickListener listener) {
        this.openClickListener = listener;
    }

    /**
     * Sets the text and shows it folded.
     */
    public void setCloseText(CharSequence text) {
        originText = text == null ? "" : text;
        showClosed();
    }

    private StaticLayout layoutOf(CharSequence text) {
        // Width in order: initWidth, else the laid-out width minus padding, else the screen width
        // while the view has no width yet.
        int width = initWidth > 0 ? initWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void showClosed() {
        StaticLayout layout = layoutOf(originText);
        if (layout.getLineCount() <= maxLines) {
            setText(originText);
            return;
        }
        String ellipsis = "...";
        TextPaint paint = getPaint();
        int lastLine = maxLines - 1;
        int lineStart = layout.getLineStart(lastLine);
        int lineEnd = layout.getLineEnd(lastLine);
        // Room on the last line after "..." and the tail. breakText keeps as many characters of
        // that line as fit, and negative room becomes 0, which drops the line. With a 300 px line
        // and 60 px for "..." plus the tail, up to 240 px of the line is kept.
        float room = layout.getWidth() - paint.measureText(ellipsis + openText);
        CharSequence lastLineText = originText.subSequence(lineStart, lineEnd);
        int keep = paint.breakText(lastLineText.toString(), true, Math.max(0, room), null);
        CharSequence head = originText.subSequence(0, lineStart + keep);
        // Trailing line breaks are removed so "..." and the tail stay on the kept line.
        while (head.length() > 0 && (head.charAt(head.length() - 1) == '\n')) {
            head = head.subSequence(0, head.length() - 1);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(head).append(ellipsis);
        appendTail(builder, openText, true);
        setText(builder);
    }

    private void showOpened() {
        SpannableStringBuilder builder = new SpannableStringBuilder(originText);
        if (appendText) {
            // Without appendText the full text has no tail and can only be folded again through
            // setCloseText.
            appendTail(builder, closeTail, false);
        }
        setText(builder);
    }

    private void appendTail(SpannableStringBuilder builder, CharSequence tail, final boolean open) {
        int start = builder.length();
        builder.append(tail);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The open tail goes to the listener when one is set, otherwise it unfolds; the
                // fold tail always folds again.
                if (open) {
                    if (openClickListener != null) {
                        openClickListener.OpenClick();
                    } else {
                        showOpened();
                    }
                } else {
                    showClosed();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Gives the tail its own color and removes the link underline.
                ds.setColor(tailColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

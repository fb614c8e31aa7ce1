/*
 * A vertically scrolling view with a content TextView and an overlaid "展开/收起" label, which toggles
 * the content between one line and its full text. setText stores the full text and passes it to
 * setTextAndRefresh, which registers a global layout listener on the content TextView. After the
 * next layout, onGlobalLayout runs setMoreViewPosition. That method reads the text Layout, sets
 * curH as this view's height and places the label through its margins. When the text must be cut
 * or rewrapped, it calls setTextAndRefresh again and returns, so positioning repeats on the
 * following layout pass.
 */
package com.gallavio.td_expert.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gallavio.td_expert.R;

import me.jessyan.armscomponent.commonres.utils.DeviceUtils;

/**
 * <p>描述：收缩展开的TextView</p>
 * 内部布局：TextView，“展开/收起”TextView
 * 特点：用FrameLayout。随着文字折叠展开，移动“展开/收起”的位置
 */
public class ScrollExpandTextView extends ScrollView implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TEXT_EXPAND = "展开";
    private static final String TEXT_COLLAPSE = "收起";

    /** 头部TV 收起时的最大行数 */
    private final static int MAX_LINE_COLLAPSE = 1;

    private Context mContext;
    /** 内容TextView */
    private TextView tv;
    /** 动态添加的“展开/收起”TextView */
    private TextView tvMore;
    /** “展开/收起”TextView 位置布局参数 */
    private FrameLayout.LayoutParams paramsMore;
    /** “展开/收起” 的drawable 图标大小 */
    private int arrowSize;
    /** 文字和按钮间距 */
    private int space;
    /** 展开后的最大高度 */
    private int MAX_H;
    /** 当前高度 */
    private int curH;
    /** 折叠状态时高度 */
    private int minH;
    /** 宽度，0.7屏幕宽度 */
    private int width;

    /**
     * Finger coordinates at ACTION_DOWN, compared against each ACTION_MOVE to find the dominant
     * drag direction.
     */
    private int startX;
    private int startY;
    /** 内容展示区的文字 */
    private CharSequence text;
    /** 当前状态 */
    private State state = State.COLLAPSE;

    public enum State {
        EXPAND, COLLAPSE
    }

    public ScrollExpandTextView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ScrollExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's specs are ignored for the final size: width is the fixed value from init
        // and height is curH, which setMoreViewPosition recomputes.
        setMeasuredDimension(width, curH);
    }

    private void init(@NonNull Context context) {
        mContext = context;
        // Width is 70% of the screen width, for example 756px on a 1080px screen.
        width = (int) (DeviceUtils.getScreenWidth(mContext) * 0.7);

        //最多可展开后的高度
        MAX_H = DeviceUtils.dp2px(mContext, 50) * 3;
        //最小高度
        minH = DeviceUtils.dp2px(mContext, 50);
        //当前高度
        curH = minH;
        arrowSize = DeviceUtils.dp2px(mContext, 7);
        space = DeviceUtils.dp2px(mContext, 3);
        FrameLayout rl = new FrameLayout(getContext());
        tv = new TextView(getContext());
        tv.setTextSize(13);
        // The cap equals minH's initial 50dp, which is also the starting curH until a real line
        // height is read from the Layout.
        tv.setMaxHeight(DeviceUtils.dp2px(mContext, 50));
        tv.setMaxLines(MAX_LINE_COLLAPSE);
        tv.setIncludeFontPadding(true);
        tv.setLineSpacing(1,1.2f);

        tvMore = new TextView(getContext());
        tvMore.setMaxLines(1);
        tvMore.setTextSize(13);
        tvMore.setGravity(Gravity.CENTER);
        tvMore.setVisibility(GONE);

        // Expanding lifts the line limit and restores the full stored text, because the collapsed
        // display may hold a shortened copy ending in "...". Collapsing only lowers the line limit
        // and keeps whatever text is shown. Either branch repositions the label directly, without
        // registering the layout listener.
        tvMore.setOnClickListener(v -> {
            if (state == State.COLLAPSE) {
                state = State.EXPAND;
                tv.setMaxLines(Integer.MAX_VALUE);
                tv.setText(text);
            } else {
                state = State.COLLAPSE;
                tv.setMaxLines(MAX_LINE_COLLAPSE);
            }
            setMoreViewPosition();
        });

        tv.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        paramsMore = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvMore.setLayoutParams(paramsMore);

        rl.addView(tv);
        rl.addView(tvMore);

        addView(rl);
        setTextColor(ContextCompat.getColor(getContext(), R.color.public_color_666666));
        setMoreTextColor(ContextCompat.getColor(getContext(), R.color.public_color_F3474A));

        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
    }

    /** 设置“展开/收起” tv 的位置 */
    private void setMoreViewPosition() {
        Layout layout = tv.getLayout();
        // The Layout is null before the content TextView is first laid out; the later global
        // layout callback repeats this call.
        if (layout == null) {
            return;
        }

        int lines = layout.getLineCount();//当前行数
        int singleLineH = layout.getLineBottom(0) - layout.getLineTop(0);

        minH = singleLineH * MAX_LINE_COLLAPSE;
        curH = singleLineH * lines;
        // The label appears only when stored text exists and the content either has more lines
        // than the collapse limit or shows a different length than the stored text, meaning it was
        // cut or rewrapped.
        if (this.text != null && (lines > MAX_LINE_COLLAPSE || tv.length() != this.text.length())) {
            if (state == State.COLLAPSE) {//收起状态
                curH = minH;

                float lineEnd = layout.getLineWidth(0);

                int lineCharLength = layout.getLineEnd(0);
                // Dividing by the character count plus one gives a slightly low average. A 300px
                // line of 29 characters yields 10px.
                float averageWidth = layout.getLineWidth(0) / (lineCharLength + 1);

                // The button is measured with its text here, since on the first pass it is still
                // hidden and empty and its measured width would be zero.
                tvMore.setText(TEXT_EXPAND);
                tvMore.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // This is the overflow past the padded inner width. For example, a 600px line plus
                // a 40px label plus 9px space, against 630px available, gives 19.
                float cutWidth = (lineEnd + tvMore.getMeasuredWidth() + space) - (getWidth() - getPaddingLeft() - getPaddingRight());
                // 如果首行文字加按钮的宽度超过控件宽度，截掉多出的字符
                if (cutWidth > 0) {
                    // Characters to drop are estimated from the average glyph width of the first
                    // line, rounded up. With averageWidth 10px and cutWidth 13px, two characters
                    // are removed. They are cut from the stored characters shown on the first line,
                    // without a "..." added before, so each pass shows fewer of them. The collapsed
                    // text is then re-laid out and positioned again on the next global layout.
                    int removeCount = (int) Math.ceil(cutWidth / averageWidth);
                    // When the display is already shortened, the count is limited to the shown
                    // length minus the three appended dots, so each pass trims further from that
                    // shorter text.
                    int storedCount = tv.length() != text.length() ? Math.min(lineCharLength, tv.length() - 3) : lineCharLength;
                    if (storedCount > removeCount) {
                        setTextAndRefresh(text.subSequence(0, storedCount - removeCount) + "...");
                        return;
                    }
                }

                // The label sits just right of the first line's right edge. Its top margin places
                // it near the bottom of that line.
                paramsMore.leftMargin = (int) layout.getLineRight(0) + space;
                paramsMore.topMargin = singleLineH + tv.getPaddingTop() - space ;
                tvMore.setText(TEXT_EXPAND);
            } else {
                // Expanded height stops at three 50dp rows; taller content scrolls inside this
                // view.
                if (curH > MAX_H) {
                    curH = MAX_H;
                }
                // The label width used here is the one measured during the collapsed pass, and no
                // space is added.
                float cutWidth = (layout.getLineWidth(lines - 1) + tvMore.getMeasuredWidth())
                        - (getWidth() - getPaddingLeft() - getPaddingRight());
                // 如果最后一行文字加按钮的宽度超过控件宽度
                if (cutWidth > 0 && text.length() > 2) {
                    // 最后一行放不下按钮时，将末尾两个字符换到新的一行
                    setTextAndRefresh(text.subSequence(0, text.length() - 2) + "\n" + text.subSequence(text.length() - 2, text.length()));
                    return;
                }
                tvMore.setText(TEXT_COLLAPSE);
                // getSecondaryHorizontal at the last line's end offset gives the x position just
                // after the final character.
                paramsMore.leftMargin = (int) layout.getSecondaryHorizontal(layout.getLineEnd(lines - 1)) + space;
                paramsMore.topMargin = layout.getHeight() - tv.getPaddingBottom() - singleLineH + DeviceUtils.dp2px(mContext, 2);
            }
            tvMore.setVisibility(VISIBLE);
        } else {
            tvMore.setVisibility(GONE);
        }
        // The height is written into the existing LayoutParams, which are present once this view
        // has a parent.
        getLayoutParams().height = curH;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching triggers an early positioning pass, which does nothing if the content has not
        // been laid out yet.
        setMoreViewPosition();
    }

    @Override
    public void onGlobalLayout() {
        setMoreViewPosition();
        // Removing the listener after one call means each setTextAndRefresh triggers one
        // positioning pass per registration.
        tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void setText(CharSequence text) {
        this.text = text;
        setTextAndRefresh(text);
    }

    public void setTextAndRefresh(CharSequence text) {
        // The listener is registered before the text changes, so the layout caused by setText
        // reaches onGlobalLayout.
        tv.getViewTreeObserver().addOnGlobalLayoutListener(this);
        tv.setText(text);
    }

    /**
     * 为“展开/收起”按钮设置右侧图标
     *
     * @param src drawable 资源id
     */
    private void drawRight4MoreView(int src) {
        Drawable draw = getResources().getDrawable(src);
        draw.setBounds(arrowSize / 3, 0, arrowSize, arrowSize / 3);
        tvMore.setCompoundDrawables(null, null, draw, null);
    }

    public void setTextColor(int resource) {
        tv.setTextColor(resource);
    }

    public void setMoreTextColor(int resource) {
        tvMore.setTextColor(resource);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //用户手指当前的位置
                int endx = (int) ev.getX();
                int endy = (int) ev.getY();

                //判断 x 方向的移动是否大于 y 方向的移动
                if (Math.abs(endx - startX) > Math.abs(endy - startY)) {
                    //水平方向：自身能水平滚动时才禁止父控件拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endx));
                } else {
                    //垂直方向：自身能继续滚动时由 scrollView 滚动，否则交给外层控件
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endy));
                }
                break;
            // Each gesture starts by recording its origin and letting the parent intercept again.
            case MotionEvent.ACTION_DOWN:
                //用户手指第一次接触屏幕时的坐标
                startX = (int) ev.getX();
                startY = (int) ev.getY();

                //允许父控件拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            // Up, cancel and other actions release the parent's ability to intercept.
            default:
                //让父控件拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every event still reaches ScrollView's own handling, whatever was decided for the
        // parent.
        return super.dispatchTouchEvent(ev);
    }
}

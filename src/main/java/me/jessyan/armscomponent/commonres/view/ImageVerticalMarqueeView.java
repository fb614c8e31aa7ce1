/*
 * Shows a ticker of icon-plus-text items in a ViewFlipper, scrolling them in the direction and
 * with the animations chosen by XML attributes. init reads the attributes and sets the flip
 * interval. A caller supplies either one string, which is cut into width-sized pieces once the
 * view has been laid out, or a ready list of items. Both paths store the items in notices and post
 * start, which shows the first item and begins flipping when there is more than one. Later item
 * views are inflated one at a time as each in-animation ends, and the tag on the view being shown
 * gives the index of the clicked item.
 */
package me.jessyan.armscomponent.commonres.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.ImageVerticalMarqueeInfo;

/**
 *
 * 跑马灯，可设置左右上下等滚动方向，支持自定义动画
 *
 */
public class ImageVerticalMarqueeView extends ViewFlipper {

    /**
     * Values of the mvDirection2 attribute; init maps each one to a pair of in and out animation
     * resources.
     */
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    private static final int DIRECTION_TOP_TO_BOTTOM = 1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 3;

    /**
     * Values of the mvGravity2 attribute, which init turns into Gravity flags.
     */
    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_RIGHT = 2;

    private Context mContext;

    private OnItemClickListener onItemClickListener;

    //间隔
    private int interval = 3000;
    //是否设置了动画时间
    private boolean hasSetAnimDuration = false;
    //动画时间
    private int animDuration = 1000;

    //文字大小
    private int textSize = 14;
    //文字颜色
    private int textColor = 0xffffffff;

    //单行显示
    private boolean singleLine = false;
    //重心
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    //是否设置了方向
    private boolean hasSetDirection = false;
    //滚动方向
    private int direction = DIRECTION_BOTTOM_TO_TOP;
    @AnimRes
    private int inAnimResId = R.anim.anim_bottom_in;
    @AnimRes
    private int outAnimResId = R.anim.anim_top_out;

    //内容
    private List<ImageVerticalMarqueeInfo> notices = new ArrayList<>();
    /**
     * Set while an in-animation is running, so that a second in-animation starting before the
     * first ends can be cancelled.
     */
    private boolean isAnimStart = false;
    /**
     * Index in notices of the item whose view was inflated last; createTextView stores it as that
     * view's tag, and the animation listener advances it with wrap-around.
     */
    private int position;

    /**
     * init reads only its context argument, so it can run before mContext is set; createTextView
     * inflates with mContext later.
     */
    public ImageVerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
        mContext = context;
    }

    /**
     * Chains with null attrs, so every attribute falls back to the field defaults.
     */
    public ImageVerticalMarqueeView(Context context) {
        this(context, null);
        mContext = context;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        // interval is in milliseconds and becomes the flip interval at the end of init.
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval2, interval);
        // Kept separately so that each animation keeps its XML duration unless this attribute is
        // present.
        hasSetAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration2);
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration2, animDuration);
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine2, false);
        // The dimension is read in pixels and converted with DeviceUtils.px2sp, because
        // TextView.setTextSize in createTextView takes sp.
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize2)) {
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize2, textSize);
            textSize = DeviceUtils.px2sp(context, textSize);
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor2, textColor);

        // A value outside 0 to 2 leaves gravity at its initial left, vertically centred value.
        int gravityType = typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity2, GRAVITY_LEFT);
        switch (gravityType) {
            case GRAVITY_LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        hasSetDirection = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection2);
        direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection2, direction);
        // The default label sits above the first case, so any value outside 0 to 3 also gets the
        // bottom-to-top pair.
        if (hasSetDirection) {
            switch (direction) {
                default:
                case DIRECTION_BOTTOM_TO_TOP: {
                    inAnimResId = R.anim.anim_bottom_in;
                    outAnimResId = R.anim.anim_top_out;
                    break;
                }
                case DIRECTION_TOP_TO_BOTTOM: {
                    inAnimResId = R.anim.anim_top_in;
                    outAnimResId = R.anim.anim_bottom_out;
                    break;
                }
                case DIRECTION_RIGHT_TO_LEFT: {
                    inAnimResId = R.anim.anim_right_in;
                    outAnimResId = R.anim.anim_left_out;
                    break;
                }
                case DIRECTION_LEFT_TO_RIGHT: {
                    inAnimResId = R.anim.anim_left_in;
                    outAnimResId = R.anim.anim_right_out;
                    break;
                }
            }
        } else {
            inAnimResId = R.anim.anim_bottom_in;
            outAnimResId = R.anim.anim_top_out;
        }

        // Every attribute has already been copied into fields, so the TypedArray is not read after
        // this.
        typedArray.recycle();

        setFlipInterval(interval);
    }

    public void startWithText(String marqueeText) {
        startWithText(marqueeText, inAnimResId, outAnimResId);
    }

    /**
     * Null or empty text is ignored. Splitting needs the view's real width, so the work waits for
     * the next global layout pass.
     */
    public void startWithText(String marqueeText, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        if (TextUtils.isEmpty(marqueeText)) {
            return;
        }
        final String notice = marqueeText;
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the text is split and started only once; the
                // removal method took a new name at API 16.
                if (Build.VERSION.SDK_INT >= 16) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                startWithFixedWidth(notice, inAnimResId, outAnimResId);

            }
        });
    }

    /**
     * Cuts raw into pieces of at most maxCount characters, where maxCount is the width from
     * DeviceUtils.px2dip divided by textSize, then puts the pieces in notices in place of the old
     * items. Example: a converted width of 360 and a textSize of 14 give maxCount 25, so a
     * 60-character string makes 60/25 = 2 pieces plus 1 for the remainder, 3 in all: characters
     * 0-24, 25-49 and 50-59.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    private void startWithFixedWidth(String raw, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        int length = raw.length();
        int maxCount = DeviceUtils.px2dip(getContext(), getWidth());
        // A converted width of zero means the view has not been given a width yet.
        if (maxCount == 0) {
            throw new RuntimeException("Please set the width of MarqueeView !");
        }
        maxCount /= textSize;

        // 按可显示的字数把文本切成若干段
        List<ImageVerticalMarqueeInfo> reformedNotices = new ArrayList<>();
        if (length <= maxCount) {
            reformedNotices.add(new ImageVerticalMarqueeInfo(null, raw));
        } else {
            int line = length / maxCount + (length % maxCount != 0 ? 1 : 0);
            for (int i = 0; i < line; i++) {
                // The end index is capped at length, so the last piece may be shorter than
                // maxCount.
                String content = raw.substring(i * maxCount, i * maxCount + maxCount >= length ? length : i * maxCount + maxCount);
                reformedNotices.add(new ImageVerticalMarqueeInfo(null, content));
            }
        }

        // notices is null only if setNotices was given null.
        if (notices == null) {
            notices = new ArrayList<>();
        }
        // The list is cleared and refilled in place, so a list passed earlier to setNotices is
        // itself changed.
        notices.clear();
        notices.addAll(reformedNotices);

        postStart(inAnimResId, outAnimResId);
    }

    public void startWithList(List<ImageVerticalMarqueeInfo> notices) {
        startWithList(notices, inAnimResId, outAnimResId);
    }

    public void startWithList(List<ImageVerticalMarqueeInfo> notices, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        // Null or empty lists are ignored, and whatever is already showing keeps running.
        if (notices == null || notices.size() == 0) {
            return;
        }

        // The caller's list object itself becomes notices, so later changes to it affect the items
        // shown.
        setNotices(notices);
        postStart(inAnimResId, outAnimResId);
    }

    private void postStart(@AnimRes final int inAnimResId, @AnimRes final int outAnimResId) {
        // Posting puts start on the UI thread's queue, after the work that is running now.
        post(new Runnable() {
            @Override
            public void run() {
                start(inAnimResId, outAnimResId);
            }
        });
    }

    private void start(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {

        // Removing the old children and resetting position lets start run again with a fresh list.
        removeAllViews();

        clearAnimation();
        position = 0;

        addView(createTextView(notices.get(position)));

        // With a single item no animations are set and nothing flips, so that one view just stays.
        if (notices.size() > 1) {
            setInAndOutAnimation(inAnimResId, outAnimResId);

            startFlipping();
        }
        // The listener adds the next item's view after each in-animation ends, until there is one
        // child per item, then the flipper cycles.
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // If the previous in-animation is still flagged as running, the new one is
                    // cancelled.
                    if (isAnimStart) {
                        animation.cancel();
                    }
                    isAnimStart = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    position++;
                    // Wrap-around: with 3 items position goes 1, 2, then back to 0.
                    if (position >= notices.size()) {
                        position = 0;
                    }
                    View view = createTextView(notices.get(position));
                    // Once there is one child per item, no more are added and ViewFlipper cycles
                    // through the existing children.
                    if (view.getParent() == null && getChildCount() < notices.size()) {
                        addView(view);
                    }
                    isAnimStart = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    private View createTextView(ImageVerticalMarqueeInfo noticeInfo) {
        // A null item gives a null view.
        if (null == noticeInfo){
            return null;
        }
        // Inflated without a parent; the flipper attaches it later through addView.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.public_layout_image_view_marquee, null);
        ImageView iconView = view.findViewById(R.id.iv_icon);
        TextView textView = view.findViewById(R.id.tv1);
        ImageUtil.loadImage(iconView, noticeInfo.getUrl());
        textView.setText(noticeInfo.getText());
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The index is read from the tag of the view the flipper shows now, not from
                    // the clicked view's own tag.
                    onItemClickListener.onItemClick(getPosition(), view);
                }
            }
        });

        // Tags the view with the index of the item it was built for, which getPosition reads back.
        view.setTag(position);

        return view;
    }

    public int getPosition() {
        // Casts the Integer tag set in createTextView back to int.
        return (int) getCurrentView().getTag();
    }

    public List<ImageVerticalMarqueeInfo> getNotices() {
        return notices;
    }

    public void setNotices(List<ImageVerticalMarqueeInfo> notices) {
        this.notices = notices;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    /**
     * Loads new Animation objects on each call; their XML durations are overridden only when
     * mvAnimDuration2 was given.
     */
    private void setInAndOutAnimation(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        if (hasSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        if (hasSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * Receives the item index from getPosition together with the clicked item view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

}

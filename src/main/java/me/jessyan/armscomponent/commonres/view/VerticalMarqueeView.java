/*
 * Cycles notice rows in a ViewFlipper, with timing, text size, colour and in/out animation pair
 * taken from XML attributes in init. The text entry point waits for the first global layout so the
 * width is known, cuts the text into chunks sized to that width, stores them in notices and posts
 * start. The list entry point replaces notices directly and posts start. start shows only the
 * first row; when there is more than one notice it sets the animations and starts flipping, and an
 * in-animation listener adds one more row view after each transition until there is one child per
 * notice.
 */
package me.jessyan.armscomponent.commonres.view;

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
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonsdk.entity.VerticalMarqueeInfo;

/**
 * Description: 支持垂直上下滚动的跑马灯
 */

public class VerticalMarqueeView extends ViewFlipper {

  ///////////////////////////////////////////////////////////////////////////
  // 变量定义
  ///////////////////////////////////////////////////////////////////////////

  /**消息显示时间间隔，单位ms**/
  private int interval = 3000;
  /**设置动画时长，单位ms**/
  private boolean hasSetAnimDuration = false;
  /**
   * Applied only when hasSetAnimDuration is true; otherwise the duration inside the anim resources
   * is kept.
   */
  private int animDuration = 1000;
  /**消息文字大小**/
  private int textSize = 14;
  /**消息文字颜色**/
  private int textColor = 0xffffffff;
  /**是否单行显示**/
  private boolean singleLine = false;
  /**在水平方向的位置**/
  private int gravity = Gravity.LEFT| Gravity.CENTER_VERTICAL;
  /**进出动画是否设置了方向**/
  private boolean hasSetDirection = false;
  /**进出动画的方向**/
  private int direction = DIRECTION_BOTTOM_TO_TOP;
  /**进入动画资源ID**/
  @AnimRes
  private int inAnimResId = R.anim.anim_bottom_in;
  /**退出动画资源ID**/
  @AnimRes
  private int outAnimResId = R.anim.anim_top_out;
  /**消息内容数据**/
  private List<VerticalMarqueeInfo> notices = new ArrayList<>();
  /**当前显示的位置**/
  private int position;
  /**
   * Read by createTextView's LayoutInflater; init runs before this is assigned, so init uses its
   * own context argument.
   */
  private Context mContext;
  private OnItemClickListener onItemClickListener;
  /**
   * Becomes true when an in-animation starts and false when it ends; an in-animation that starts
   * while it is still true is cancelled.
   */
  private boolean isAnimStart = false;

  ///////////////////////////////////////////////////////////////////////////
  // 常量定义、枚举
  ///////////////////////////////////////////////////////////////////////////

  /**
   * 进出的方向
   */
  private static final int DIRECTION_BOTTOM_TO_TOP = 0;
  /**
   * These values are compared with the mvDirection2 attribute in init to pick the in/out animation
   * pair.
   */
  private static final int DIRECTION_TOP_TO_BOTTOM = 1;
  private static final int DIRECTION_RIGHT_TO_LEFT = 2;
  private static final int DIRECTION_LEFT_TO_RIGHT = 3;
  /**
   * 对齐
   */
  private static final int GRAVITY_LEFT = 0;
  /**
   * These values are compared with the mvGravity2 attribute and mapped to Gravity flags in init.
   */
  private static final int GRAVITY_CENTER = 1;
  private static final int GRAVITY_RIGHT = 2;

  /**
   * The position passed in comes from getPosition(), i.e. the tag of the child the flipper is
   * currently showing.
   */
  public interface OnItemClickListener {
    void onItemClick(int position, View view);
  }

  public void setOnItemClickListener(
          OnItemClickListener onItemClickListener) {
    // The field is read at click time, so the listener may be set before or after a start call.
    this.onItemClickListener = onItemClickListener;
  }

  ///////////////////////////////////////////////////////////////////////////
  // 构造函数
  ///////////////////////////////////////////////////////////////////////////

  public VerticalMarqueeView(Context context) {
    this(context,null);
    mContext = context;
  }

  public VerticalMarqueeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    //加载渲染整个View控件
    init(context, attrs, 0);
    mContext = context;
  }

  ///////////////////////////////////////////////////////////////////////////
  // 代码区域
  ///////////////////////////////////////////////////////////////////////////

  private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    // Stores the attributes associated with the ViewFlipper
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
    // Each fallback is the field's initial value; interval is handed to setFlipInterval at the end
    // of init.
    interval = attributes.getInteger(R.styleable.MarqueeViewStyle_mvInterval2, interval);
    // Recorded so that the default of 1000 ms does not override the durations defined in the anim
    // resources.
    hasSetAnimDuration = attributes.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration2);
    animDuration = attributes.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration2, animDuration);
    singleLine = attributes.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine2, false);
    if (attributes.hasValue(R.styleable.MarqueeViewStyle_mvTextSize2)) {
      // getDimension yields pixels, truncated to int; it is turned back into sp because
      // createTextView passes textSize to TextView.setTextSize(float), which reads sp.
      textSize = (int) attributes.getDimension(R.styleable.MarqueeViewStyle_mvTextSize2, textSize);
      textSize = DeviceUtils.px2sp(context, textSize);
    }
    textColor = attributes.getColor(R.styleable.MarqueeViewStyle_mvTextColor2, textColor);
    int gravityType = attributes.getInt(R.styleable.MarqueeViewStyle_mvGravity2, GRAVITY_LEFT);
    // An unrecognised value falls to default and keeps the initial left, vertically centred
    // gravity.
    switch (gravityType) {
      case GRAVITY_LEFT:
        gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        break;
      case GRAVITY_RIGHT:
        gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        break;
      case GRAVITY_CENTER:
        gravity = Gravity.CENTER;
        break;
      default:
        break;
    }
    hasSetDirection = attributes.hasValue(R.styleable.MarqueeViewStyle_mvDirection2);
    direction = attributes.getInt(R.styleable.MarqueeViewStyle_mvDirection2, direction);

    // Without the attribute the bottom-in/top-out pair is used; an unrecognised value keeps the
    // pair the fields were initialised with.
    if (hasSetDirection) {
      switch (direction) {
        case DIRECTION_BOTTOM_TO_TOP:
          inAnimResId = R.anim.anim_bottom_in;
          outAnimResId = R.anim.anim_top_out;
          break;
        case DIRECTION_TOP_TO_BOTTOM:
          inAnimResId = R.anim.anim_top_in;
          outAnimResId = R.anim.anim_bottom_out;
          break;
        case DIRECTION_RIGHT_TO_LEFT:
          inAnimResId = R.anim.anim_right_in;
          outAnimResId = R.anim.anim_left_out;
          break;
        case DIRECTION_LEFT_TO_RIGHT:
          inAnimResId = R.anim.anim_left_in;
          outAnimResId = R.anim.anim_right_out;
          break;
        default:
          break;
      }
    } else {
      inAnimResId = R.anim.anim_bottom_in;
      outAnimResId = R.anim.anim_top_out;
    }
    // Must come after every read from the TypedArray.
    attributes.recycle();
    setFlipInterval(interval);
  }

  /**
   * 使用viewflipper轮询通知
   * @param noticesText 通知内容
   */
  public void startWithText(String noticesText) {
    // Uses the animation pair chosen in init.
    startWithText(noticesText, inAnimResId, outAnimResId);
  }

  /**
   * 使用viewflipper轮询通知
   * @param notice 需要轮询的文字通知内容
   * @param inAnimResId 进场动画
   * @param outAnimResId 出场动画
   */
  public void startWithText(final String notice, @AnimRes final int inAnimResId, @AnimRes final int outAnimResId) {
    // Null or empty text returns without scheduling anything and leaves the current rows
    // unchanged.
    if (TextUtils.isEmpty(notice)) {
      return;
    }
    // The split needs the measured width, which exists only after layout; the listener removes
    // itself first so it runs once.
    ViewTreeObserver observer = getViewTreeObserver();
    observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists from API 16; older platforms only have the
        // deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
          getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        startWithFixedWidth(notice, inAnimResId, outAnimResId);
      }
    });
  }

  /**
   * 根据控件宽度拆分文字后开始轮询
   */
  private void startWithFixedWidth(String text, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
    final int length = text.length();
    // The width in dp divided by the size in sp estimates how many characters fit on one row,
    // treating each character as textSize wide.
    int width = DeviceUtils.px2dip(getContext(), getWidth());
    // A view that has not been given a width fails here with a RuntimeException.
    if (width == 0) {
      throw new RuntimeException("Please set the width of MarqueeView !");
    }
    // If the view is narrower than one character, itemCount is 0 and the length / itemCount
    // below throws ArithmeticException.
    int itemCount = width / textSize;
    // 根据宽度拆分广播字符串
    final List<VerticalMarqueeInfo> notices1 = new ArrayList<>();
    if (length <= itemCount) {
      notices1.add(new VerticalMarqueeInfo(text, null, null));
    } else {
      int line = length / itemCount;
      if (length % itemCount != 0) {
        line++;
      }
      for (int i = 0; i < line; i++) {
        int startPos = i * itemCount;
        int endPos = (i + 1) * itemCount;
        // Clamps the last chunk to the text end so substring does not overrun.
        if (endPos >= length) {
          endPos = length;
        }
        notices1.add(new VerticalMarqueeInfo(text.substring(startPos, endPos), null, null));
      }
    }

    // setNotices is public and can store null, so the list is recreated here.
    if (notices == null) {
      notices = new ArrayList<>();
    }
    // The existing list object is reused, so a list handed in earlier through setNotices or
    // startWithList is cleared and refilled.
    notices.clear();
    notices.addAll(notices1);
    postStart(inAnimResId, outAnimResId);
  }

  /**
   * 通过消息内容列表轮询通知
   *  @param infos 消息内容列表
   */
  public void startWithList(List<VerticalMarqueeInfo> infos) {
    startWithList(infos, inAnimResId, outAnimResId);
  }

  /**
   * 通过消息内容列表轮询通知
   * @param infos 消息内容列表
   * @param inAnimResId 进场动画
   * @param outAnimResId 出场动画
   */
  public void startWithList(List<VerticalMarqueeInfo> infos, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
    // Null or empty input returns early and leaves the previous notices and views untouched.
    if (infos == null || infos.size() == 0) {
      return;
    }
    // Stores the caller's list by reference without copying it.
    setNotices(infos);
    postStart(inAnimResId, outAnimResId);
  }

  private void postStart(@AnimRes final int inAnimResId, @AnimRes final int outAnimResId) {
    // Deferred to the UI message queue so the views are rebuilt after the current layout or call
    // finishes.
    post(new Runnable() {
      @Override
      public void run() {
        start(inAnimResId, outAnimResId);
      }
    });
  }

  private void start(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
    // 清除动画
    removeAllViews();
    clearAnimation();
    position = 0;
    // Only the first row is built here; the listener below adds the rest one transition at a time.
    addView(createTextView(notices.get(position)));
    // With one notice no animations are set and nothing flips, so the single row stays static.
    if(notices.size()>1) {
      // 如果多余1条，设置进出动画
      setInAndOutAnimation(inAnimResId, outAnimResId);
      // 开始轮询
      startFlipping();
    }
    // This listener keeps one view ahead. Each time an in-animation ends, the view for the next
    // position is built and appended until there is one child per notice, then the flipper cycles.
    if (getInAnimation() != null) {
      // setAnimationListener replaces any listener set on this same Animation object earlier.
      getInAnimation().setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          if(isAnimStart){
            animation.cancel();
          }
          isAnimStart=true;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          // Advances modulo the notice count; with 3 notices the position goes 0, 1, 2, 0.
          position++;
          if (position >= notices.size()) {
            position = 0;
          }
          // createTextView tags the view with position, so position must be updated before this
          // call.
          View view = createTextView(notices.get(position));
          // The new view is freshly inflated and has no parent; once the child count reaches
          // notices.size() further views are dropped and the flipper just cycles the existing
          // children.
          if (view.getParent() == null && getChildCount() < notices.size()) {
            addView(view);
          }
          isAnimStart=false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
    }
  }


  private View createTextView(VerticalMarqueeInfo str) {
    // A null notice yields no view.
    if(str==null) return null;
    // Inflated without a parent, so the flipper's addView supplies the layout params.
    View view = LayoutInflater.from(mContext).inflate(R.layout.public_layout_view_marquee, null);

    TextView tv1=view.findViewById(R.id.tv1);
    TextView tv2=view.findViewById(R.id.tv2);
    TextView tv3=view.findViewById(R.id.tv3);

    tv1.setText(str.getText());
    tv2.setText(str.getText2());
    tv3.setText(str.getText3());

    tv1.setTextSize(textSize);
    tv2.setTextSize(textSize);
    tv3.setTextSize(textSize);

    tv1.setTextColor(textColor);
    tv2.setTextColor(textColor);
    tv3.setTextColor(textColor);

    // The callback reports getPosition(), the currently displayed child's index, not a value taken
    // from v.
    view.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(getPosition(), v);
        }
      }
    });
    // getPosition casts this tag back to int, so it must stay an Integer.
    view.setTag(position);
    return view;
  }

  public int getPosition() {
    return (int)getCurrentView().getTag();
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<VerticalMarqueeInfo> getNotices() {
    return notices;
  }

  public void setNotices(List<VerticalMarqueeInfo> notices) {
    this.notices = notices;
  }

  /**
   * 设置进入退出动画
   * @param inAnimResId 进入动画资源ID
   * @param outAnimResId 退出动画资源ID
   */
  private void setInAndOutAnimation(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
    // A new Animation is loaded on each start, so the listener in start attaches to a fresh
    // object.
    Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimResId);
    if (hasSetAnimDuration) {
      inAnim.setDuration(animDuration);
    }
    setInAnimation(inAnim);

    Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimResId);
    if (hasSetAnimDuration) {
      outAnim.setDuration(animDuration);
    }
    setOutAnimation(outAnim);
  }

}

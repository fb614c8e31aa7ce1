/*
 * Wraps InputMethodManager calls that show or hide the soft keyboard for a view, stops an EditText
 * from opening it on focus, and detects keyboard show and hide from changes in the window's
 * visible height. For detection, setKeyboardListener installs a global layout listener on the
 * activity's decor view. On each layout pass it compares the visible frame height with the
 * previous one, reports a change larger than 300 pixels to the OnKeyboardListener, and updates
 * isShowKeyBoard.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Singleton keyboard helper. The static methods do not use the instance, while the layout listener
 * serves only the activity most recently registered with it.
 */
public class KeyboardUtil  {
    /**
     * Called from the layout listener; if it is null, detected changes only update isShowKeyBoard.
     */
    private OnKeyboardListener mOnKeyboardListener;
    /**
     * Created eagerly, and getInstance always returns it, so all callers share one listener and
     * one height baseline.
     */
    private static KeyboardUtil sKeyboardUtil = new KeyboardUtil();
    /**
     * Visible frame height from the previous layout pass. A value of 0 means there is no baseline
     * yet, so the next pass only records a height.
     */
    private int 上一次的可见高度 = 0;

    /**
     * Kept together with the listener so the next setKeyboardListener call can detach it from the
     * old decor view.
     */
    private View mDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    /**
     * Set by the layout listener on each detected change; setShowKeyBoard overrides it until the
     * next one.
     */
    private boolean isShowKeyBoard;

    public boolean isShowKeyBoard() {
        return isShowKeyBoard;
    }

    public void setShowKeyBoard(boolean showKeyBoard) {
        isShowKeyBoard = showKeyBoard;
    }

    /**
     * 立即打开键盘
     */
    public static void showInputKeyboard(Context context, View view){
        // Only context is null-checked; a null view is passed straight to the InputMethodManager.
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 显示软键盘
        imm.showSoftInput(view, 2);
    }
    /**
     * 立即关闭键盘
     */
    public static void closeInputKeyboard(Context context, View view){

        // A null view throws here when its window token is read.
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }
    /**
     * 立即关闭键盘
     */
    public static void closeInputKeyboard2(Context context, View view){

        // Differs from closeInputKeyboard only in passing 0 as the hide flags.
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏输入法
     */
    public static void hideSoftInputMethod(Activity activity, EditText ed) {
        //隐藏输入法
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // API 16 and above uses setShowSoftInputOnFocus and API 14 to 15 the older name. Below 14
        // no method is tried and the field gets TYPE_NULL instead.
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod finds public methods only, and a missing method falls back to
                // TYPE_NULL. Passing false keeps the EditText focusable, but focus no longer opens
                // the keyboard; other exceptions are only printed.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private KeyboardUtil() {
    }

    public static KeyboardUtil getInstance(){
        return sKeyboardUtil;
    }

    /**
     * Each call removes the previously added global layout listener and resets the
     * previous-height field before adding a new listener.
     */
    public void setKeyboardListener(Activity activity, OnKeyboardListener onKeyboardListener) {
        if (mDecorView != null && mGlobalLayoutListener != null) {
            mDecorView.getViewTreeObserver().removeGlobalOnLayoutListener(mGlobalLayoutListener);
        }
        上一次的可见高度 = 0;
        setOnKeyboardListener(onKeyboardListener);
        final View decorView = activity.getWindow().getDecorView();
        mDecorView = decorView;

        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取界面的可见高度
                decorView.getWindowVisibleDisplayFrame(rect);
                int measuredHeight = rect.height();
                Log.e(getClass().getSimpleName() + " xmg", "onGlobalLayout: " + "监听到变化" + " ,measuredHeight" + measuredHeight);
                // The first pass after registration only records the baseline, so no event can
                // fire before a second layout pass.
                if (上一次的可见高度 == 0) {
                    上一次的可见高度 = measuredHeight;
                    return;
                }
                //上一次的高度 大于这次的高度   软件盘弹出
                if (上一次的可见高度 - measuredHeight > 300) {
                    if (mOnKeyboardListener != null) {
                        mOnKeyboardListener.onKeyboardShow(上一次的可见高度 - measuredHeight);
                    }
                    isShowKeyBoard = true;
                    Log.e(getClass().getSimpleName() + " xmg", "onGlobalLayout: 软键盘弹出");
                }
                //上一次的高度 小于 这次的高度  键盘收缩
                if (measuredHeight - 上一次的可见高度 > 300) {
                    if (mOnKeyboardListener != null) {
                        mOnKeyboardListener.onKeyboardHide(measuredHeight - 上一次的可见高度);
                    }
                    isShowKeyBoard = false;
                    Log.e(getClass().getSimpleName() + " xmg", "onGlobalLayout: 软键盘收缩");
                }
                // The baseline moves on every pass, ignored ones included, so several steps of 300
                // or less never trigger an event even when their sum is large.
                上一次的可见高度 = measuredHeight;
            }
        };
        // The listener stays attached until the next setKeyboardListener call, the only place in
        // this class where it is removed.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

    }


    public void setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        mOnKeyboardListener = onKeyboardListener;
    }

    /**
     * Both heights are the positive pixel difference in visible frame height that triggered the
     * event.
     */
    public interface OnKeyboardListener {
        void onKeyboardShow(int height); //监听 键盘高度

        void onKeyboardHide(int height);  //监听 键盘高度
    }

}

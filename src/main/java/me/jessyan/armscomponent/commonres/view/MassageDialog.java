/*
 * Two-button message dialog set up through the nested Build class. The builder holds texts,
 * visibilities, title, colour, inner view and click callbacks, and build passes them to a private
 * constructor that applies the public_CustomDialog theme. No view is looked up until onCreate,
 * which sets the layout, applies cancelability and lets initView find the views and apply every
 * stored option. The dialog shows either the plain message or a caller-supplied inner view, never
 * both, and each button dismisses the dialog before running its callback.
 */
package me.jessyan.armscomponent.commonres.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.allen.library.SuperButton;

import me.jessyan.armscomponent.commonres.R;

public class MassageDialog extends Dialog {
    private TextView mMsg;
    private CharSequence mMsgText;

    private TextView mTitle;

    private RelativeLayout mContainerRl;
    private SuperButton mLeft;
    private CharSequence mLeftText;

    private SuperButton mRight;
    private CharSequence mRightText;

    /**
     * View visibility constants that initView applies to the right and left buttons.
     */
    private int mRtvVisibility = View.VISIBLE;

    private int mLtvVisibility = View.VISIBLE;

    private View.OnClickListener mListener;

    private View mInnerView;
    private RelativeLayout.LayoutParams mParams;
    private boolean cancelAble;
    private String title;
    /**
     * 0 means no colour was chosen; any other value repaints both buttons.
     */
    private int bottomBackGroundColor;
    private OnDialogBtnOnClickListener rightBtnOnClickListener;
    private OnDialogBtnOnClickListener leftBtnOnClickListener;

    private MassageDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only stores the options; the views do not exist until onCreate runs.
     */
    private MassageDialog(@NonNull Context context, CharSequence mMsgText, CharSequence mLeftText, CharSequence mRightText, View.OnClickListener mListener, View mInnerView, int mRtvVisibility, int mLtvVisibility, RelativeLayout.LayoutParams mParams, boolean cancelAble, String title, int bottomBackGroundColor, OnDialogBtnOnClickListener rightBtnOnClickListener, OnDialogBtnOnClickListener leftBtnOnClickListener) {
        this(context, R.style.public_CustomDialog);
        this.mMsgText = mMsgText;
        this.mLeftText = mLeftText;
        this.mRightText = mRightText;
        this.mListener = mListener;
        this.mInnerView = mInnerView;
        this.mRtvVisibility = mRtvVisibility;
        this.mLtvVisibility = mLtvVisibility;
        this.mParams = mParams;
        this.cancelAble = cancelAble;
        this.title = title;
        this.bottomBackGroundColor = bottomBackGroundColor;
        this.rightBtnOnClickListener = rightBtnOnClickListener;
        this.leftBtnOnClickListener = leftBtnOnClickListener;
    }

    /**
     * Uses the views found in initView, so it works only after onCreate has run; before that these
     * fields are null.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mMsg.setOnClickListener(listener);
        mLeft.setOnClickListener(listener);
        mRight.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.public_dialog_massage);
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();

        // Build leaves cancelable false unless setCancelable(true) was called.
        setCancelable(cancelAble);
        initView();
        initListener();
    }

    private void initView() {
        mMsg = findViewById(R.id.need_show_msg_tv);
        mTitle = findViewById(R.id.title_tv);


        // LinkMovementMethod makes link spans in the message text clickable.
        mMsg.setMovementMethod(LinkMovementMethod.getInstance());
        mLeft = findViewById(R.id.left_btn);
        mRight = findViewById(R.id.right_btn);
        mContainerRl = findViewById(R.id.container_rl);

        mMsg.setText(mMsgText);
        mLeft.setText(mLeftText);
        mRight.setText(mRightText);
        // The title is made visible only when it is non-empty; otherwise the title view keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        // Both buttons get listeners again at the end of this method, so the only part of this
        // branch still in effect afterwards is mListener on mMsg.
        if (mListener == null) {
            mLeft.setOnClickListener(view -> {
                dismiss();
            });
            mRight.setOnClickListener(view -> {
                dismiss();
            });
        } else {
            setOnClickListener(mListener);
        }
        // An inner view takes the message's place: mMsg is hidden and the view goes into the
        // container, full width with wrapped height unless params were given.
        if (mInnerView == null) {
            mContainerRl.setVisibility(View.GONE);
        } else {
            mMsg.setVisibility(View.GONE);
            if (mParams == null) {
                mContainerRl.addView(mInnerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            } else {
                mContainerRl.addView(mInnerView, mParams);
            }

        }

        mLeft.setVisibility(mLtvVisibility);
        mRight.setVisibility(mRtvVisibility);
        // When one button is gone, the remaining one gets a 6f bottom corner radius on the side
        // where the hidden button would have been.
        if (mLtvVisibility == View.GONE) {
            mRight.setShapeCornersBottomLeftRadius(6f).setUseShape();
        }

        if (mRtvVisibility == View.GONE) {
            mLeft.setShapeCornersBottomRightRadius(6f).setUseShape();
        }

        // Any non-zero colour becomes the normal shape colour of both buttons, and their text
        // turns blue.
        if (bottomBackGroundColor != 0) {
            mLeft.setShapeSelectorNormalColor(bottomBackGroundColor).setUseShape();
            mRight.setShapeSelectorNormalColor(bottomBackGroundColor).setUseShape();
            mLeft.setTextColor(Color.BLUE);
            mRight.setTextColor(Color.BLUE);
        }

        // dismiss runs before the callback, which receives this dialog and the clicked button.
        if (rightBtnOnClickListener != null) {
            mRight.setOnClickListener(view -> {
                dismiss();
                rightBtnOnClickListener.onClick(this, view);
            });
        } else {
            mRight.setOnClickListener(view -> {
                dismiss();
            });
        }

        if (leftBtnOnClickListener != null) {
            mLeft.setOnClickListener(view -> {
                dismiss();
                leftBtnOnClickListener.onClick(this, view);
            });
        } else {
            mLeft.setOnClickListener(view -> {
                dismiss();
            });
        }
    }

    private void initListener() {
    }

    /**
     * Collects options through chained setters; each call to build makes a new dialog from the
     * current values, so the builder can be reused.
     */
    public static class Build {
        /**
         * The message defaults to empty, and the button captions default to the two strings below;
         * the dialog is not cancelable unless setCancelable(true) is called.
         */
        private CharSequence mMsgText = "";
        private CharSequence mLeftText = "取消";
        private CharSequence mRightText = "确定";

        private int mRtvVisibility = View.VISIBLE;
        private int mLtvVisibility = View.VISIBLE;
        private View.OnClickListener mListener;
        private View mInnerView;
        private boolean mCancelAble;
        private RelativeLayout.LayoutParams mParams;
        private String title;
        private int bottomBackGroundColor;
        private OnDialogBtnOnClickListener rightBtnOnClickListener;
        private OnDialogBtnOnClickListener leftBtnOnClickListener;

        public Build setMsgText(CharSequence mMsgText) {
            this.mMsgText = mMsgText;
            return this;
        }

        public Build setLeftText(CharSequence mLeftText) {
            this.mLeftText = mLeftText;
            return this;
        }

        public Build setRightText(CharSequence mRightText) {
            this.mRightText = mRightText;
            return this;
        }

        /**
         * A null mParams makes initView use MATCH_PARENT width and WRAP_CONTENT height.
         */
        public Build setInnerView(View mInnerView, RelativeLayout.LayoutParams mParams) {
            this.mInnerView = mInnerView;
            this.mParams = mParams;
            return this;
        }

        /**
         * In the built dialog this listener takes effect only on the message view.
         */
        @Deprecated
        public Build setOnClickListener(View.OnClickListener mListener) {
            this.mListener = mListener;
            return this;
        }

        public MassageDialog build(Context context) {
            return new MassageDialog(context,
                    mMsgText,
                    mLeftText,
                    mRightText,
                    mListener,
                    mInnerView,
                    mRtvVisibility,
                    mLtvVisibility,
                    mParams,
                    mCancelAble,
                    title,
                    bottomBackGroundColor,
                    rightBtnOnClickListener,
                    leftBtnOnClickListener);
        }

        /**
         * Takes a View visibility constant; GONE also rounds the bottom corner of the left button.
         */
        public Build showRight(int visibility) {
            mRtvVisibility = visibility;
            return this;
        }

        public Build showLeft(int visibility) {
            mLtvVisibility = visibility;
            return this;
        }

        public Build setCancelable(boolean cancelable) {
            this.mCancelAble = cancelable;
            return this;
        }

        public Build setTitle(String title) {
            this.title = title;
            return this;
        }

        public MassageDialog.Build setBottomBackGround(@ColorInt int color) {
            this.bottomBackGroundColor = color;
            return this;
        }

        /**
         * Wraps a plain View.OnClickListener; the wrapper drops the dialog argument and passes on
         * only the button.
         */
        public Build setRightBtnOnClickListener(View.OnClickListener clickListener) {
            return setRightBtnOnClickListener(new OnDialogBtnOnClickListener() {
                @Override
                public void onClick(MassageDialog dialog, View positionButton) {

                    clickListener.onClick(positionButton);
                }
            });
        }

        public MassageDialog.Build setRightBtnOnClickListener(OnDialogBtnOnClickListener btnOnClickListener) {
            this.rightBtnOnClickListener = btnOnClickListener;
            return this;
        }

        public MassageDialog.Build setLeftBtnOnClickListener(OnDialogBtnOnClickListener btnOnClickListener) {
            this.leftBtnOnClickListener = btnOnClickListener;
            return this;
        }
    }

    /**
     * 弹框按钮的点击事件
     */
    public interface OnDialogBtnOnClickListener {
        /**
         * positionButton is the button that was clicked; the dialog has already been dismissed
         * when this runs.
         */
        void onClick(MassageDialog dialog, View positionButton);
    }

}

/*
 * Shows an intro screen opened through the route "/task/EnterIntroActivity". The screen title
 * comes from the "title" extra. The web view shows one image, whose address arrives in the "url"
 * extra, wrapped in a small HTML page. initData must run ARouter injection before it reads title
 * or url. For the two member titles the screen also shows a pulsing enter button, and a click on
 * it calls Utils.sA2MemberSquare with a code chosen by the title.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.ui.view.BraetheInterpolator;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 入驻介绍
 */
@Route(path = "/task/EnterIntroActivity")
public class EnterIntroActivity extends MyBaseActivity {

    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;
    @BindView(R.id.root_view)
    WebView webView;
    @BindView(R.id.iv_enter_main)
    ImageView ivEnter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_enter_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills title and url from the intent; both are still null before this call, so it must
        // come before setTitle and the HTML build.
        ARouter.getInstance().inject(this);
        setTitle(title);

        // Only these two titles make the enter button visible; onViewClicked acts on the same two
        // titles.
        if ("达人会员".equals(title) || "商家会员".equals(title)) {
            ivEnter.setVisibility(View.VISIBLE);
        }

        try {
            // Wide viewport plus overview mode scale the page to the screen width, so together
            // with the img width rule the image fills the view horizontally.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // A failure while building or loading the page is only logged, so the web view stays
            // blank and the animation below still starts.
            webView.loadData(initWebView(url), "text/html;charset=UTF-8", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when the button stays hidden.
        startScaleBreathAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 生成显示图片的html
     */
    public String initWebView(String url) throws Exception {
        // Builds a minimal page: a style rule stretches any img to 100% width with automatic
        // height, body margin and padding are zero, and the given url becomes the src of the only
        // img.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                .append("<meta charset='utf-8'  content='1'><style>img{width:100%;max-width: 100%; height: auto;}</style></head><body style='color: black;margin:0;padding:0;'><p>")
                .append("</p><img src='" + url + "'>");
        buffer.append("</body></html>");
        return buffer.toString();
    }

    /**
     * 开始动画
     */
    private void startAlphaBreathAnimation() {
        // 透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivEnter, "alpha", 0f, 1f);
        // 设置动画时间 单位为毫秒
        alpha.setDuration(4000);
        // 加入刚才设置的interpolator
        alpha.setInterpolator(new BraetheInterpolator());
        // 设置动画重复播放次数
        alpha.setRepeatCount(-1);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the 4000 ms fade from 0 to 1 loops
        // for as long as the animator runs.
        alpha.start();
    }

    /**
     * 开始动画
     */
    private void startScaleBreathAnimation() {
        // 获取动画目标
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivEnter, "scaleX", 0.9f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivEnter, "scaleY", 0.9f, 1.0f);

        // 设置动画重复播放次数
        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        // The set's duration and interpolator replace those of both children, so X and Y scale
        // between 0.9 and 1.0 in step and repeat forever.
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new BraetheInterpolator());

        animatorSet.start();
    }

    /**
     * 不使用fitsSystemWindows
     */
    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.iv_enter_main})
    public void onViewClicked(View view) {
        // Titles other than the two member titles do nothing; 达人会员 passes 2 and 商家会员 passes 1.
        if (view.getId() == R.id.iv_enter_main) {
            if ("达人会员".equals(title)) {
                Utils.sA2MemberSquare(this, 2);
            } else if ("商家会员".equals(title)) {
                Utils.sA2MemberSquare(this, 1);
            }
        }
    }
}

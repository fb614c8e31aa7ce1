package me.jessyan.armscomponent.commonres.base;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * Base of the app's MVP activities. On top of MVPArms' BaseActivity it sets up the status bar
 * right after the content view is in place (before the subclass's initData, which may set it up
 * again its own way), shows the activity title in the shared toolbar (public_toolbar_title) and
 * lets the toolbar's back button (public_toolbar_back) close the screen unless the subclass binds
 * its own click.
 */
public abstract class MyBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    @Inject
    Unused mUnused;

    /** Set once the layout is in; the toolbar is looked up only from then on. */
    private boolean contentSet;

    /**
     * Called by MyBaseActivity_MembersInjector; mPresenter is BaseActivity's protected field.
     */
    void injectPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    private void onContentViewSet() {
        contentSet = true;
        initImmersionBar();
        View back = findViewById(R.id.public_toolbar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        showTitle(getTitle());
    }

    /**
     * White status and navigation bars; dark status-bar icons when {@link #getStatusDarkMode()}.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.public_white)
                .fitsSystemWindows(getFitsSystemWindow())
                .navigationBarColor(R.color.public_white)
                .autoStatusBarDarkModeEnable(getStatusDarkMode())
                .init();
    }

    /**
     * true keeps the content below the status bar; screens drawing under it return false.
     */
    protected boolean getFitsSystemWindow() {
        return true;
    }

    /**
     * true lets the status bar icons turn dark on a light status bar.
     */
    protected boolean getStatusDarkMode() {
        return true;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        showTitle(title);
    }

    private void showTitle(CharSequence title) {
        if (!contentSet) {
            return;
        }
        View view = findViewById(R.id.public_toolbar_title);
        if (view instanceof TextView && title != null) {
            ((TextView) view).setText(title);
        }
    }

    public Activity getActivityF() {
        return this;
    }

    /**
     * Short toast through {@link ToastUtil} (used by td_store's EditOrderAddressActivity).
     */
    protected void toast(String msg) {
        ToastUtil.showToast(msg);
    }
}

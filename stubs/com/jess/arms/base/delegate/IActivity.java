// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: the hooks BaseActivity calls in onCreate.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

/**
 * Lacks the library's provideCache and useFragment.
 */
public interface IActivity {
    /** Builds the activity's Dagger component and injects the activity. */
    void setupActivityComponent(AppComponent appComponent);

    /** Whether the activity's @Subscriber methods receive EventBus posts. */
    boolean useEventBus();

    /** Returns the layout to show, or 0 when the activity sets its content itself. */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}

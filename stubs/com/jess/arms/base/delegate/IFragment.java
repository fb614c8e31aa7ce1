// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: the hooks BaseFragment calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

/**
 * Lacks the library's provideCache.
 */
public interface IFragment {
    /** Builds the fragment's Dagger component and injects the fragment. */
    void setupFragmentComponent(AppComponent appComponent);

    /** Whether the fragment's @Subscriber methods receive EventBus posts. */
    boolean useEventBus();

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    /** Lets a caller hand data to the fragment after it was made. */
    void setData(Object data);
}

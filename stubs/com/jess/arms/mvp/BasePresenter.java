// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: presenter holding its model (mModel) and view (mRootView);
// registered on the EventBus for its @Subscriber methods from construction until onDestroy, and an
// observer of the view's lifecycle (so its @OnLifecycleEvent methods run) when the view has one.
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.simple.eventbus.EventBus;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        if (model == null) {
            throw new NullPointerException(IModel.class.getName() + " cannot be null");
        }
        if (rootView == null) {
            throw new NullPointerException(IView.class.getName() + " cannot be null");
        }
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
        // Unlike the library, this stub never adds a LifecycleObserver model to the view's
        // lifecycle.
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().addObserver(this);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /** Called when the view is destroyed: unregisters from the EventBus and lets go of the model and view. */
    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    public boolean useEventBus() {
        return true;
    }
}

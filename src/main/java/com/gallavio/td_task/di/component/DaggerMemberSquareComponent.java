/*
 * Builds and injects the object graph of MemberSquareActivity from a view and an AppComponent. The
 * Builder collects both inputs, the constructor wires the providers once, and inject fills the
 * activity's fields. The model, layout manager and adapter are built at most once per component,
 * while every inject call makes a new presenter.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.MemberSquareModule_ProvideHomeGoodsAdapterFactory;
import com.gallavio.td_task.di.module.MemberSquareModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.MemberSquareContract;
import com.gallavio.td_task.mvp.model.MemberSquareModel;
import com.gallavio.td_task.mvp.model.MemberSquareModel_Factory;
import com.gallavio.td_task.mvp.presenter.MemberSquarePresenter;
import com.gallavio.td_task.mvp.presenter.MemberSquarePresenter_Factory;
import com.gallavio.td_task.mvp.presenter.MemberSquarePresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.MemberSquareActivity;
import com.gallavio.td_task.mvp.ui.activity.MemberSquareActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsListAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of MemberSquareComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMemberSquareComponent implements MemberSquareComponent {
  // Kept as a plain field because the presenter takes the view directly in its constructor;
  // viewProvider wraps this same instance for the module factories.
  private final MemberSquareContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck memoizes the first result, so every presenter built by this component shares one
  // model instance.
  private Provider<MemberSquareModel> memberSquareModelProvider;

  private Provider<MemberSquareContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<HomeGoodsListAdapter> provideHomeGoodsAdapterProvider;

  private DaggerMemberSquareComponent(AppComponent appComponentParam,
      MemberSquareContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MemberSquareComponent.Builder builder() {
    return new DaggerMemberSquareComponent.Builder();
  }

  // Order matters: each provider is built only from providers assigned on earlier lines. The model
  // factory needs repositoryManagerProvider, and both module factories need viewProvider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MemberSquareContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.memberSquareModelProvider = DoubleCheck.provider(MemberSquareModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory hands back the same view object on every get(); the builder has already
    // rejected null.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Cached per component, so injecting a second activity with this component gives it the same
    // layout manager and adapter objects.
    this.provideLayoutManagerProvider = DoubleCheck.provider(MemberSquareModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideHomeGoodsAdapterProvider = DoubleCheck.provider(MemberSquareModule_ProvideHomeGoodsAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(MemberSquareActivity activity) {
    injectMemberSquareActivity(activity);
  }

  // Not cached: each call constructs a new presenter from the shared model and the view, then
  // fills its remaining fields.
  private MemberSquarePresenter getMemberSquarePresenter() {
    return injectMemberSquarePresenter(MemberSquarePresenter_Factory.newInstance(memberSquareModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MemberSquarePresenter injectMemberSquarePresenter(MemberSquarePresenter instance) {
    // Members injection runs after the constructor, so the presenter's constructor cannot yet see
    // the error handler, app manager or application. A null from any of these AppComponent methods
    // throws NullPointerException with the given message.
    MemberSquarePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MemberSquarePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MemberSquarePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberSquareActivity injectMemberSquareActivity(MemberSquareActivity instance) {
    // A new Unused object is made for each activity; it has no provider and is never cached.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter, and with it the model, is created before the layout manager and adapter are
    // requested.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getMemberSquarePresenter());
    MemberSquareActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MemberSquareActivity_MembersInjector.injectMAdapter(instance, provideHomeGoodsAdapterProvider.get());
    return instance;
  }

  // Adapts the AppComponent's repositoryManager() method to a Provider without caching, so every
  // get() asks the AppComponent again.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Collects the two required inputs; calling a setter again replaces the earlier value.
  private static final class Builder implements MemberSquareComponent.Builder {
    private MemberSquareContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMemberSquareComponent.Builder view(MemberSquareContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMemberSquareComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MemberSquareComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(view, MemberSquareContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes an independent component with its own cached model, layout manager and
      // adapter.
      return new DaggerMemberSquareComponent(appComponent, view);
    }
  }
}

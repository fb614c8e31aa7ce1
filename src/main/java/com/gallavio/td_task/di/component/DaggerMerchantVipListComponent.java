/*
 * Assembles MerchantVipListActivity's dependencies from a view and an AppComponent supplied
 * through the Builder. The constructor wires the providers through initialize, and inject supplies
 * the activity with a presenter, a layout manager and a merchant list adapter. The model, layout
 * manager and adapter are each created at most once per component, whereas a new presenter is
 * built per inject call and given its AppComponent values afterwards.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.MerchantVipListModule_ProvideHomeMerchantListAdapterFactory;
import com.gallavio.td_task.di.module.MerchantVipListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.MerchantVipListContract;
import com.gallavio.td_task.mvp.model.MerchantVipListModel;
import com.gallavio.td_task.mvp.model.MerchantVipListModel_Factory;
import com.gallavio.td_task.mvp.presenter.MerchantVipListPresenter;
import com.gallavio.td_task.mvp.presenter.MerchantVipListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.MerchantVipListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.MerchantVipListActivity;
import com.gallavio.td_task.mvp.ui.activity.MerchantVipListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantListAdapter;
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
 * Dagger implementation of MerchantVipListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMerchantVipListComponent implements MerchantVipListComponent {
  // Passed straight to the presenter's constructor; the module factories receive the same object
  // through viewProvider.
  private final MerchantVipListContract.View view;

  private final AppComponent appComponent;

  // Not memoized: each get() calls the AppComponent's repositoryManager() again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck caches the first model built, so presenters from repeated inject calls share it.
  private Provider<MerchantVipListModel> merchantVipListModelProvider;

  private Provider<MerchantVipListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<HomeMerchantListAdapter> provideHomeMerchantListAdapterProvider;

  // Private, so instances come only from the Builder, which guarantees both arguments are
  // non-null.
  private DaggerMerchantVipListComponent(AppComponent appComponentParam,
      MerchantVipListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Returns a builder that requires both view and appComponent before build().
  public static MerchantVipListComponent.Builder builder() {
    return new DaggerMerchantVipListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MerchantVipListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.merchantVipListModelProvider = DoubleCheck.provider(MerchantVipListModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns this exact view object on each get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(MerchantVipListModule_ProvideLayoutManagerFactory.create(viewProvider));
    // The adapter and layout manager are memoized, so a second inject with this component reuses
    // the objects already handed to the first activity.
    this.provideHomeMerchantListAdapterProvider = DoubleCheck.provider(MerchantVipListModule_ProvideHomeMerchantListAdapterFactory.create(viewProvider));
  }

  // Fills the fields of an activity that already exists; it does not construct one.
  @Override
  public void inject(MerchantVipListActivity activity) {
    injectMerchantVipListActivity(activity);
  }

  // Builds a new presenter on each call from the cached model and the view, then applies members
  // injection.
  private MerchantVipListPresenter getMerchantVipListPresenter() {
    return injectMerchantVipListPresenter(MerchantVipListPresenter_Factory.newInstance(merchantVipListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MerchantVipListPresenter injectMerchantVipListPresenter(MerchantVipListPresenter instance) {
    // These three values arrive only after construction, so the presenter's constructor must not
    // rely on them. A null from the AppComponent throws NullPointerException.
    MerchantVipListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MerchantVipListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MerchantVipListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MerchantVipListActivity injectMerchantVipListActivity(MerchantVipListActivity instance) {
    // A fresh Unused object per activity, made without a provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is resolved before the layout manager and adapter, so the model is created
    // first.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getMerchantVipListPresenter());
    MerchantVipListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MerchantVipListActivity_MembersInjector.injectMAdapter(instance, provideHomeMerchantListAdapterProvider.get());
    return instance;
  }

  // Adapts repositoryManager() on the AppComponent to the Provider interface expected by the model
  // factory.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Holds the two inputs until build(); setting one again replaces the earlier value.
  private static final class Builder implements MerchantVipListComponent.Builder {
    private MerchantVipListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMerchantVipListComponent.Builder view(MerchantVipListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMerchantVipListComponent.Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MerchantVipListComponent build() {
      // Either input left unset makes build() throw IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, MerchantVipListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() yields a separate component with separate caches.
      return new DaggerMerchantVipListComponent(appComponent, view);
    }
  }
}

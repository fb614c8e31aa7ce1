/*
 * Builds the object graph for the merchant name-card activity. The Builder's view and AppComponent
 * reach the constructor, and initialize() creates a cached model over the repository manager. It
 * also creates two cached module providers that take the wrapped view: a list adapter and a
 * RecyclerView layout manager. Each inject(activity) call creates a new presenter from the model
 * and view, with its error handler, application and app manager taken from AppComponent. It then
 * gives the activity a new Unused object, the presenter, the adapter and the layout manager. No
 * request map is used here.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.di.module.MerchantNameCardModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.MerchantNameCardModule_ProvideMerchantNameCardListAdapterFactory;
import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;
import com.gallavio.td_mine.mvp.model.MerchantNameCardModel;
import com.gallavio.td_mine.mvp.model.MerchantNameCardModel_Factory;
import com.gallavio.td_mine.mvp.presenter.MerchantNameCardPresenter;
import com.gallavio.td_mine.mvp.presenter.MerchantNameCardPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.MerchantNameCardPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.MerchantNameCardActivity;
import com.gallavio.td_mine.mvp.ui.activity.MerchantNameCardActivity_MembersInjector;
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
 * Dagger implementation of MerchantNameCardComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMerchantNameCardComponent implements MerchantNameCardComponent {
  // Passed straight into the presenter factory; the Builder has already checked it is not null.
  private final MerchantNameCardContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck makes this a single model per component, shared by every presenter.
  private Provider<MerchantNameCardModel> merchantNameCardModelProvider;

  // Wrapped so the adapter and layout-manager factories can take the view as a Provider.
  private Provider<MerchantNameCardContract.View> viewProvider;

  // Raw BaseQuickAdapter type, which the class-level rawtypes suppression covers; cached per
  // component.
  private Provider<BaseQuickAdapter> provideMerchantNameCardListAdapterProvider;

  // Cached per component, like the adapter.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerMerchantNameCardComponent(AppComponent appComponentParam,
      MerchantNameCardContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // All provider fields are set here, before inject can read them.
    initialize(appComponentParam, viewParam);
  }

  public static MerchantNameCardComponent.Builder builder() {
    return new DaggerMerchantNameCardComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MerchantNameCardContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is built on first get(), not now.
    this.merchantNameCardModelProvider = DoubleCheck.provider(MerchantNameCardModel_Factory.create(repositoryManagerProvider));
    // Both module providers below capture this, so it must be set before them.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The adapter and layout manager are built lazily on the first injection and then reused for
    // any later one.
    this.provideMerchantNameCardListAdapterProvider = DoubleCheck.provider(MerchantNameCardModule_ProvideMerchantNameCardListAdapterFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MerchantNameCardModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(MerchantNameCardActivity activity) {
    injectMerchantNameCardActivity(activity);
  }

  private MerchantNameCardPresenter getMerchantNameCardPresenter() {
    // A new presenter each call; only the model is shared.
    return injectMerchantNameCardPresenter(MerchantNameCardPresenter_Factory.newInstance(merchantNameCardModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MerchantNameCardPresenter injectMerchantNameCardPresenter(MerchantNameCardPresenter instance) {
    // Only three AppComponent values go to this presenter; each null-check throws
    // NullPointerException with the message.
    MerchantNameCardPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MerchantNameCardPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MerchantNameCardPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MerchantNameCardActivity injectMerchantNameCardActivity(MerchantNameCardActivity instance) {
    // A new Unused is made on every injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is complete before the activity receives it.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getMerchantNameCardPresenter());
    // A second inject through this component would hand over this same adapter object again.
    MerchantNameCardActivity_MembersInjector.injectMAdapter(instance, provideMerchantNameCardListAdapterProvider.get());
    // Same cached layout manager for every injection from this component.
    MerchantNameCardActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queried only when the model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements MerchantNameCardComponent.Builder {
    private MerchantNameCardContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMerchantNameCardComponent.Builder view(MerchantNameCardContract.View view) {
      // Null fails here with NullPointerException instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMerchantNameCardComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MerchantNameCardComponent build() {
      // build() needs both values and throws IllegalStateException naming the missing type; each
      // call makes a new component.
      Preconditions.checkBuilderRequirement(view, MerchantNameCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMerchantNameCardComponent(appComponent, view);
    }
  }
}

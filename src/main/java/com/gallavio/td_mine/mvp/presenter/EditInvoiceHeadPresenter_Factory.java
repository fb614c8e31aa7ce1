/*
 * Builds EditInvoiceHeadPresenter objects from seven providers: two feed the constructor and five
 * feed the fields the presenter marks for injection. Each get() fetches a value from every
 * provider, constructs the presenter with the model and view, then writes the five fields through
 * the static setters of EditInvoiceHeadPresenter_MembersInjector before returning it. create wraps
 * the providers in a factory, while newInstance builds a presenter without any field injection.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.EditInvoiceHeadContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A creation factory for {@link EditInvoiceHeadPresenter}.
 */
public final class EditInvoiceHeadPresenter_Factory implements Factory<EditInvoiceHeadPresenter> {
  /**
   * Providers are held rather than their values, so each get() asks them again; whether that
   * yields the same object each time depends on how each provider is bound.
   */
  private final Provider<EditInvoiceHeadContract.Model> modelProvider;

  private final Provider<EditInvoiceHeadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EditInvoiceHeadPresenter_Factory(
      Provider<EditInvoiceHeadContract.Model> modelProvider,
      Provider<EditInvoiceHeadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public EditInvoiceHeadPresenter get() {
    // The presenter must exist before its fields can be set; until the setters below run,
    // mErrorHandler and requestParams are null and every request method would fail.
    EditInvoiceHeadPresenter instance =
        new EditInvoiceHeadPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set as error handler, application, image loader, app manager, then request map;
    // no setter reads another field, so this order does not change the result.
    EditInvoiceHeadPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    EditInvoiceHeadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditInvoiceHeadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditInvoiceHeadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EditInvoiceHeadPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and calls none of them.
   */
  public static EditInvoiceHeadPresenter_Factory create(
      Provider<EditInvoiceHeadContract.Model> modelProvider,
      Provider<EditInvoiceHeadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditInvoiceHeadPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Returns a presenter whose five injected fields stay null; the caller must fill them, for
   * example through the members injector, before calling any request method.
   */
  public static EditInvoiceHeadPresenter newInstance(
      EditInvoiceHeadContract.Model model, EditInvoiceHeadContract.View rootView) {
    return new EditInvoiceHeadPresenter(model, rootView);
  }
}

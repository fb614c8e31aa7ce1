/*
 * Dagger factory that obtains the upload-image Model from UploadImageModule, passing in a value
 * from the UploadImageModel provider on each get(). The static helpers let callers build the
 * factory, or call the provide method, without holding an instance.
 */
package me.jessyan.armscomponent.commonsdk.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadImageModule_ProvideUploadImageModelFactory implements Factory<UploadImageContract.Model> {
  private final UploadImageModule module;

  private final Provider<UploadImageModel> modelProvider;

  public UploadImageModule_ProvideUploadImageModelFactory(UploadImageModule module,
      Provider<UploadImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadImageContract.Model get() {
    // Nothing is cached here: each call asks the provider and the module again, so whether the
    // same Model comes back depends on them.
    return provideUploadImageModel(module, modelProvider.get());
  }

  public static UploadImageModule_ProvideUploadImageModelFactory create(UploadImageModule module,
      Provider<UploadImageModel> modelProvider) {
    return new UploadImageModule_ProvideUploadImageModelFactory(module, modelProvider);
  }

  public static UploadImageContract.Model provideUploadImageModel(UploadImageModule instance,
      UploadImageModel model) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideUploadImageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

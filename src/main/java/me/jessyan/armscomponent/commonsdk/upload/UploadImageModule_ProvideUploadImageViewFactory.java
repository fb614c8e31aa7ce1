/*
 * Dagger factory that returns the upload-image View held by UploadImageModule; it has no other
 * dependencies, so get() just asks the module each time.
 */
package me.jessyan.armscomponent.commonsdk.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadImageModule_ProvideUploadImageViewFactory implements Factory<UploadImageContract.View> {
  private final UploadImageModule module;

  public UploadImageModule_ProvideUploadImageViewFactory(UploadImageModule module) {
    this.module = module;
  }

  @Override
  public UploadImageContract.View get() {
    return provideUploadImageView(module);
  }

  public static UploadImageModule_ProvideUploadImageViewFactory create(UploadImageModule module) {
    return new UploadImageModule_ProvideUploadImageViewFactory(module);
  }

  public static UploadImageContract.View provideUploadImageView(UploadImageModule instance) {
    // The module must not return null: checkNotNull throws a NullPointerException with this
    // message when it does.
    return Preconditions.checkNotNull(instance.provideUploadImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

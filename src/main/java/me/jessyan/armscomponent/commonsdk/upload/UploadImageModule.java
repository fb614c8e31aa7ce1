/*
 * Dagger module that hands the View given at construction, and an injected UploadImageModel, to
 * the presenter, both scoped to the activity.
 */
package me.jessyan.armscomponent.commonsdk.upload;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UploadImageModule {
    private UploadImageContract.View view;
    private UploadImageContract.Model model;

    /**
     * 构建UploadImageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UploadImageModule(UploadImageContract.View view) {
        // The view passed here is the only one this module ever provides.
        this.view = view;
    }

    @ActivityScope
    @Provides
    UploadImageContract.View provideUploadImageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UploadImageContract.Model provideUploadImageModel(UploadImageModel model) {
        this.model = model;
        return this.model;
    }
}

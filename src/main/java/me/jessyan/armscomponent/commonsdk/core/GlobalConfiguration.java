package me.jessyan.armscomponent.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.strategy.CommonGlideImageLoaderStrategy;

/**
 * Global configuration of commonsdk: the API base URL, the http handler that adds the token
 * header, the error listener, and the app lifecycle that starts ARouter.
 */
public final class GlobalConfiguration implements ConfigModule {
    /** System property that points the app at another API server (the start and the tests set it). */
    public static final String API_BASE_URL_PROPERTY = "td.api.baseurl";
    /**
     * Default API root, used whenever the API_BASE_URL_PROPERTY system property is unset. Keep the
     * trailing slash so relative paths resolve under it instead of replacing its last segment.
     */
    public static final String APP_DOMAIN = "https://api.example/";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The property is read once, when MVPArms applies the options, so it must be set before
        // the application starts. Changing it later has no effect.
        builder.baseurl(System.getProperty(API_BASE_URL_PROPERTY, APP_DOMAIN))
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .imageLoaderStrategy(new CommonGlideImageLoaderStrategy());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Registers no activity or fragment callbacks. Both methods are empty only because
     * ConfigModule requires them.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}

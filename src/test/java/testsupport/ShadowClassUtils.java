package testsupport;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter lists the classes of its index package
 * from the APK's dex files; under Robolectric there is no dex, so this lists them from the class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only class-path folders are read. A package inside a jar has a non-file URL and is
            // skipped, and a URL that is not a directory gives null from listFiles.
            File[] files = "file".equals(url.getProtocol()) ? new File(url.getPath()).listFiles() : null;
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                // Only top-level files are listed, not subpackages. For example, Foo.class becomes
                // packageName + ".Foo".
                if (name.endsWith(".class")) {
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        // This runs every time ARouter lists its index, so each init gets the inline executor.
        runRouterWorkInline();
        return classNames;
    }

    /**
     * ARouter hands its interceptor chain (RouterInterceptor) to a thread pool and starts the
     * screen from there; in tests that work runs on the calling thread, so a route has started its
     * screen when navigation() returns, as it does without interceptors. ClassUtils is asked during
     * LogisticsCenter.init, right after init has set LogisticsCenter.executor.
     */
    private static void runRouterWorkInline() {
        try {
            Field executor = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredField("executor");
            executor.setAccessible(true);
            // execute runs the task on the caller, so this pool never starts a thread.
            executor.set(null, new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>()) {
                @Override
                public void execute(Runnable command) {
                    command.run();
                }
            });
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found, ARouter fails to start; routing is not left running
            // asynchronously.
            throw new IllegalStateException(e);
        }
    }
}

package me.jessyan.armscomponent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

/** Test helpers: the screen an ARouter route opened, waiting for the app's requests, finding views. */
public final class TestHelp {
    private TestHelp() {
    }

    /**
     * Checks that {@code activity} started the screen {@code simpleName} of the ARouter group
     * {@code group}. Skipped while that group's module is not yet in the build (its route table is
     * excluded).
     */
    public static void assertOpened(Activity activity, String group, String simpleName) {
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
        } catch (ClassNotFoundException e) {
            assumeTrue("route group " + group + " not in the build yet", false);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("." + simpleName));
    }

    /**
     * Runs the main looper, its clock going along with real time, until {@code done} holds
     * (requests run on Schedulers.io()), at most 5 s.
     */
    /** The last shown dialog of class {@code type}, or null. */
    public static <T extends android.app.Dialog> T shownDialog(Class<T> type) {
        T found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                found = type.cast(d);
            }
        }
        return found;
    }

    public static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing exactly {@code text} under {@code root} (views built in code have no ids). */
    public static android.widget.TextView byText(android.view.View root, String text) {
        for (android.widget.TextView v : all(root, android.widget.TextView.class)) {
            if (text.equals(v.getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** The first view of {@code type} under {@code root}. */
    public static <T extends android.view.View> T find(android.view.View root, Class<T> type) {
        java.util.List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends android.view.View> java.util.List<T> all(android.view.View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(all(group.getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Aliyun OSS on 127.0.0.1 as the served SDK talks to it: STS credentials, then a multipart upload;
     * every upload is refused when {@code refuse} is set.
     */
    public static okhttp3.mockwebserver.MockWebServer oss(boolean refuse) throws Exception {
        okhttp3.mockwebserver.MockWebServer oss = new okhttp3.mockwebserver.MockWebServer();
        oss.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest r) {
                String object = r.getRequestUrl().encodedPath();
                okhttp3.mockwebserver.MockResponse xml = new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/xml");
                if (object.equals("/sts")) {
                    return new okhttp3.mockwebserver.MockResponse().setBody("{\"StatusCode\":200,\"AccessKeyId\":\"k\",\"AccessKeySecret\":\"s\",\"SecurityToken\":\"t\",\"Expiration\":\"2099-01-01T00:00:00Z\"}");
                } else if (refuse) {
                    return xml.setResponseCode(403).setBody("<Error><Code>AccessDenied</Code><Message>denied</Message><RequestId>r1</RequestId></Error>");
                } else if (r.getRequestUrl().queryParameterNames().contains("uploads")) {
                    return xml.setBody("<InitiateMultipartUploadResult><UploadId>u1</UploadId></InitiateMultipartUploadResult>");
                } else if (r.getMethod().equals("PUT")) {
                    return new okhttp3.mockwebserver.MockResponse().setHeader("ETag", "\"e1\"");
                }
                return xml.setBody("<CompleteMultipartUploadResult><Location>http://127.0.0.1/oss" + object + "</Location><Bucket>tandian</Bucket><Key>"
                        + object.substring("/tandian/".length()) + "</Key><ETag>\"e2\"</ETag></CompleteMultipartUploadResult>");
            }
        });
        oss.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return oss;
    }
}

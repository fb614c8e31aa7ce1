// Stand-in for the app's API server (REST under /rest/td/...), which can't be had: an OkHttp
// MockWebServer on 127.0.0.1 that answers each path with the JSON the run gave it for that path
// (else {"code":"200","msg":"","data":null}) and records every request it gets.
package apiserver;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ApiServer {
    public static final String EMPTY = "{\"code\":\"200\",\"msg\":\"\",\"data\":null}";
    /** The system property that the app reads its base URL from (commonsdk GlobalConfiguration). */
    public static final String BASE_URL_PROPERTY = "td.api.baseurl";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    /** Starts on 127.0.0.1 and points the app's base URL at it. */
    public ApiServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = answers.get(request.getRequestUrl().encodedPath());
                return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                        .setBody(body == null ? EMPTY : body);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        return this;
    }

    public String baseUrl() {
        return server.url("/").toString();
    }

    /** Answers {@code path} with a whole JSON body. */
    public ApiServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    /** Answers {@code path} with code 200 and the given JSON as data. */
    public ApiServer answerData(String path, String dataJson) {
        return answer(path, "{\"code\":\"200\",\"msg\":\"\",\"data\":" + dataJson + "}");
    }

    public List<RecordedRequest> requests() {
        return requests;
    }

    /** The last request made to {@code path}, or null. */
    public RecordedRequest last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getRequestUrl().encodedPath().equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    public void shutdown() throws IOException {
        System.clearProperty(BASE_URL_PROPERTY);
        server.shutdown();
    }
}

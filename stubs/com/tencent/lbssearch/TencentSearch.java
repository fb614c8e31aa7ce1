// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM. Each search goes as an HTTP request
// to the base URL in the system property tencent.search.baseurl (default the vendor's https://apis.map.qq.com/).
// Sends the parameters of each request as a GET query, reads the JSON answer ("status" 0, else "message") into the
// result object and answers on the main thread through the caller's listener.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TencentSearch {
    /** The system property holding the search service's base URL. */
    public static final String BASE_URL_PROPERTY = "tencent.search.baseurl";
    private static final String DEFAULT_BASE_URL = "https://apis.map.qq.com/";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** The answer names a place's point "location" {lat, lng}; the result objects hold it as latLng. */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(f -> f.getName().equals("latLng") ? "location" : f.getName())
            .registerTypeAdapter(LatLng.class, (JsonDeserializer<LatLng>) (json, type, context) -> new LatLng(
                    json.getAsJsonObject().get("lat").getAsDouble(), json.getAsJsonObject().get("lng").getAsDouble()))
            .create();

    private final Handler handler;

    public TencentSearch(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        send("ws/geocoder/v1/", param.query(), Geo2AddressResultObject.class, listener);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        send("ws/place/v1/suggestion", param.query(), SuggestionResultObject.class, listener);
    }

    private void send(String path, Map<String, String> query, final Class<? extends BaseObject> type,
                      final HttpResponseListener<BaseObject> listener) {
        HttpUrl.Builder url = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)).newBuilder(path);
        for (Map.Entry<String, String> e : query.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, -1, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                    if (json.get("status").getAsInt() != 0) {
                        throw new IOException(json.get("message").getAsString());
                    }
                    final BaseObject object = GSON.fromJson(json, type);
                    handler.post(() -> listener.onSuccess(response.code(), object));
                } catch (IOException | RuntimeException e) {
                    fail(listener, response.code(), e);
                }
            }
        });
    }

    private void fail(final HttpResponseListener<BaseObject> listener, final int statusCode, final Exception e) {
        handler.post(() -> listener.onFailure(statusCode, e.getMessage(), e));
    }
}

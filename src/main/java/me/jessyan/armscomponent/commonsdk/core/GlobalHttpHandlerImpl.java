/*
 * Hooks into the HTTP interceptor at both ends of every call. Before a request goes out, it copies
 * the stored token and captcha values from shared preferences into headers and rebuilds POST form
 * bodies. After a JSON response arrives for a logged-in user, a code of 600001 makes it fetch a
 * new token synchronously and replay the request with that token. getNewToken saves the token to
 * preferences, so later requests pick it up in onHttpRequestBefore. If the refresh is refused, it
 * clears the login keys and posts the exit-login event.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.utils.UniqueIDUtils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.simple.eventbus.EventBus;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used for every preferences read and write and to reach the app component's Gson and
     * repository manager.
     */
    private Context context;
    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        //这里可以先客户端一步拿到每一次http请求的结果,解析成json,检测到token过期后
        //重新请求token,并重新执行请求
        if (!TextUtils.isEmpty(DataHelper.getStringSF(context, "userId"))) {
            // Only non-empty bodies whose content type is JSON are parsed, so file or HTML
            // responses pass through untouched.
            if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
                Gson gson = ArmsUtils.obtainAppComponentFromContext(context).gson();
                TdResult code = gson.fromJson(httpResult, TdResult.class);
                // Putting the literal first keeps a null code from throwing.
                if ("600001".equals(code.getCode())) {
                    // Blocks this network thread until the refresh observable finishes; the value
                    // is "" if the refresh fails or is refused.
                    String newToken = getNewToken();

                    Request originalRequest = chain.request();

                    //把新的token加入到新的请求中
                    Request.Builder builderNew = originalRequest.newBuilder().header("token", newToken);

                    //重新执行新的请求
                    Request request = builderNew.build();
                    try {
                        return chain.proceed(request);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If the replay fails, the caller still gets the original expired-token
                        // response instead of an exception.
                        return response;
                    }
                }
            }
        }

        return response;
    }

    /**
     * 在请求服务器之前拿到request,统一添加token和header
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        try {
            // The builder starts from chain.request(), while the catch block falls back to the
            // request parameter.
            Request.Builder builder = chain.request().newBuilder();
            // The token header is only added when a token is stored, so logged-out calls carry
            // none.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                builder.addHeader("token", DataHelper.getStringSF(context, "token"));
            }

            // The three captcha headers are added only when both the ticket and the random string
            // are stored.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(context, "captcha_ticket")) && !TextUtils.isEmpty(DataHelper.getStringSF(context,
                    "captcha_rand_str"))) {
                builder.addHeader("clientType", "0");
                builder.addHeader("captchaTicket", DataHelper.getStringSF(context, "captcha_ticket"));
                builder.addHeader("captchaRandStr", DataHelper.getStringSF(context, "captcha_rand_str"));
            }
            FormBody.Builder formBuilder = new FormBody.Builder();
            // Only POST bodies are inspected; other methods keep their original body and get only
            // the headers.
            if (!"GET".equals(request.method()) && "POST".equals(request.method())) {
                StringBuilder sb = new StringBuilder();
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    Map<String, String> value = new HashMap<>();
                    List<String> keyList = new ArrayList<>();
                    // Uses the encoded name and value with addEncoded, so nothing is encoded twice
                    // and field order is kept; a body a=1&b=%20 is rebuilt as a=1&b=%20.
                    for (int i = 0; i < body.size(); i++) {
                        String key, _value;
                        key = body.encodedName(i);
                        _value = body.encodedValue(i);

                        value.put(key, _value);
                        keyList.add(key);
                        formBuilder.addEncoded(key, _value);
                    }
                    for (int i = 0; i < keyList.size(); i++) {
                        String key = keyList.get(i);
                        sb.append(value.get(key) == null ? "" : value.get(key));
                    }

                    // Swaps in the rebuilt form body and returns at once, skipping the multipart
                    // branch.
                    builder.method(request.method(), formBuilder.build());
                    return builder.build();
                } else if (request.body() instanceof MultipartBody) {
                    MultipartBody body = (MultipartBody) request.body();
                    Buffer buffer = new Buffer();

                    // Serialises the whole multipart body into memory so its header lines can be
                    // read as text.
                    body.writeTo(buffer);

                    // Each Content-Disposition line is reduced to the field name by removing the
                    // prefix and the quotes, e.g. name="phone" becomes phone.
                    String[] strings = buffer.readUtf8().split("\n");
                    List<String> stringList = new ArrayList<>();
                    for (String s : strings) {
                        if (s.contains("Content-Disposition")) {
                            s = s.replace("Content-Disposition: form-data; name=", "");
                            s = s.replace("\"", "");
                            stringList.add(s);
                        }
                    }

                    List<MultipartBody.Part> parts = body.parts();
                    for (int i = 0; i < parts.size(); i++) {
                        RequestBody requestBody = parts.get(i).body();
                        // Parts under 100 bytes, including those reporting -1 for unknown length,
                        // are read and logged with their value; larger parts log only their name.
                        // The i-th part is paired with the i-th name, guarded by the size check.
                        if (requestBody.contentLength() < 100) {
                            Buffer buffer1 = new Buffer();
                            requestBody.writeTo(buffer1);
                            String valueIn = buffer1.readUtf8();

                            if (stringList.size() > i) {
                                LogUtils.debugInfo("上传文件params-->" + stringList.get(i) + " = " + valueIn);
                            }
                        } else {
                            if (stringList.size() > i) {
                                LogUtils.debugInfo("上传params-->" + stringList.get(i));
                            }
                        }
                    }

                }

            }
            // Multipart and other bodies go out unchanged, with only the added headers.
            return builder.build();
        } catch (Exception e) {
            // Any failure while rebuilding sends the untouched request, so the token headers are
            // also dropped.
            return request;
        }

    }

    /**
     * Holds the token from the last successful refresh.
     */
    String newToken = "";

    public String getNewToken() {
        // A one-element array lets the anonymous observer write the value this method returns.
        final String[] result = {""};

        // blockingSubscribe waits for completion or error on the calling thread, so result[0] is
        // final by the time it is returned.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getNewToken(UniqueIDUtils.getUniqueID(context), DataHelper.getStringSF(context, "user_phone"))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .blockingSubscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> jsonObjectTdResult) {
                        // The data is cast to String, so a success reply must carry the token as a
                        // string.
                        if ("200".equals(jsonObjectTdResult.getCode())) {
                            String token = (String) jsonObjectTdResult.getData();
                            result[0] = token;
                            newToken = token;
                            DataHelper.setStringSF(context, "token", token);
                        } else {
                            //token不能获取，重新登录
                            DataHelper.setStringSF(context, "token", "");
                            // Clearing userId also stops onHttpResultResponse from trying further
                            // refreshes until the user logs in again.
                            DataHelper.setStringSF(context, "userId", "");
                            DataHelper.setStringSF(context, "identity_type", "");
                            DataHelper.setStringSF(context, "member_identity", "");
                            DataHelper.setStringSF(context, "show_identity_type", "");

                            EventBus.getDefault().post(Message.obtain(), "login/exitLoginSuccess");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return result[0];
    }
}

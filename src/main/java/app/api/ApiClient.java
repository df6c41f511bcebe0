/*
 * Builds one Retrofit StoreApi and hands out that same instance until baseUrl changes; the next
 * getService call then builds a new one. Each request passes through an OkHttp interceptor that
 * adds the token held in Constants as the Authorization header. On a 401 reply the interceptor
 * sends the TOKEN_INVALID broadcast through the application instance and still returns the
 * response to the caller. Replies are parsed with Gson, and calls can be returned as RxJava 2
 * types.
 */
package app.api;

import android.content.Intent;
import android.text.TextUtils;

import com.caldavia.manniu_store.MyApplication;
import com.caldavia.manniu_store.constant.Constants;

import app.net.StoreApi;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Holds the shop server's Retrofit service. Every request carries the login token; a 401 reply
 * means the token is no longer valid and is announced with the TOKEN_INVALID broadcast.
 */
public class ApiClient {
    /** Shop server address; the service is rebuilt when it changes. */
    public static String baseUrl = System.getProperty("store.server", "http://127.0.0.1:8091/");
    private static StoreApi service;
    /**
     * The baseUrl the cached service was built with; comparing against it is how a changed address
     * is noticed.
     */
    private static String serviceUrl;

    public static synchronized StoreApi getService() {
        // synchronized keeps two threads from building services at once; a changed host makes the
        // equals check fail, so a new client and service replace the old ones.
        if (service == null || !baseUrl.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // Constants.token is read on every request, not when the client is built,
                        // so a token set later applies without a rebuild; an empty or null token
                        // sends no header.
                        if (!TextUtils.isEmpty(Constants.token)) {
                            builder.header("Authorization", Constants.token);
                        }
                        Response response = chain.proceed(builder.build());
                        // When getInstance returns null no broadcast is sent; the response is
                        // returned either way, so callers still see the 401.
                        if (response.code() == 401 && MyApplication.getInstance() != null) {
                            MyApplication.getInstance().sendBroadcast(new Intent("TOKEN_INVALID"));
                        }
                        return response;
                    })
                    .build();
            // Retrofit rejects a base URL that does not end in a slash, so a value put in baseUrl
            // needs the trailing '/' the default has.
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(StoreApi.class);
            serviceUrl = baseUrl;
        }
        return service;
    }
}

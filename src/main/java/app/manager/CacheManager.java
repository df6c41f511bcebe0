/*
 * Creates the printer service lazily and caches it together with the URL it was built for. Each
 * call to getPrinterApi compares the cached URL with the current baseUrl and builds a new OkHttp
 * client and Retrofit service when they differ. So assigning a new baseUrl takes effect on the
 * next call, and services fetched before stay bound to the old address.
 */
package app.manager;

import app.net.YlyPrinterApi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Holds the cloud printer's Retrofit service.
 */
public class CacheManager {
    /** Printer server address; the service is rebuilt when it changes. */
    public static String baseUrl = System.getProperty("printer.server", "http://127.0.0.1:8092/");
    private static YlyPrinterApi printerApi;
    /**
     * The baseUrl the cached service was built with; null until the first build.
     */
    private static String serviceUrl;

    /**
     * synchronized so two threads cannot both find the cache empty or stale and build it twice at
     * once.
     */
    public static synchronized YlyPrinterApi getPrinterApi() {
        if (printerApi == null || !baseUrl.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Retrofit rejects a base URL that does not end in '/' by throwing
            // IllegalArgumentException, so baseUrl must keep its trailing slash.
            printerApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(YlyPrinterApi.class);
            serviceUrl = baseUrl;
        }
        return printerApi;
    }
}

/*
 * Lazily builds one Retrofit service on the first request and hands out the same one afterwards.
 * An OkHttp interceptor stamps each request with the app key and the current session token.
 */
package com.taldera.chinesetreeworld.retrofit;

import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.Api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one RetrofitService against Api.NET. Every request carries the app key and the
 * session token, as the direct OkHttp calls do.
 */
public class RetroFactory {

    private static RetrofitService sService;

    /**
     * Synchronized so that two threads calling at once cannot build two services.
     */
    public static synchronized RetrofitService getInstance() {
        if (sService == null) {
            // The token is read for each request, so a login or logout takes effect without
            // rebuilding. A null token goes out as an empty header.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("app-key", "YOUR_APP_KEY")
                            .header("access-token", MyApplication.token == null ? "" : MyApplication.token)
                            .build()))
                    .build();
            sService = new Retrofit.Builder()
                    .baseUrl(Api.NET)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
        }
        return sService;
    }
}

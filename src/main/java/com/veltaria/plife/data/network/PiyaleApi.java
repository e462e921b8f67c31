/*
 * Builds the single Retrofit client for ApiInterface. The first getInstance call creates it: an
 * OkHttp client with timeouts and an interceptor that adds headers, wrapped by Retrofit with a
 * Gson converter. Later calls return the same ApiInterface.
 */
package com.veltaria.plife.data.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PiyaleApi {
    /**
     * The server address; the system property plife.api points the app at another server.
     */
    public static final String BASE_URL = System.getProperty("plife.api", "http://203.0.113.10:6060");

    private static PiyaleApi instance;
    private ApiInterface apiInterface;

    public static PiyaleApi getInstance(){
        if (instance == null){
            instance = new PiyaleApi();
        }
        return instance;
    }

    private PiyaleApi(){
        buildRetrofit();
    }

    private void buildRetrofit(){

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting and each wait for response data fail separately after 15 seconds.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        // Runs for every request. header() replaces any value already set, so these three headers
        // always have exactly these values.
        builder.addInterceptor(chain -> {
            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("username", "cmsclient")
                    .header("password", "PASSWORD_PLACEHOLDER")
                    .method(original.method(), original.body());
            return chain.proceed(requestBuilder.build());
        });

        OkHttpClient client = builder.build();

        // If plife.api gives a URL with a path, that path has to end in '/', or Retrofit rejects
        // the base URL when it is built.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        apiInterface = retrofit.create(ApiInterface.class);
    }

    public ApiInterface getApiInterface(){
        return apiInterface;
    }
}

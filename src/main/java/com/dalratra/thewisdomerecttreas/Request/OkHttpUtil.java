/*
 * Lazily builds one shared OkHttpClient with 50-second timeouts, an on-disk response cache, SSL
 * settings from SslContextFactory and full body logging. Two lazily created Retrofit instances use
 * that client and differ only in base URL. Both add the RxJava call adapter and a Gson converter,
 * so service interfaces can return Observables of parsed bodies. The application context must be
 * available before the first call, because the cache directory comes from it.
 */
package com.dalratra.thewisdomerecttreas.Request;

import android.util.Log;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OkHttpUtil {
    /**
     * Sends every log line from the interceptor to Android's Log at info level under one tag.
     */
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor( new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Log.i("appdev  RequestLog", message);
        }
    } );

    /**
     * volatile makes the unlocked first check see a fully built client.
     */
    private static volatile OkHttpClient mOkHttpClient;

    public static OkHttpClient getOkHttpClient(){

        if (mOkHttpClient==null){
            // Locks on RetrofitManager.class, so any other code that synchronizes on that class
            // object shares this lock.
            synchronized (RetrofitManager.class){
                // Rechecks inside the lock so a thread that waited does not build a second client;
                // the client it builds caches up to 100*1024*1024 = 104,857,600 bytes in idi_cache
                // under the app cache directory.
                if (mOkHttpClient != null) {
                    return mOkHttpClient;
                }
                //  Log信息拦截器
                loggingInterceptor.setLevel( HttpLoggingInterceptor.Level.BODY );

                // 缓存路径&缓存大小
                Cache cache = new Cache( new File(MyApplication.getAppContext().getCacheDir(),"idi_cache"), 100*1024*1024 );

                // OkHttpClient
                mOkHttpClient = new OkHttpClient.Builder().connectTimeout(50000, TimeUnit.MILLISECONDS)
                        .readTimeout(50000, TimeUnit.MILLISECONDS).writeTimeout(50000, TimeUnit.MILLISECONDS)
                        .cache(cache).sslSocketFactory(SslContextFactory.getSSLSocketFactory(), SslContextFactory.getTrustManager())
                        .hostnameVerifier(SslContextFactory.getHostnameVerifier())
                        .addInterceptor( loggingInterceptor )
                        .build();

            }
        }
        return mOkHttpClient;
    }

    private static final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // 没有网络
            if(!NetCheckUtils.isNetConnect()) {
                //此时无网络, 从缓存中取出
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                LogUtils.e("no netWork");
            }

            // 网络
            if(NetCheckUtils.isNetConnect()) {
                String cacheControl = request.cacheControl().toString();
                return chain.proceed(request.newBuilder()
                        .addHeader("Accept-Language", "" )
                        .build());
            }
            return chain.proceed(request.newBuilder()
                    .addHeader("Accept-Language", "" )
                    .build());
        }
    };

    /*======================================域名=============================================*/

    private static Retrofit retrofit;
    /**
     * Uses the server.url system property when it is set and the default otherwise; Retrofit
     * requires the base URL to end with a slash.
     */
    private static String Http_Url = System.getProperty("server.url", "http://203.0.113.10:8092/api/");
    public static Retrofit getRetrofit(){
        // Created on the first call and reused afterwards; both Retrofit instances share the one
        // client from getOkHttpClient.
        if (retrofit==null){
             retrofit = new Retrofit.Builder()
                    .baseUrl( Http_Url )
                    .client(getOkHttpClient())
                    .addCallAdapterFactory( RxJavaCallAdapterFactory.create() )
                    .addConverterFactory( GsonConverterFactory.create( new Gson() ))
                    .build();
        }

        return retrofit;
    }

    private static Retrofit retrofit_a;
    public static Retrofit getRetrofita(){
        if (retrofit_a==null){
            // Same setup as getRetrofit, but the base URL comes from the cms.url system property.
            retrofit_a = new Retrofit.Builder()
                    .baseUrl( System.getProperty("cms.url", "http://api.example/") )
                    .client(getOkHttpClient())
                    .addCallAdapterFactory( RxJavaCallAdapterFactory.create() )
                    .addConverterFactory( GsonConverterFactory.create( new Gson() ))
                    .build();
        }

        return retrofit_a;
    }
}

/*
 * Holds the single OkHttp client and a Retrofit RestService, and keeps a per-tag registry of
 * in-flight calls. getRestService builds the service on demand and rebuilds it when the configured
 * API host changes; track and untrack add and remove calls under a page tag, and markPageDestroy
 * cancels whatever is still registered. All of this is guarded by the class lock.
 */
package com.solroza.mhxc.net;

import android.os.Handler;
import android.os.Looper;

import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.configs.AppContext;
import com.solroza.mhxc.net.configs.ConfigKeys;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 创建OkHttp、Retrofit与RestService，并按页面TAG登记请求
 */
public final class RestCreator {
    /**
     * The interceptor reads the token preference on every request, so a token saved at login
     * applies to later calls without rebuilding the client; with none stored the header is an
     * empty string.
     */
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", DBSharedPreferences.getPreferences().getResultString("token", ""))
                    .build()))
            .build();
    private static final HashMap<String, Set<Call<String>>> CALLS = new HashMap<>();
    private static String host;
    private static RestService service;

    static synchronized RestService getRestService() {
        String apiHost = AppContext.get(ConfigKeys.API_HOST);
        // API_HOST must be configured, and Retrofit requires it to end with a slash; relative
        // paths such as login/vCode resolve against it.
        if (service == null || !apiHost.equals(host)) {
            host = apiHost;
            // The callback executor posts responses to the main looper, so success and failure
            // handlers can touch views.
            service = new Retrofit.Builder()
                    .baseUrl(apiHost)
                    .client(OK_HTTP_CLIENT)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(RestService.class);
        }
        return service;
    }

    static synchronized void track(String tag, Call<String> call) {
        // Calls without a tag are not registered and so cannot be cancelled by markPageDestroy.
        if (tag == null) {
            return;
        }
        Set<Call<String>> calls = CALLS.get(tag);
        if (calls == null) {
            CALLS.put(tag, calls = new HashSet<>());
        }
        calls.add(call);
    }

    static synchronized void untrack(String tag, Call<String> call) {
        Set<Call<String>> calls = tag == null ? null : CALLS.get(tag);
        if (calls != null) {
            calls.remove(call);
        }
    }

    public static synchronized void markPageAlive(String tag) {
        if (!CALLS.containsKey(tag)) {
            CALLS.put(tag, new HashSet<>());
        }
    }

    /**
     * 页面销毁时取消该TAG下仍在进行的请求
     */
    public static synchronized void markPageDestroy(String tag) {
        // Removing the entry first means that when each cancelled call reaches onFailure, untrack
        // finds no set and does nothing.
        Set<Call<String>> calls = CALLS.remove(tag);
        if (calls != null) {
            for (Call<String> call : calls) {
                call.cancel();
            }
        }
    }
}

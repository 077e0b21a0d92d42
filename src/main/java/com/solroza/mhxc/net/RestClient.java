/*
 * Builds and sends one HTTP request through the shared Retrofit service from RestCreator. A
 * Builder collects the url, parameters, raw JSON body, file path, page tag and callbacks; build
 * freezes them, and get, post or upload picks how the call is formed. Each call is registered
 * under its tag before it is enqueued and removed when it completes or fails, so RestCreator can
 * cancel a page's pending calls.
 */
package com.solroza.mhxc.net;

import com.solroza.mhxc.net.callback.IError;
import com.solroza.mhxc.net.callback.IFailure;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.callback.ISuccess;
import com.solroza.mhxc.net.callback.RequestCallbacks;
import com.solroza.mhxc.net.configs.AppContext;
import com.solroza.mhxc.net.configs.ConfigKeys;
import com.solroza.mhxc.net.configs.NetApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 网络请求客户端，由RestClient.builder()构建
 */
public class RestClient {
    private final String URL;
    private final HashMap<String, Object> PARAMS;
    private final String TAG;
    private final String RAW;
    private final String FILE;
    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final IFailure FAILURE;

    /**
     * A url beginning with NetApi.UPLOAD_HOST has that prefix swapped for the configured
     * UPLOAD_HOST, so NetApi.UPLOAD_HOST + "a/b" becomes upload + "a/b". With no configured upload
     * host the url is used unchanged.
     */
    private RestClient(Builder b) {
        // 固定的上传地址改投到配置的上传主机
        String upload = AppContext.get(ConfigKeys.UPLOAD_HOST);
        URL = upload != null && b.url.startsWith(NetApi.UPLOAD_HOST) ? upload + b.url.substring(NetApi.UPLOAD_HOST.length()) : b.url;
        // PARAMS refers to the builder's own map rather than a copy.
        PARAMS = b.params;
        TAG = b.tag;
        RAW = b.raw;
        FILE = b.file;
        REQUEST = b.request;
        SUCCESS = b.success;
        ERROR = b.error;
        FAILURE = b.failure;
    }

    public static Builder builder() {
        return new Builder();
    }

    private void request(HttpMethod method) {
        final RestService service = RestCreator.getRestService();
        Call<String> call;
        // POST_RAW sends RAW as a UTF-8 JSON body, UPLOAD sends the file at FILE as a multipart
        // part named file under its own file name, and every other method passes PARAMS to
        // service.get.
        switch (method) {
            case POST_RAW:
                call = service.postRaw(URL, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), RAW));
                break;
            case UPLOAD:
                // FILE must be set for upload; new File throws NullPointerException on a null
                // path.
                File file = new File(FILE);
                call = service.upload(URL, MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), file)));
                break;
            default:
                call = service.get(URL, PARAMS);
                break;
        }
        // onRequestStart runs before the call is tracked and enqueued, so a progress view can
        // appear before any callback.
        if (REQUEST != null) {
            REQUEST.onRequestStart();
        }
        // Tracking before enqueue means a page teardown that happens right away still finds and
        // cancels this call.
        RestCreator.track(TAG, call);
        call.enqueue(new RequestCallbacks(REQUEST, SUCCESS, ERROR, FAILURE) {
            @Override
            public void onResponse(Call<String> c, Response<String> response) {
                // Untracking before delegating drops the finished call from its tag's set, so only
                // pending calls remain there.
                RestCreator.untrack(TAG, c);
                super.onResponse(c, response);
            }

            @Override
            public void onFailure(Call<String> c, Throwable throwable) {
                RestCreator.untrack(TAG, c);
                super.onFailure(c, throwable);
            }
        });
    }

    public final void get() {
        request(HttpMethod.GET);
    }

    public final void post() {
        request(HttpMethod.POST_RAW);
    }

    public final void upload() {
        request(HttpMethod.UPLOAD);
    }

    public static class Builder {
        private String url;
        private final HashMap<String, Object> params = new HashMap<>();
        private String tag;
        private String raw;
        private String file;
        private IRequest request;
        private ISuccess success;
        private IError error;
        private IFailure failure;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Successive calls merge into one map, with later values replacing earlier ones for the
         * same key; a null map throws.
         */
        public Builder params(Map<String, ?> params) {
            this.params.putAll(params);
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder raw(String raw) {
            this.raw = raw;
            return this;
        }

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder onRequest(IRequest request) {
            this.request = request;
            return this;
        }

        public Builder success(ISuccess success) {
            this.success = success;
            return this;
        }

        public Builder error(IError error) {
            this.error = error;
            return this;
        }

        public Builder failure(IFailure failure) {
            this.failure = failure;
            return this;
        }

        public RestClient build() {
            return new RestClient(this);
        }
    }
}

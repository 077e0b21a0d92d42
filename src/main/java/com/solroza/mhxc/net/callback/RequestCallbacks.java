/*
 * Adapts a Retrofit String callback to four listener interfaces, any of which may be null. On an
 * HTTP 2xx response, bodies from the WeChat API go straight to the success listener. Other bodies
 * are first parsed as BaseResponse, and the call is rerouted to onFailure when that parse gives
 * null or throws. A parsed code other than "200" still reaches the success listener, and then the
 * error listener. Non-2xx responses go only to the error listener, and every completed path ends
 * with onRequestEnd.
 */
package com.solroza.mhxc.net.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.net.configs.AppContext;
import com.solroza.mhxc.net.result.BaseResponse;
import com.solroza.mhxc.utils.LogUtils;
import com.solroza.mhxc.utils.MyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 处理网络请求的响应与访问成功、失败的回调函数
 */
public class RequestCallbacks implements Callback<String> {
    //Call请求的不同结果
    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final IFailure FAILURE;

    public RequestCallbacks(IRequest request, ISuccess success, IError error, IFailure failure) {
        REQUEST = request;
        SUCCESS = success;
        ERROR = error;
        FAILURE = failure;
    }

    /**
     * 收到服务器响应时回调该方法
     */
    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            //请求已完成和成功
            if (call.isExecuted() && SUCCESS != null) {
                if (call.request().url().toString().startsWith("https://api.weixin.qq.com")){
                    SUCCESS.onSuccess(response.body());
                }else {
                    BaseResponse info;
                    try {
                        info = JSON.parseObject(response.body(), new TypeReference<BaseResponse>() {
                        });
                    } catch (JSONException e) {
                        // A malformed body is folded into the same null case as an empty one, so
                        // both take the failure path.
                        info = null;
                    }
                    if (info == null) {
                        //响应体为空或不是JSON，按请求失败处理
                        onFailure(call, new JSONException("response body is not JSON"));
                        return;
                    }
                    if ("200".equals(info.getCode())) {
                        SUCCESS.onSuccess(response.body());
                    } else {
                        SUCCESS.onSuccess(response.body());
                        if (ERROR != null) {
                            // This passes the HTTP status, which is 2xx here, and not the body's
                            // code; msg + "" turns a null msg into the text "null".
                            ERROR.onError(response.code(), info.getMsg() + "");
                        }
                        LogUtils.e(info.getMsg() + "");
                    }
                }

            }
        } else {
            if (ERROR != null) {
                ERROR.onError(response.code(), response.message());
            }
        }
        if (REQUEST != null) {
            REQUEST.onRequestEnd();
        }
    }

    /**
     * 当网络请求出现异常时回调此方法
     */
    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        if (FAILURE != null) {
            FAILURE.onFailure();
            // The toast is skipped for cancelled calls, and it is shown only when a failure
            // listener is set.
            if (!call.isCanceled()){
                MyToast.showCenterShort(AppContext.getApplicationContext(),"请求失败");
            }
        }
        if (REQUEST != null) {
            REQUEST.onRequestEnd();
        }

    }
}

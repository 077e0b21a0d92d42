package com.solroza.mhxc.net;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 网络请求的具体实现，通过Retrofit拿到接口，再通过OkHttp来拿到Call，最终通过Call来进行网络请求
 */
public interface RestService {

    /**
     * get
     */
    @GET
    Call<String> get(@Url String url, @QueryMap HashMap<String,Object> params);

    /**
     * post
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST
    Call<String> post(@Url String url, @FieldMap HashMap<String, Object> params);

    /**
     * post
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Call<String> postMap(@Url String url, @QueryMap HashMap<String, Object>params);

    /**
     * post JSON
     */
    @POST
    Call<String> postRaw(@Url String url, @Body RequestBody body);

    /**
     * put
     */
    @FormUrlEncoded
    @PUT
    Call<String> put(@Url String url, @FieldMap HashMap<String, Object> paems);

    /**
     * put RequestBody
     */
    @PUT
    Call<String> putRaw(@Url String url, @Body RequestBody body);

    /**
     * delete
     */
    @DELETE
    Call<String> delete(@Url String url, @QueryMap HashMap<String, Object> params);

    /**
     * 文件上传
     */
    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part MultipartBody.Part file);


    /**
     * 文件下载
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url, @QueryMap HashMap<String, Object> params);

}

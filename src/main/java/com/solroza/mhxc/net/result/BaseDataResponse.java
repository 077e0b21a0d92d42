/*
 * Response envelope adding a single typed data payload to the inherited code and msg.
 */
package com.solroza.mhxc.net.result;

public class BaseDataResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

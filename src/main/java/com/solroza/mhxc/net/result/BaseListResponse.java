/*
 * Response envelope whose data is a list of T alongside the inherited code and msg.
 */
package com.solroza.mhxc.net.result;

import java.util.List;

public class BaseListResponse<T> extends BaseResponse {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}

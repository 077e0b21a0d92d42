/*
 * data is a list of keyword entries, each holding only keyName. The list itself can be null until
 * set.
 */
package com.solroza.mhxc.bean.goods;

import java.util.List;

/** Search keywords. */
public class GoodsSearchBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO {
        private String keyName;
        public String getKeyName() { return keyName; }
        public void setKeyName(String keyName) { this.keyName = keyName; }
    }
}

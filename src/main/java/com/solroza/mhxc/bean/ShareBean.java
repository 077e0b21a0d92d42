/*
 * Holds share text in data.names as one String, and getData() is null until set.
 */
package com.solroza.mhxc.bean;

/** Share text of a goods. */
public class ShareBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private String names;
        public String getNames() { return names; }
        public void setNames(String names) { this.names = names; }
    }
}

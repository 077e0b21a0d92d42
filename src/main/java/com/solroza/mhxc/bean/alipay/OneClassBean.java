/*
 * Holds a list of first-level category entries, each with an Integer id, a name and an istrue
 * flag.
 */
package com.solroza.mhxc.bean.alipay;

import java.util.List;

/** First-level category menu, built locally. */
public class OneClassBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO {
        private Integer id;
        private String name;
        /**
         * istrue is a primitive boolean defaulting to false, so a new entry stays unflagged until
         * setIstrue(true) is called.
         */
        private boolean istrue;
        public Integer getId() { return id; }
        public void setId(Integer id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean getIstrue() { return istrue; }
        public void setIstrue(boolean istrue) { this.istrue = istrue; }
    }
}

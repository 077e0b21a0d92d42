/*
 * Wraps an image URL and explanation text under data.
 */
package com.solroza.mhxc.bean.mine;

/** Customer-service rule page. */
public class ConnectionRuleBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        /**
         * Both fields are Strings and null until set. getData() itself is null when no data was
         * set, so reading them takes two checks.
         */
        private String imageUrl;
        private String explainContent;
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getExplainContent() { return explainContent; }
        public void setExplainContent(String explainContent) { this.explainContent = explainContent; }
    }
}

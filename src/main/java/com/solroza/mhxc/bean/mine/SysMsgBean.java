/*
 * Wraps a list of DataDTO message entries behind one data field. Each entry carries the numbers
 * id, type and isQuery plus the text fields title, content and createTime.
 */
package com.solroza.mhxc.bean.mine;

import java.util.List;

/** System messages. */
public class SysMsgBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    /**
     * This static nested type is created without an outer instance. Its int fields read 0 when
     * never set, so an unset isQuery cannot be told apart from a real 0.
     */
    public static class DataDTO {
        private int id;
        private int type;
        private String title;
        private String content;
        private String createTime;
        private int isQuery;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public int getIsQuery() { return isQuery; }
        public void setIsQuery(int isQuery) { this.isQuery = isQuery; }
    }
}

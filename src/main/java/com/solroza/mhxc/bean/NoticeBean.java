/*
 * Two-level wrapper in which data carries an isShow flag and a message with id, title and content.
 */
package com.solroza.mhxc.bean;

/** Notice to pop up in the task centre. */
public class NoticeBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        /**
         * isShow is an int, so an absent flag reads as 0.
         */
        private int isShow;
        /**
         * message is a separate object and can be null even when isShow is set, so reading its
         * title or content needs a null check on it first.
         */
        private MessageDTO message;
        public int getIsShow() { return isShow; }
        public void setIsShow(int isShow) { this.isShow = isShow; }
        public MessageDTO getMessage() { return message; }
        public void setMessage(MessageDTO message) { this.message = message; }

        public static class MessageDTO {
            private int id;
            private String title;
            private String content;
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
        }
    }
}

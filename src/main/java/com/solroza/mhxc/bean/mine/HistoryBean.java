/*
 * Groups browsing history by day. data is a list of days, each a time label plus a dateList of
 * goods with id, name, image and old price.
 */
package com.solroza.mhxc.bean.mine;

import java.util.List;

/** Browsing history grouped by day. */
public class HistoryBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO {
        /**
         * time is a String label and is never parsed, so the day order is whatever order the list
         * holds.
         */
        private String time;
        /**
         * dateList can be null or empty for a day, so nested loops over data and then dateList
         * should check both.
         */
        private List<DateListDTO> dateList;
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public List<DateListDTO> getDateList() { return dateList; }
        public void setDateList(List<DateListDTO> dateList) { this.dateList = dateList; }

        public static class DateListDTO {
            private String id;
            private String name;
            private String image;
            /**
             * oldPrice here is a String, unlike the Double oldPrice in the goods list beans, so it
             * is shown as given.
             */
            private String oldPrice;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
            public String getOldPrice() { return oldPrice; }
            public void setOldPrice(String oldPrice) { this.oldPrice = oldPrice; }
        }
    }
}

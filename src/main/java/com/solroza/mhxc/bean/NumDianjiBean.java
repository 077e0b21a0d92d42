/*
 * Wraps one int number under data. As a primitive it reads 0 when never set, the same as a real
 * zero.
 */
package com.solroza.mhxc.bean;

/** Treasure-box clicks left. */
public class NumDianjiBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private int number;
        public int getNumber() { return number; }
        public void setNumber(int number) { this.number = number; }
    }
}

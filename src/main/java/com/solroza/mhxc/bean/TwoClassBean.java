/*
 * data is a list of untyped Objects, so only its size is usable without casting.
 */
package com.solroza.mhxc.bean;

import java.util.List;

/** Sub-categories (only counted). */
public class TwoClassBean {
    private List<Object> data;
    public List<Object> getData() { return data; }
    public void setData(List<Object> data) { this.data = data; }
}

/*
 * data is a list whose DataDTO subclasses OrderBean and adds nothing, so each item carries exactly
 * OrderBean's fields.
 */
package com.solroza.mhxc.bean;

import com.solroza.mhxc.bean.mine.OrderBean;
import java.util.List;

/** After-sale order list. */
public class OrderInfotuiBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO extends OrderBean {
    }
}

/*
 * Holds one page of results: the items in list together with the server's totalPage and
 * totalRecords counts, which stay 0 unless set.
 */
package com.solroza.mhxc.net.result;

import java.util.List;

public class PageBean<T> {
    private List<T> list;
    private int totalPage;
    private int totalRecords;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}

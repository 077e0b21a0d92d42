/*
 * Groups a logisticName with an ordered list of LogisticTraceBean entries; the list starts null
 * and the getter returns the stored list itself, not a copy.
 */
package com.solroza.mhxc.bean.mine;

import java.util.List;

public class LogisticBean {
    private String logisticName;
    private List<LogisticTraceBean> traces;
    public String getLogisticName() { return logisticName; }
    public void setLogisticName(String logisticName) { this.logisticName = logisticName; }
    public List<LogisticTraceBean> getTraces() { return traces; }
    public void setTraces(List<LogisticTraceBean> traces) { this.traces = traces; }
}

/*
 * Holds one trace entry as two strings, acceptStation and acceptTime; because the time stays text,
 * sorting or date math needs the caller to parse it.
 */
package com.solroza.mhxc.bean.mine;

public class LogisticTraceBean {
    private String acceptStation;
    private String acceptTime;
    public String getAcceptStation() { return acceptStation; }
    public void setAcceptStation(String acceptStation) { this.acceptStation = acceptStation; }
    public String getAcceptTime() { return acceptTime; }
    public void setAcceptTime(String acceptTime) { this.acceptTime = acceptTime; }
}

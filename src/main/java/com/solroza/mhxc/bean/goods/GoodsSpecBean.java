/*
 * One goods specification with an id, a name, a count as text, a price as text and a choose flag.
 * Being Serializable, it can be put into an Intent or Bundle extra.
 */
package com.solroza.mhxc.bean.goods;

import java.io.Serializable;

public class GoodsSpecBean implements Serializable {
    private String id;
    private String specificationName;
    /**
     * specificationNum and price are Strings, so they need parsing before stock comparisons or
     * price sums.
     */
    private String specificationNum;
    private String price;
    /**
     * choose is a plain boolean defaulting to false. With no serialVersionUID declared, the JVM
     * computes one from the class shape, so changing fields changes it.
     */
    private boolean choose;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSpecificationName() { return specificationName; }
    public void setSpecificationName(String specificationName) { this.specificationName = specificationName; }
    public String getSpecificationNum() { return specificationNum; }
    public void setSpecificationNum(String specificationNum) { this.specificationNum = specificationNum; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public boolean isChoose() { return choose; }
    public void setChoose(boolean choose) { this.choose = choose; }
}

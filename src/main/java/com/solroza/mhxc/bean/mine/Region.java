/*
 * Tree node: a text label and child Region nodes, nested to any depth.
 */
package com.solroza.mhxc.bean.mine;

import java.util.List;

public class Region {
    public String label;
    public List<Region> children;
}

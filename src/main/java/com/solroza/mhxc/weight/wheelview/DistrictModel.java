/*
 * Holds a single district name read from the province data.
 */
package com.solroza.mhxc.weight.wheelview;

/**
 * A district.
 */
public class DistrictModel {
    private final String name;

    public DistrictModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds a city's name and its district list, which starts empty and is filled through
 * getDistrictList, as XmlParserHandler does.
 */
package com.solroza.mhxc.weight.wheelview;

import java.util.ArrayList;
import java.util.List;

/**
 * A city with its districts.
 */
public class CityModel {
    private final String name;
    private final List<DistrictModel> districtList = new ArrayList<>();

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }
}

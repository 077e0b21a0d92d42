/*
 * Builds the province, city and district tree from SAX start-element events; the caller reads it
 * through getDataList after parsing.
 */
package com.solroza.mhxc.weight.wheelview;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads province_data.xml: province, city and district elements, each with a name attribute,
 * nested in that order.
 */
public class XmlParserHandler extends DefaultHandler {
    private final List<ProvinceModel> provinceList = new ArrayList<>();
    /**
     * province and city hold the latest element of each kind and are never reset on end tags, so
     * each city joins the last province seen and each district joins the last city seen.
     */
    private ProvinceModel province;
    private CityModel city;

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        switch (qName) {
            case "province":
                province = new ProvinceModel(attributes.getValue("name"));
                provinceList.add(province);
                break;
            case "city":
                city = new CityModel(attributes.getValue("name"));
                province.getCityList().add(city);
                break;
            case "district":
                city.getDistrictList().add(new DistrictModel(attributes.getValue("name")));
                break;
        }
    }
}

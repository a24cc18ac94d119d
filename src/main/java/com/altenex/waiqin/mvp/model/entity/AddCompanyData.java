/*
 * Holds the six string fields that describe a company to be added: region, name setting, industry
 * category, organization type, province id and financing company name. The constructor takes all
 * six at once, and AddCompanyRequest wraps the result together with an order id. Single fields can
 * be read or replaced later through the getters and setters, and toString prints all six values
 * for logging.
 */
package com.altenex.waiqin.mvp.model.entity;

public class AddCompanyData {

    // 所属区域
    private String cyarea;
    // 名称属性
    private String cyname_set;
    // 行业大类
    private String cyindustry_type;
    // 组织性质
    private String cyorg_type;
    //省份id
    private String cyarea_location;
    //融资企业名称
    private String cycompanyname;

    /**
     * Arguments are taken in the same order the fields are declared. All six parameters are
     * Strings, so swapping two of them still compiles, and callers must keep this order by hand.
     */
    public AddCompanyData(String cyarea, String cyname_set, String cyindustry_type, String cyorg_type, String cyarea_location, String cycompanyname) {
        this.cyarea = cyarea;
        this.cyname_set = cyname_set;
        this.cyindustry_type = cyindustry_type;
        this.cyorg_type = cyorg_type;
        this.cyarea_location = cyarea_location;
        this.cycompanyname = cycompanyname;
    }

    public String getCyarea() {
        return cyarea;
    }

    public void setCyarea(String cyarea) {
        this.cyarea = cyarea;
    }

    public String getCyname_set() {
        return cyname_set;
    }

    public void setCyname_set(String cyname_set) {
        this.cyname_set = cyname_set;
    }

    public String getCyindustry_type() {
        return cyindustry_type;
    }

    public void setCyindustry_type(String cyindustry_type) {
        this.cyindustry_type = cyindustry_type;
    }

    public String getCyorg_type() {
        return cyorg_type;
    }

    public void setCyorg_type(String cyorg_type) {
        this.cyorg_type = cyorg_type;
    }

    public String getCyarea_location() {
        return cyarea_location;
    }

    public void setCyarea_location(String cyarea_location) {
        this.cyarea_location = cyarea_location;
    }

    public String getCycompanyname() {
        return cycompanyname;
    }

    public void setCycompanyname(String cycompanyname) {
        this.cycompanyname = cycompanyname;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null, for example cyarea='null'. cyarea_location is
        // printed without surrounding quotes.
        return "AddCompanyData{" +
                "cyarea='" + cyarea + '\'' +
                ", cyname_set='" + cyname_set + '\'' +
                ", cyindustry_type='" + cyindustry_type + '\'' +
                ", cyorg_type='" + cyorg_type + '\'' +
                ", cyarea_location=" + cyarea_location +
                ", cycompanyname='" + cycompanyname + '\'' +
                '}';
    }
}

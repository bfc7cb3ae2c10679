/*
 * Plain data holder for one solar term, with nine string fields and a getter and a setter for
 * each. SolarTermsAdapter reads name as the row title and routing argument, and pub_date as the
 * row text.
 */
package com.brarelor.calendar.module.mine.bean;

import com.brarelor.baselib.base.bean.BaseBean;

public class JuHeSolarTermsBean extends BaseBean {

    private String pub_year;
    private String name;
    private String pri_date;
    /**
     * Shown as the row's text by SolarTermsAdapter and never parsed, so any date format displays
     * as given.
     */
    private String pub_date;
    private String pub_time;
    private String des;
    /**
     * No constructor is declared, so this and every other field start as null until they are set.
     */
    private String heath;
    private String xiSu;
    private String youLai;

    public String getPub_year() {
        return pub_year;
    }

    public void setPub_year(String pub_year) {
        this.pub_year = pub_year;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPri_date() {
        return pri_date;
    }

    public void setPri_date(String pri_date) {
        this.pri_date = pri_date;
    }

    public String getPub_date() {
        return pub_date;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getHeath() {
        return heath;
    }

    public void setHeath(String heath) {
        this.heath = heath;
    }

    public String getXiSu() {
        return xiSu;
    }

    public void setXiSu(String xiSu) {
        this.xiSu = xiSu;
    }

    public String getYouLai() {
        return youLai;
    }

    public void setYouLai(String youLai) {
        this.youLai = youLai;
    }
}

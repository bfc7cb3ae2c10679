/*
 * Carries one zodiac query result as plain properties: a set of string values and a list of
 * CurrentAgeBean entries. Each getter hands back the stored reference and each setter replaces it,
 * with no checks, defaults or copying, so any property that was never set reads as null.
 */
package com.brarelor.calendar.module.mine.bean;

import com.brarelor.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * Zodiac result from the JuHe service; field names follow the keys of the response.
 */
public class JuHeZodiacBean extends BaseBean {

    private String aq;
    /**
     * The only list-typed property, null until set. getCurrentAge and setCurrentAge pass the
     * caller's list instance rather than a copy, so changes made through either reference show up
     * in both.
     */
    private List<CurrentAgeBean> currentAge;
    private String fw;
    private String name;
    private String qd;
    private String sc;
    private String sy;
    private String sz;
    private String xg;
    private String xyh;
    private String yd;
    /**
     * Kept as a String, so whatever text the response carries is stored as is; nothing here parses
     * or checks it as a number.
     */
    private String years;
    private String ys;

    public String getAq() {
        return aq;
    }

    public void setAq(String aq) {
        this.aq = aq;
    }

    public List<CurrentAgeBean> getCurrentAge() {
        return currentAge;
    }

    public void setCurrentAge(List<CurrentAgeBean> currentAge) {
        this.currentAge = currentAge;
    }

    public String getFw() {
        return fw;
    }

    public void setFw(String fw) {
        this.fw = fw;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQd() {
        return qd;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getSy() {
        return sy;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }

    public String getSz() {
        return sz;
    }

    public void setSz(String sz) {
        this.sz = sz;
    }

    public String getXg() {
        return xg;
    }

    public void setXg(String xg) {
        this.xg = xg;
    }

    public String getXyh() {
        return xyh;
    }

    public void setXyh(String xyh) {
        this.xyh = xyh;
    }

    public String getYd() {
        return yd;
    }

    public void setYd(String yd) {
        this.yd = yd;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getYs() {
        return ys;
    }

    public void setYs(String ys) {
        this.ys = ys;
    }


    /**
     * Element type of currentAge, holding three strings. Being static, it can be built without an
     * outer JuHeZodiacBean, and its explicit no-argument constructor leaves all three strings
     * null.
     */
    public static class CurrentAgeBean extends BaseBean {
        private String s;
        private String x;
        private String y;

        public CurrentAgeBean() {
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }
    }
}

/*
 * Holds constellation fortune data: a list of Fortunes read from the JSON key "fortunes", each
 * carrying a label plus a list of Detail and a list of Summary entries. Fortunes fields use
 * @SerializedName, whereas Summary and Detail have none, so if those two are parsed through Gson
 * their JSON keys must match the Java field names exactly. Summary and Detail also offer
 * constructors that set every field, so they can be built in code without setters.
 */
package com.brarelor.calendar.module.calendar.bean;

import com.google.gson.annotations.SerializedName;
import com.brarelor.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * 星座运势信息
 */
public class ConstellationBean extends BaseBean {
    /**
     * 星座信息
     */
    @SerializedName("fortunes")
    private List<Fortunes> fortunesList;

    public List<Fortunes> getFortunesList() {
        return fortunesList;
    }

    public void setFortunesList(List<Fortunes> fortunesList) {
        this.fortunesList = fortunesList;
    }

    /**
     * One labelled fortune group. The JSON key "summary" here holds a list of Summary objects,
     * unlike CalendarTabBean.Constellation, where "summary" is a single string.
     */
    public static class Fortunes extends BaseBean {
        /**
         * 明细
         */
        @SerializedName("detail")
        private List<Detail> detailList;
        /**
         * 标题
         */
        @SerializedName("label")
        private String label;
        /**
         * 简述
         */
        @SerializedName("summary")
        private List<Summary> summaryList;

        public List<Detail> getDetailList() {
            return detailList;
        }

        public String getLabel() {
            return label;
        }

        public List<Summary> getSummaryList() {
            return summaryList;
        }

        public void setDetailList(List<Detail> detailList) {
            this.detailList = detailList;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSummaryList(List<Summary> summaryList) {
            this.summaryList = summaryList;
        }
    }

    public static class Summary extends BaseBean {
        /**
         * 简述描述
         */
        private String desc;
        /**
         * 简述标题
         */
        private String label;

        /**
         * Takes label before desc, while the fields are declared desc first. Both are Strings, so
         * swapping the arguments still compiles and silently exchanges title and text.
         */
        public Summary(String label, String desc) {
            this.label = label;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public String getLabel() {
            return label;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    public static class Detail extends BaseBean {
        /**
         * 标题描述
         */
        private String desc;
        /**
         * 是否有星星
         */
        private int hasStar;
        /**
         * 标题名称
         */
        private String label;
        /**
         * 星星数目
         */
        private int star;

        /**
         * Arguments run star, hasStar, label, desc: two ints, then two Strings. Swapping the
         * values within either pair compiles unnoticed. hasStar is stored as an int, and nothing
         * in this class reads it as a flag.
         */
        public Detail(int star, int hasStar, String label, String desc) {
            this.star = star;
            this.hasStar = hasStar;
            this.label = label;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getHasStar() {
            return hasStar;
        }

        public String getLabel() {
            return label;
        }

        public int getStar() {
            return star;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHasStar(int hasStar) {
            this.hasStar = hasStar;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}

package com.brarelor.calendar.module.almanac.bean;

import com.brarelor.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * One row of the 宜忌 detail: a group of activity names under its label (id 1-6 picks the icon),
 * or, by type, an ad row ("ADSDK") or an image row ("IMAGE").
 */
public class YiJiBean extends BaseBean {
    private String type;
    private int id;
    private String label;
    private List<String> list;

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getList() {
        return list;
    }
}

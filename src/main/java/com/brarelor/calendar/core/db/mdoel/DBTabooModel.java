package com.brarelor.calendar.core.db.mdoel;

/** A row of table huangli: what is appropriate (宜) and taboo (忌) on a day, keyed by jx (see CalendarRepository.getTaboo) and the day's gan-zhi index gz; the words are separated by spaces. */
public class DBTabooModel extends DBBaseModel {
    public int id;
    public int jx;
    public int gz;
    public String appropriate;
    public String taboo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJx() {
        return jx;
    }

    public void setJx(int jx) {
        this.jx = jx;
    }

    public int getGz() {
        return gz;
    }

    public void setGz(int gz) {
        this.gz = gz;
    }

    public String getAppropriate() {
        return appropriate;
    }

    public void setAppropriate(String appropriate) {
        this.appropriate = appropriate;
    }

    public String getTaboo() {
        return taboo;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }
}

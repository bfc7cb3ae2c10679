package com.brarelor.calendar.core.db.mdoel;

/** A row of table ji_xiong: the lucky gods (吉神宜趋, jsyq) and unlucky ones (凶神宜忌, xsyj) of a day, keyed "month-gan-zhi" (e.g. 11-壬戌); names separated by spaces. */
public class DBDivineModel extends DBBaseModel {
    public int id;
    public String key;
    public String jsyq;
    public String xsyj;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJsyq() {
        return jsyq;
    }

    public void setJsyq(String jsyq) {
        this.jsyq = jsyq;
    }

    public String getXsyj() {
        return xsyj;
    }

    public void setXsyj(String xsyj) {
        this.xsyj = xsyj;
    }
}

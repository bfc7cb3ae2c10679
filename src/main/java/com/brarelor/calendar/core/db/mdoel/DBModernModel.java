package com.brarelor.calendar.core.db.mdoel;

/** A row of table modern: the plain-language explanation (desc) of an almanac term (key). */
public class DBModernModel extends DBBaseModel {
    public int id;
    public String key;
    public String desc;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

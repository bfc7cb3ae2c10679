package com.brarelor.calendar.core.db.mdoel.api;

import java.util.List;

/** A day's almanac terms with their plain-language explanations. */
public class ApiModernModel {
    public List<Item> yi;
    public List<Item> ji;
    public List<Item> chongSha;
    public List<Item> zhiShen;
    public List<Item> wuXing;
    public List<Item> taiShen;
    public List<Item> jianChu;
    public List<Item> xingXiu;
    public List<Item> jiShen;
    public List<Item> xiongShen;
    public List<Item> pengZu;

    public List<Item> getYi() {
        return yi;
    }

    public void setYi(List<Item> yi) {
        this.yi = yi;
    }

    public List<Item> getJi() {
        return ji;
    }

    public void setJi(List<Item> ji) {
        this.ji = ji;
    }

    public List<Item> getChongSha() {
        return chongSha;
    }

    public void setChongSha(List<Item> chongSha) {
        this.chongSha = chongSha;
    }

    public List<Item> getZhiShen() {
        return zhiShen;
    }

    public void setZhiShen(List<Item> zhiShen) {
        this.zhiShen = zhiShen;
    }

    public List<Item> getWuXing() {
        return wuXing;
    }

    public void setWuXing(List<Item> wuXing) {
        this.wuXing = wuXing;
    }

    public List<Item> getTaiShen() {
        return taiShen;
    }

    public void setTaiShen(List<Item> taiShen) {
        this.taiShen = taiShen;
    }

    public List<Item> getJianChu() {
        return jianChu;
    }

    public void setJianChu(List<Item> jianChu) {
        this.jianChu = jianChu;
    }

    public List<Item> getXingXiu() {
        return xingXiu;
    }

    public void setXingXiu(List<Item> xingXiu) {
        this.xingXiu = xingXiu;
    }

    public List<Item> getJiShen() {
        return jiShen;
    }

    public void setJiShen(List<Item> jiShen) {
        this.jiShen = jiShen;
    }

    public List<Item> getXiongShen() {
        return xiongShen;
    }

    public void setXiongShen(List<Item> xiongShen) {
        this.xiongShen = xiongShen;
    }

    public List<Item> getPengZu() {
        return pengZu;
    }

    public void setPengZu(List<Item> pengZu) {
        this.pengZu = pengZu;
    }

    /** An almanac term and its explanation. */
    public static class Item {
        public String key;
        public String desc;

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
}

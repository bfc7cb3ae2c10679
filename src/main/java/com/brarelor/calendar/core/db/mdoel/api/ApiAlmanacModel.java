package com.brarelor.calendar.core.db.mdoel.api;

import com.brarelor.calendar.core.db.mdoel.DBDivineModel;

/** A day's almanac entries, with the stem, branch and 吉/凶 of each two-hour period. */
public class ApiAlmanacModel {
    public String wuXing;
    public String zhiShen;
    public String caiShen;
    public String fuShen;
    public String xiShen;
    public String yangGui;
    public String yinGui;
    public String xingXiu;
    public String chongSha;
    public String jc12Shen;
    public String taiShen;
    public String pengZu;
    public String[] celestialStem;
    public String[] earthlyBranches;
    public String[] hourFate;
    public int curHourPosition;
    public DBDivineModel divine;

    public String getWuXing() {
        return wuXing;
    }

    public void setWuXing(String wuXing) {
        this.wuXing = wuXing;
    }

    public String getZhiShen() {
        return zhiShen;
    }

    public void setZhiShen(String zhiShen) {
        this.zhiShen = zhiShen;
    }

    public String getCaiShen() {
        return caiShen;
    }

    public void setCaiShen(String caiShen) {
        this.caiShen = caiShen;
    }

    public String getFuShen() {
        return fuShen;
    }

    public void setFuShen(String fuShen) {
        this.fuShen = fuShen;
    }

    public String getXiShen() {
        return xiShen;
    }

    public void setXiShen(String xiShen) {
        this.xiShen = xiShen;
    }

    public String getYangGui() {
        return yangGui;
    }

    public void setYangGui(String yangGui) {
        this.yangGui = yangGui;
    }

    public String getYinGui() {
        return yinGui;
    }

    public void setYinGui(String yinGui) {
        this.yinGui = yinGui;
    }

    public String getXingXiu() {
        return xingXiu;
    }

    public void setXingXiu(String xingXiu) {
        this.xingXiu = xingXiu;
    }

    public String getChongSha() {
        return chongSha;
    }

    public void setChongSha(String chongSha) {
        this.chongSha = chongSha;
    }

    public String getJc12Shen() {
        return jc12Shen;
    }

    public void setJc12Shen(String jc12Shen) {
        this.jc12Shen = jc12Shen;
    }

    public String getTaiShen() {
        return taiShen;
    }

    public void setTaiShen(String taiShen) {
        this.taiShen = taiShen;
    }

    public String getPengZu() {
        return pengZu;
    }

    public void setPengZu(String pengZu) {
        this.pengZu = pengZu;
    }

    public String[] getCelestialStem() {
        return celestialStem;
    }

    public void setCelestialStem(String[] celestialStem) {
        this.celestialStem = celestialStem;
    }

    public String[] getEarthlyBranches() {
        return earthlyBranches;
    }

    public void setEarthlyBranches(String[] earthlyBranches) {
        this.earthlyBranches = earthlyBranches;
    }

    public String[] getHourFate() {
        return hourFate;
    }

    public void setHourFate(String[] hourFate) {
        this.hourFate = hourFate;
    }

    public int getCurHourPosition() {
        return curHourPosition;
    }

    public void setCurHourPosition(int curHourPosition) {
        this.curHourPosition = curHourPosition;
    }

    public DBDivineModel getDivine() {
        return divine;
    }

    public void setDivine(DBDivineModel divine) {
        this.divine = divine;
    }
}

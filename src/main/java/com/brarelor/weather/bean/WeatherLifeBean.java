/*
 * Holds one life index entry as an image resource id, info, dsc and title, with value equality
 * over all four fields. @Keep stops code shrinking from removing or renaming it.
 */
package com.brarelor.weather.bean;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * 生活指数
 */
@Keep
public class WeatherLifeBean {

    private int img;

    private String info;

    private String dsc;
    private String title;

    public WeatherLifeBean(int img, String info, String dsc) {
        this.img = img;
        this.info = info;
        this.dsc = dsc;
        // The three-argument form sets title to "" rather than null. Such a bean equals a
        // four-argument one only when that one's title is also "".
        this.title = "";
    }

    public WeatherLifeBean(int img, String info, String dsc, String title) {
        this.img = img;
        this.info = info;
        this.dsc = dsc;
        this.title = title;
    }

    public String getDsc() {
        return dsc;
    }

    public int getImg() {
        return img;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain WeatherLifeBean, even
        // with the same four fields.
        if (o == null || getClass() != o.getClass()) return false;
        WeatherLifeBean that = (WeatherLifeBean) o;
        return img == that.img && Objects.equals(info, that.info) && Objects.equals(dsc, that.dsc) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(img, info, dsc, title);
    }
}

/*
 * Describes one zodiac entry by name, an optional image string and a header flag. The three
 * constructors differ only in how much they set: the shorter ones leave img null and header false.
 * Every field stays mutable through its setter.
 */
package com.brarelor.calendar.module.mine.bean;

import androidx.annotation.Keep;

@Keep
public class ZodiacData {
    private String img;
    private String name;
    private boolean header;

    public ZodiacData(String name, String img, boolean header) {
        this.name = name;
        this.img = img;
        this.header = header;
    }

    public ZodiacData(String name, String img) {
        this.name = name;
        this.img = img;
        this.header = false;
    }

    public ZodiacData(String name) {
        this.name = name;
        this.img = null;
        this.header = false;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }
}

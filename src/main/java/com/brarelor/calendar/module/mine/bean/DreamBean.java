/*
 * Holds a titled group with an image id, an array of item strings and a type code. The
 * three-argument constructor sets type to 0. type is final, so only a constructor can choose it,
 * while title, image and items each have a setter.
 */
package com.brarelor.calendar.module.mine.bean;

import com.brarelor.baselib.base.bean.BaseBean;

public class DreamBean extends BaseBean {
    private String title;
    private int img;
    private String[] items;

    private final int type;

    public DreamBean(String title, int img, String[] items) {
        this.title = title;
        this.img = img;
        this.items = items;
        this.type = 0;
    }

    public DreamBean(String title, int img, String[] items, int type) {
        this.title = title;
        this.img = img;
        this.items = items;
        this.type = type;
    }


    public int getImg() {
        return img;
    }

    public String[] getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }
}

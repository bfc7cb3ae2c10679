package com.brarelor.calendar.module.mine.bean;

/**
 * One dream-interpretation entry: the dream and what it is read to mean.
 */
public class DreamDetailBean {
    public String title;
    public String des;
}

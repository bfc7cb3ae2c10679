/*
 * Plain data holder for a birthday reading with ten string fields, each with a getter and a setter
 * and no other logic. Two field names keep their underscores, lucky_num and in_love, and their
 * accessors carry them over as getLucky_num and getIn_love.
 */
package com.brarelor.calendar.module.mine.bean;

import com.brarelor.baselib.base.bean.BaseBean;

public class JuHeBirthdayBookBean extends BaseBean {

    /**
     * No constructor is declared, so every field starts as null until its setter runs or a reader
     * fills it in.
     */
    private String title;
    private String business;
    private String birthday;
    private String nature;
    private String love;
    private String health;
    private String lucky_num;
    private String friend;
    private String in_love;
    /**
     * money is the last field and, like the others, is returned unchanged by its getter.
     */
    private String money;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getLove() {
        return love;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getLucky_num() {
        return lucky_num;
    }

    public void setLucky_num(String lucky_num) {
        this.lucky_num = lucky_num;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    public String getIn_love() {
        return in_love;
    }

    public void setIn_love(String in_love) {
        this.in_love = in_love;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}

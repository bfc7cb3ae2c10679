/*
 * Plain data holder for a birthday profile with eleven string fields, each paired with a getter
 * and a setter and holding no logic. Nothing is validated or derived, so callers see exactly the
 * strings that were set, including null.
 */
package com.brarelor.calendar.module.mine.bean;

import com.brarelor.baselib.base.bean.BaseBean;

public class JuHeBirthdayPBean extends BaseBean {

    /**
     * No constructor is declared, so every field stays null until it is set.
     */
    private String title;
    private String celebrity;
    private String birthday;
    private String description;
    private String aphorism;
    private String advantage;
    private String disadvantage;
    private String lucky;
    private String health;
    private String tarot;
    /**
     * suggest is the last field; its accessors follow the same plain get and set pattern as the
     * rest.
     */
    private String suggest;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCelebrity() {
        return celebrity;
    }

    public void setCelebrity(String celebrity) {
        this.celebrity = celebrity;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAphorism() {
        return aphorism;
    }

    public void setAphorism(String aphorism) {
        this.aphorism = aphorism;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getDisadvantage() {
        return disadvantage;
    }

    public void setDisadvantage(String disadvantage) {
        this.disadvantage = disadvantage;
    }

    public String getLucky() {
        return lucky;
    }

    public void setLucky(String lucky) {
        this.lucky = lucky;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getTarot() {
        return tarot;
    }

    public void setTarot(String tarot) {
        this.tarot = tarot;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }
}

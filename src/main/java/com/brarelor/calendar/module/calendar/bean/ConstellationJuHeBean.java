/*
 * Holds constellation fortune results in plain fields with no @SerializedName, so if parsed
 * through Gson each JSON key must match a field name exactly, including error_code, resultcode and
 * the capitalised QFriend. The outer class keeps the indices as strings and returns every field
 * unchanged, null included. JuHeWeekBean and JuHeMonthBean carry a week number or a month number
 * alongside the indices. Their getters replace a null index string with "" and a null resultcode
 * with "0", while name and date still come back raw.
 */
package com.brarelor.calendar.module.calendar.bean;

import com.brarelor.baselib.base.bean.BaseBean;

/**
 * 星座运势-聚合返回数据
 */
public class ConstellationJuHeBean extends BaseBean {
    /**
     * 综合指数
     */
    private String all;
    /**
     * 幸运颜色
     */
    private String color;
    /**
     * 当前日期
     */
    private String date;
    /**
     * 日期2
     */
    private String datetime;
    /**
     * 错误码
     */
    private int error_code;
    /**
     * 健康指数
     */
    private String health;
    /**
     * 爱情指数
     */
    private String love;
    /**
     * 财运指数
     */
    private String money;
    /**
     * 星座
     */
    private String name;
    /**
     * Stored as an int, like error_code, while the other fields are strings. It reads 0 when not
     * set.
     */
    private int number;
    /**
     * 速配星座
     */
    private String QFriend;
    /**
     * 结果
     */
    private String resultcode;
    /**
     * 简述
     */
    private String summary;
    /**
     * 工作指数
     */
    private String work;

    /**
     * Returns the raw string, or null when unset. This outer class applies none of the null
     * defaults its nested classes use.
     */
    public String getAll() {
        return all;
    }

    public String getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    /**
     * error_code is a primitive int, so an absent value reads as 0 and cannot be told apart from a
     * real code of 0.
     */
    public int getError_code() {
        return error_code;
    }

    public String getHealth() {
        return health;
    }

    public String getLove() {
        return love;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The getter keeps the capital Q of the field name. Under Gson's default naming, a key spelled
     * "qfriend" would not fill this field.
     */
    public String getQFriend() {
        return QFriend;
    }

    public String getResultcode() {
        return resultcode;
    }

    public String getSummary() {
        return summary;
    }

    public String getWork() {
        return work;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setQFriend(String QFriend) {
        this.QFriend = QFriend;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setWork(String work) {
        this.work = work;
    }

    /**
     * Week-scoped results. weekth is an int and the index texts are strings. job and work are
     * separate fields with separate getters.
     */
    public static class JuHeWeekBean extends BaseBean {
        private String date;
        private int error_code;
        private String health;
        private String job;
        private String love;
        private String money;
        private String name;
        private String resultcode;
        private int weekth;
        private String work;

        public String getDate() {
            return date;
        }

        public int getError_code() {
            return error_code;
        }

        public String getHealth() {
            // Returns "" for a null health, so callers can append or display the result without a
            // null check. The same rule covers job, love, money and work.
            return health == null ? "" : health;
        }

        public String getJob() {
            return job == null ? "" : job;
        }

        public String getLove() {
            return love == null ? "" : love;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getName() {
            // Unlike the index getters, name is returned as stored and can be null.
            return name;
        }

        public String getResultcode() {
            // A null resultcode reads as "0", so a caller cannot tell a missing code from a
            // literal "0".
            return resultcode == null ? "0" : resultcode;
        }

        public int getWeekth() {
            return weekth;
        }

        public String getWork() {
            return work == null ? "" : work;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setError_code(int error_code) {
            this.error_code = error_code;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResultcode(String resultcode) {
            this.resultcode = resultcode;
        }

        public void setWeekth(int weekth) {
            this.weekth = weekth;
        }

        public void setWork(String work) {
            this.work = work;
        }
    }

    /**
     * Month-scoped results. It works like JuHeWeekBean but has an int month, an overall all index
     * and happyMagic, and has no job field.
     */
    public static class JuHeMonthBean extends BaseBean {
        private String all;
        private String date;
        private int error_code;
        private String health;
        private String love;
        private String money;
        private int month;
        private String name;
        private String resultcode;
        private String work;
        private String happyMagic;

        public String getAll() {
            // Returns "" for null. all, health, love, money and work follow this rule, while date,
            // name and happyMagic are returned raw.
            return all == null ? "" : all;
        }

        public String getDate() {
            return date;
        }

        public int getError_code() {
            return error_code;
        }

        public String getHealth() {
            return health == null ? "" : health;
        }

        public String getLove() {
            return love == null ? "" : love;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public int getMonth() {
            return month;
        }

        public String getName() {
            return name;
        }

        public String getResultcode() {
            // Defaults a null resultcode to "0", the same fallback as JuHeWeekBean.getResultcode.
            return resultcode == null ? "0" : resultcode;
        }

        public String getWork() {
            return work == null ? "" : work;
        }

        public String getHappyMagic() {
            // Returns happyMagic as stored, so unlike the index getters above it may return null.
            return happyMagic;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setError_code(int error_code) {
            this.error_code = error_code;
        }

        public void setHappyMagic(String happyMagic) {
            this.happyMagic = happyMagic;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResultcode(String resultcode) {
            this.resultcode = resultcode;
        }

        public void setWork(String work) {
            this.work = work;
        }
    }
}

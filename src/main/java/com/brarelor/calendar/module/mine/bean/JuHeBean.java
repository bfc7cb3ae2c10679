package com.brarelor.calendar.module.mine.bean;

import java.util.Objects;

/**
 * One titled section of a Juhe birthday answer, as the birthday screens list it; an empty title
 * marks the ad row.
 */
public class JuHeBean {
    private final String title;
    private final String content;

    public JuHeBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JuHeBean that = (JuHeBean) o;
        return Objects.equals(title, that.title) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, content);
    }
}

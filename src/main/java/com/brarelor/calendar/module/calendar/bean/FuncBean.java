/*
 * Describes one entry of a function list: twelve string attributes plus an int sortNo used only
 * for ordering. equals and hashCode compare those twelve string fields and ignore sortNo, while
 * compareTo looks only at sortNo. As a result, two beans can be equal yet compare as different, or
 * unequal yet compare as 0. toString prints the twelve strings and leaves out sortNo.
 */
package com.brarelor.calendar.module.calendar.bean;

import com.brarelor.baselib.base.bean.BaseBean;

import java.util.Objects;

/**
 * 功能列表数据
 */
public class FuncBean extends BaseBean implements Comparable<FuncBean> {

    private String createTime;
    private String updateTime;
    private String deleted;
    private String id;
    private String appId;
    private String positionCode;
    private String imgUrl;
    private String title;
    private String linkUrl;
    private String type;
    private String shareDesc;
    private String status;
    private int sortNo;

    /**
     * Sets only shareDesc. Every other string stays null and sortNo stays 0, so such beans sort
     * alongside any other bean with sortNo 0.
     */
    public FuncBean(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public FuncBean() {

    }

    public String getAppId() {
        return appId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public int getSortNo() {
        return sortNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means an instance of a subclass is never
        // equal to a plain FuncBean.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FuncBean funcBean = (FuncBean) o;
        // Objects.equals treats two null fields as equal, so two beans built with the no-argument
        // constructor are equal.
        return Objects.equals(createTime, funcBean.createTime) &&
                Objects.equals(updateTime, funcBean.updateTime) &&
                Objects.equals(deleted, funcBean.deleted) &&
                Objects.equals(id, funcBean.id) &&
                Objects.equals(appId, funcBean.appId) &&
                Objects.equals(positionCode, funcBean.positionCode) &&
                Objects.equals(imgUrl, funcBean.imgUrl) &&
                Objects.equals(title, funcBean.title) &&
                Objects.equals(linkUrl, funcBean.linkUrl) &&
                Objects.equals(type, funcBean.type) &&
                Objects.equals(shareDesc, funcBean.shareDesc) &&
                Objects.equals(status, funcBean.status);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares. Adding a field to one without the other would
        // let equal beans produce different hash codes.
        return Objects.hash(createTime, updateTime, deleted, id, appId, positionCode,
                imgUrl, title, linkUrl, type, shareDesc, status);
    }

    @Override
    public String toString() {
        return "FuncBean{" +
                "createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", deleted='" + deleted + '\'' +
                ", id='" + id + '\'' +
                ", appId='" + appId + '\'' +
                ", positionCode='" + positionCode + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", type='" + type + '\'' +
                ", shareDesc='" + shareDesc + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * Orders by ascending sortNo: sortNo 3 against 5 returns -2, so 3 sorts first. A sorted set
     * such as TreeSet keeps only one of two beans with the same sortNo, even when equals says they
     * differ.
     */
    @Override
    public int compareTo(FuncBean o) {
        // A null argument returns 1, placing this bean after null.
        if (o == null) {
            return 1;
        }

        return sortNo - o.sortNo;
    }
}

/*
 * Gson-mapped holder for an ad-configuration response with four top-level lists: funcs, info,
 * innerAdvert and outAdvert. Each list is read into a typed nested bean. Info entries group
 * channel resources under a source code, name and sort number. Out-advert entries carry a region,
 * an interval, a show count and a list of SDK placements, and those placements sort by ascending
 * priority. Every field is bound through @SerializedName, so Java fields can be renamed freely,
 * but the annotation strings must match the server's keys or the values stay at their defaults.
 */
package com.brarelor.adshell.http;

import com.google.gson.annotations.SerializedName;
import com.brarelor.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * 弃用
 */
@Deprecated
public class ADBean2 extends BaseBean {

    /**
     * The JSON key "funcs" is read into the field ce using the same element type as innerAdvert,
     * so funcs entries are parsed with exactly the same keys as inner adverts.
     */
    @SerializedName("funcs")
    private List<InnerAdvertBean> ce;
    /**
     * If a key is missing from the JSON, Gson leaves its list field null rather than empty, so
     * callers of these getters must handle null.
     */
    @SerializedName("info")
    private List<InfoBean> info;
    @SerializedName("innerAdvert")
    private List<InnerAdvertBean> inner;
    @SerializedName("outAdvert")
    private List<OutAdvertBean> out;

    public List<InnerAdvertBean> getCe() {
        return ce;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public List<InnerAdvertBean> getInner() {
        return inner;
    }

    public List<OutAdvertBean> getOut() {
        return out;
    }

    public void setCe(List<InnerAdvertBean> ce) {
        this.ce = ce;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public void setInner(List<InnerAdvertBean> inner) {
        this.inner = inner;
    }

    public void setOut(List<OutAdvertBean> out) {
        this.out = out;
    }

    @Deprecated
    public static class InfoBean extends BaseBean {

        /**
         * Source code and display name of an info group. They pass through unchanged as strings.
         */
        @SerializedName("fromCode")
        private String fromCode;
        @SerializedName("fromName")
        private String fromName;
        /**
         * The JSON key is plural ("resources") but the field and its accessors are singular
         * (resource, getResource, setResource).
         */
        @SerializedName("resources")
        private List<InfoChannelBean> resource;
        /**
         * sortNo is a primitive, so an absent or null key leaves it at 0.
         */
        @SerializedName("sortNo")
        private int sortNo;

        public String getFromCode() {
            return fromCode;
        }

        public String getFromName() {
            return fromName;
        }

        public List<InfoChannelBean> getResource() {
            return resource;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setFromCode(String fromCode) {
            this.fromCode = fromCode;
        }

        public void setFromName(String fromName) {
            this.fromName = fromName;
        }

        public void setResource(List<InfoChannelBean> resource) {
            this.resource = resource;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }
    }

    @Deprecated
    public static class InfoChannelBean extends BaseBean {
        /**
         * Both fields are public as well as having accessors, so code can write them without going
         * through the setters.
         */
        @SerializedName("resCode")
        public String resCode;
        @SerializedName("resName")
        public String resName;

        /**
         * The parameters run name first, then code, which is the reverse of the field order. For
         * example, new InfoChannelBean("News", "n1") sets resName to "News" and resCode to "n1".
         * With no no-argument constructor, Gson builds instances without running this constructor.
         */
        public InfoChannelBean(String resName, String resCode) {
            this.resCode = resCode;
            this.resName = resName;
        }

        public String getResCode() {
            return resCode;
        }

        public String getResName() {
            return resName;
        }

        public void setResCode(String resCode) {
            this.resCode = resCode;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }
    }

    @Deprecated
    public static class InnerAdvertBean extends BaseBean {

        /**
         * The JSON key btText becomes buttonTxt and deepLink becomes deeplink. Only the annotation
         * strings matter for parsing.
         */
        @SerializedName("btText")
        private String buttonTxt;
        @SerializedName("deepLink")
        private String deeplink;
        @SerializedName("desc")
        private String desc;
        @SerializedName("imgUrl")
        private String imgUrl;

        @SerializedName("title")
        private String title;
        /**
         * type and url are kept as raw strings. No value set or format is enforced here.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;

        public String getButtonTxt() {
            return buttonTxt;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setButtonTxt(String buttonTxt) {
            this.buttonTxt = buttonTxt;
        }

        public void setDeeplink(String deeplink) {
            this.deeplink = deeplink;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    @Deprecated
    public static class OutAdvertBean extends BaseBean {

        @SerializedName("adList")
        private List<OutADListBean> adList;
        @SerializedName("city")
        private String city;
        /**
         * intervalTime and showNum are ints and default to 0 when absent. The unit of the interval
         * is not stated.
         */
        @SerializedName("intervalTime")
        private int intervalTime;
        @SerializedName("province")
        private String province;
        @SerializedName("showNum")
        private int showNum;
        @SerializedName("type")
        private String type;

        public List<OutADListBean> getAdList() {
            return adList;
        }

        public String getCity() {
            return city;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public String getProvince() {
            return province;
        }

        public int getShowNum() {
            return showNum;
        }

        public String getType() {
            return type;
        }

        public void setAdList(List<OutADListBean> adList) {
            this.adList = adList;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setShowNum(int showNum) {
            this.showNum = showNum;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    @Deprecated
    public static class OutADListBean extends BaseBean implements Comparable<OutADListBean> {

        @SerializedName("height")
        private int height;

        @SerializedName("priority")
        private int priority;
        @SerializedName("sdkPlaceId")
        private String sdkPlaceId;
        /**
         * The JSON key adSource is read into source, while sdkPlaceId keeps its own name.
         */
        @SerializedName("adSource")
        private String source;
        @SerializedName("width")
        private int width;

        /**
         * A null argument returns 1, so any placement compares greater than null. Otherwise the
         * result is the priority difference: priorities 1 and 3 give 1 - 3 = -2, which puts the
         * priority-1 placement first when sorted.
         */
        @Override
        public int compareTo(OutADListBean o) {
            if (o == null) {
                return 1;
            }
            return this.priority - o.getPriority();
        }

        public int getHeight() {
            return height;
        }

        public int getPriority() {
            return priority;
        }

        public String getSdkPlaceId() {
            return sdkPlaceId;
        }

        public String getSource() {
            return source;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setSdkPlaceId(String sdkPlaceId) {
            this.sdkPlaceId = sdkPlaceId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            // Prints the source, size, priority and placement id, for logging a placement in one
            // line.
            return "OutADListBean{" +
                    "source='" + source + '\'' +
                    ", height=" + height +
                    ", width=" + width +
                    ", priority=" + priority +
                    ", sdkPlaceId='" + sdkPlaceId + '\'' +
                    '}';
        }
    }
}

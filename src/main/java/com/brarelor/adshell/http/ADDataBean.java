/*
 * Gson-mapped ad configuration records. The outer bean holds a record's metadata strings plus a
 * jsonData string that is kept raw rather than parsed into nested objects. The nested types model
 * the ad layout: Ad groups a splash placement, a table placement, a template list and an inner
 * list. Splash, table and template entries share SplashAndTableAd, which holds a show count, a
 * long interval and a list of ListAd. Inner entries use InnerAd with InnerListAd items. Both item
 * types sort by ascending sortNum, so a sorted list puts the lowest sortNum first.
 */
package com.brarelor.adshell.http;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.brarelor.baselib.base.bean.BaseBean;

import java.util.List;

public class ADDataBean extends BaseBean {

    @SerializedName("createTime")
    private String createTime;
    private String updateTime;
    /**
     * deleted is held as a String, not a boolean, so whatever text the server sends is kept as-is.
     */
    private String deleted;
    private String id;
    private String appId;
    private String advertName;
    private String appStoreId;
    @SerializedName("appStoreName")
    private String appStoreName;
    /**
     * jsonData stays an unparsed string. Any structure inside it must be deserialized separately
     * by whoever reads it.
     */
    @SerializedName("jsonData")
    private String jsonData;

    public String getAdvertName() {
        return advertName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppStoreId() {
        return appStoreId;
    }

    public String getAppStoreName() {
        return appStoreName;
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

    public String getJsonData() {
        return jsonData;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppStoreId(String appStoreId) {
        this.appStoreId = appStoreId;
    }

    public void setAppStoreName(String appStoreName) {
        this.appStoreName = appStoreName;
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

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Includes every field, jsonData among them, so a log line carries the whole raw payload.
        return "ADDataBean{" +
                "createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", deleted='" + deleted + '\'' +
                ", id='" + id + '\'' +
                ", appId='" + appId + '\'' +
                ", advertName='" + advertName + '\'' +
                ", appStoreId='" + appStoreId + '\'' +
                ", appStoreName='" + appStoreName + '\'' +
                ", jsonData='" + jsonData + '\'' +
                '}';
    }

    /**
     * Top-level layout of placements. splash and table are single objects, while template and
     * inner are lists. Each is null when its key is absent.
     */
    public static class Ad extends BaseBean {

        @SerializedName("inner")
        private List<InnerAd> inner;
        @SerializedName("splash")
        private SplashAndTableAd splash;
        @SerializedName("table")
        private SplashAndTableAd table;
        /**
         * Template entries reuse SplashAndTableAd, so they are parsed with the same keys (adList,
         * intervalTime, position, showNum) as splash and table.
         */
        @SerializedName("template")
        private List<SplashAndTableAd> template;

        public List<InnerAd> getInner() {
            return inner;
        }

        public SplashAndTableAd getSplash() {
            return splash;
        }

        public SplashAndTableAd getTable() {
            return table;
        }

        public List<SplashAndTableAd> getTemplate() {
            return template;
        }

        public void setInner(List<InnerAd> inner) {
            this.inner = inner;
        }

        public void setSplash(SplashAndTableAd splash) {
            this.splash = splash;
        }

        public void setTable(SplashAndTableAd table) {
            this.table = table;
        }

        public void setTemplate(List<SplashAndTableAd> template) {
            this.template = template;
        }

        @Override
        public String toString() {
            return "Ad{" +
                    "splash=" + splash +
                    ", table=" + table +
                    ", template=" + template +
                    ", inner=" + inner +
                    '}';
        }


    }

    /**
     * A positioned group of inner ads. Its list comes from the key adList and its count from
     * showNum.
     */
    public static class InnerAd extends BaseBean {
        @SerializedName("adList")
        private List<InnerListAd> list;
        /**
         * num is a primitive read from showNum and defaults to 0 when the key is absent.
         */
        @SerializedName("showNum")
        private int num;
        @SerializedName("position")
        private String position;

        public List<InnerListAd> getList() {
            return list;
        }

        public int getNum() {
            return num;
        }

        public String getPosition() {
            return position;
        }

        public void setList(List<InnerListAd> list) {
            this.list = list;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        @Override
        public String toString() {
            return "InnerAd{" +
                    "list=" + list +
                    ", num=" + num +
                    ", position='" + position + '\'' +
                    '}';
        }
    }

    /**
     * An item inside an inner ad group. Items sort by sortNum through compareTo.
     */
    public static class InnerListAd extends BaseBean implements Comparable<InnerListAd> {
        @SerializedName("sortNum")
        private int sortNum;
        /**
         * source has no annotation, so it reads the JSON key "source".
         */
        private String source;
        /**
         * The key advertName is read into name, linkUrl into url and shareDesc into desc, so the
         * Java names differ from the JSON keys.
         */
        @SerializedName("advertName")
        private String name;
        @SerializedName("imgUrl")
        private String img;
        @SerializedName("title")
        private String title;
        @SerializedName("linkUrl")
        private String url;
        @SerializedName("type")
        private String type;
        @SerializedName("shareDesc")
        private String desc;

        /**
         * An explicit no-argument constructor, so Gson and callers can build an empty item and
         * fill it through the setters.
         */
        public InnerListAd() {

        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getSource() {
            return source;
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

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setSource(String source) {
            this.source = source;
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

        /**
         * A null argument returns 1, so any item ranks above null. Otherwise the result is the
         * sortNum difference: sortNum 2 against 5 gives -3, so the item with 2 sorts first.
         */
        @Override
        public int compareTo(InnerListAd o) {
            if (o == null) {
                return 1;
            }
            return this.sortNum - o.sortNum;
        }

        @Override
        public String toString() {
            return "InnerListAd{" +
                    "sortNum=" + sortNum +
                    ", source='" + source + '\'' +
                    ", name='" + name + '\'' +
                    ", img=" + img +
                    ", title=" + title +
                    ", url=" + url +
                    ", type=" + type +
                    ", desc=" + desc +
                    '}';
        }
    }

    /**
     * Shared shape for the splash, table and template placements: a position, a show count, an
     * interval and a candidate ad list.
     */
    public static class SplashAndTableAd extends BaseBean {
        @SerializedName("adList")
        private List<ListAd> list;
        /**
         * intervalTime is a long here, and it defaults to 0 when absent.
         */
        @SerializedName("intervalTime")
        private long intervalTime;
        @SerializedName("position")
        private String position;
        @SerializedName("showNum")
        private int num;

        public long getIntervalTime() {
            return intervalTime;
        }

        public int getNum() {
            return num;
        }

        public List<ListAd> getList() {
            return list;
        }

        public String getPosition() {
            return position;
        }

        public void setIntervalTime(long intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setList(List<ListAd> list) {
            this.list = list;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        @Override
        public String toString() {
            // Prints num, intervalTime and the list but leaves out position. intervalTime is shown
            // inside quotes even though it is a number.
            return "SplashAndTableAd{" +
                    "num=" + num +
                    ", intervalTime='" + intervalTime + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * One candidate ad within a splash, table or template placement, ordered by sortNum.
     */
    public static class ListAd extends BaseBean implements Comparable<ListAd> {
        @SerializedName("advertKey")
        private String advertKey;
        /**
         * The JSON key supplierKey is read into source, while advertKey, height, sortNum and width
         * keep their own names.
         */
        @SerializedName("supplierKey")
        private String source;
        @SerializedName("height")
        private int height;
        @SerializedName("sortNum")
        private int sortNum;
        @SerializedName("width")
        private int width;

        /**
         * The argument order is sortNum, source, advertKey, height, width. For example, new
         * ListAd(1, "s", "k", 100, 200) sets height to 100 and width to 200. There is no
         * no-argument constructor.
         */
        public ListAd(int sortNum, String source, String advertKey, int height, int width) {
            this.sortNum = sortNum;
            this.source = source;
            this.advertKey = advertKey;
            this.height = height;
            this.width = width;
        }

        public String getAdvertKey() {
            return advertKey;
        }

        public int getHeight() {
            return height;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getSource() {
            return source;
        }

        public int getWidth() {
            return width;
        }

        public void setAdvertKey(String advertKey) {
            this.advertKey = advertKey;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * A null argument returns 1. Otherwise the result is this.sortNum minus o.sortNum, giving
         * ascending order: sortNum 3 against 1 gives 2, so the other item comes first.
         */
        @Override
        public int compareTo(ListAd o) {

            if (o == null) {
                return 1;
            }
            return this.sortNum - o.sortNum;
        }

        @NonNull
        @Override
        public String toString() {
            // The label printed is "SplashListAd" rather than the class name, which is what
            // appears in log output.
            return "SplashListAd{" +
                    "sortNum=" + sortNum +
                    ", source='" + source + '\'' +
                    ", advertKey='" + advertKey + '\'' +
                    ", height=" + height +
                    ", width=" + width +
                    '}';
        }
    }
}

/*
 * Holds one sign's English key, Chinese name, start and end dates as month.day strings, and an int
 * id. The fields are public and not final, so the getters return whatever was last assigned, not
 * only what the constructor set.
 */
package app.zodiac;

public class ConstellationInfo {
    public String englishName;
    public String chineseName;
    public String startDate;
    public String endDate;
    public int id;

    public ConstellationInfo(String englishName, String chineseName, String startDate, String endDate, int id) {
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.id = id;
    }

    // Getter 方法
    public String getEnglishName() {
        return englishName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }
}

/*
 * Converts between three forms a sign takes here: a Chinese name, an English key string and a
 * ConstellationIds value. Both methods match exact, case-sensitive strings and return a fixed
 * fallback instead of throwing on null or unknown input.
 */
package app.zodiac;

import app.resources.ConstellationIds;

public class ConstellationNames {


    /**
     * Each Chinese-to-English pair here matches the one initConstellations stores, and every
     * result, fallbacks included, is a key of ConstellationRepository's map.
     */
    public static String toEnglishName(String chineseName) {
        // Null gives aquarius, while an unmatched non-null name gives sagittarius through the
        // default, so the two missing cases do not share a fallback.
        if (chineseName == null) {
            return "aquarius";
        }
        switch (chineseName){
            case "摩羯座": return "capricorn";
            case "水瓶座": return "aquarius";
            case "双鱼座": return "pisces";
            case "白羊座": return "aries";
            case "金牛座": return "gemini";
            case "双子座": return "cancer";
            case "巨蟹座": return "leo";
            case "狮子座": return "virgo";
            case "处女座": return "libra";
            case "天秤座": return "taurus";
            case "天蝎座": return "scorpio";
            // This case has no body and falls into default, so this name and every unmatched
            // string both return sagittarius.
            case "射手座":
            default: return "sagittarius";
        }
    }

    /**
     * Accepts the keys toEnglishName and getConstellationByDate produce. Null and any other
     * string, including a differently cased key such as Capricorn, give
     * ConstellationIds.capricorn.
     */
    public static int toConstellationId(String key) {
        if (key == null){
            return ConstellationIds.capricorn;
        }
        switch (key){
            case "capricorn": return ConstellationIds.capricorn;
            case "aquarius": return ConstellationIds.aquarius;
            case "pisces": return ConstellationIds.pisces;
            case "aries": return ConstellationIds.aries;
            case "gemini": return ConstellationIds.gemini;
            case "cancer": return ConstellationIds.cancer;
            case "leo": return ConstellationIds.leo;
            case "virgo": return ConstellationIds.virgo;
            case "libra": return ConstellationIds.libra;
            case "taurus": return ConstellationIds.taurus;
            case "scorpio": return ConstellationIds.scorpio;
            case "sagittarius": return ConstellationIds.sagittarius;
            default:
                return ConstellationIds.capricorn;
        }
    }
}

/*
 * A mutable value holder for one day: a lunar-date text, a display date, and two word lists, one
 * of things the day suits and one of things to avoid. The constructor and setters reject null
 * arguments through Kotlin's Intrinsics checks. equals and hashCode both cover all four fields, so
 * two instances built from equal values match. toString labels the two lists yi and ji.
 */
package calendar.lunar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Lunar {
    public String lunar;
    public String date;
    public List<String> suitable;
    public List<String> avoid;

    /**
     * A null for any argument throws at once, before any field is set. The check for the two lists
     * reports them under the names yi and ji.
     */
    public Lunar(String lunar, String date, List<String> suitable, List<String> avoid) {
        Intrinsics.checkNotNullParameter(lunar, "lunar");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(suitable, "yi");
        Intrinsics.checkNotNullParameter(avoid, "ji");
        this.lunar = lunar;
        this.date = date;
        this.suitable = suitable;
        this.avoid = avoid;
    }

    public final String getDate() {
        return this.date;
    }

    public final List<String> getAvoid() {
        return this.avoid;
    }

    public final String getLunar() {
        return this.lunar;
    }

    public final List<String> getSuitable() {
        return this.suitable;
    }

    /**
     * This checks for null like the constructor does. The fields are public, though, so a direct
     * assignment skips the check.
     */
    public final void setAvoid(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.avoid = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lunar)) {
            return false;
        }
        Lunar lunarData = (Lunar) obj;
        if (!Intrinsics.areEqual(this.lunar, lunarData.lunar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, lunarData.date)) {
            return false;
        }
        // List equality compares elements in order, so [a, b] and [b, a] are unequal.
        if (!Intrinsics.areEqual(this.suitable, lunarData.suitable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avoid, lunarData.avoid)) {
            return false;
        }
        return true;
    }

    public final void setLunar(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lunar = str;
    }

    public final void setSuitable(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.suitable = list;
    }

    @Override
    public int hashCode() {
        // The hash folds the four field hashes with multiplier 31, as ((lunar*31 + date)*31 +
        // suitable)*31 + avoid, in wrapping int arithmetic. It uses the same fields as equals, so
        // equal objects hash alike.
        return (((((this.lunar.hashCode() * 31) + this.date.hashCode()) * 31) + this.suitable.hashCode()) * 31) + this.avoid.hashCode();
    }

    @Override
    public String toString() {
        return "LunarData(lunar=" + this.lunar + ", date=" + this.date + ", yi=" + this.suitable + ", ji=" + this.avoid + ")";
    }
}

/*
 * Immutable result of the reward request as built by RewardResultTask. It holds the reward number,
 * tips, type and amount, plus whether an ad is offered and that ad's amount, rit and task key.
 * Equality and hashing cover all eight fields; two null strings are equal, and a null string
 * hashes as 0.
 */
package alvenix.task;

import java.util.Objects;

public final class RewardModel {
    public final int rewardNo;
    public final String rewardTips;
    public final String rewardType;
    public final int rewardAmount;
    /**
     * Comes from the response's is_ad field, which is false when absent.
     */
    public final boolean showAd;
    public final int adAmount;
    public final int adRit;
    public final String adTaskKey;

    /**
     * Fields are stored as given. RewardResultTask never passes a null adTaskKey, and rewardTips
     * and rewardType come from optString, which yields an empty string rather than null for an
     * absent key.
     */
    public RewardModel(int rewardNo, String rewardTips, String rewardType, int rewardAmount, boolean showAd,
            int adAmount, int adRit, String adTaskKey) {
        this.rewardNo = rewardNo;
        this.rewardTips = rewardTips;
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
        this.showAd = showAd;
        this.adAmount = adAmount;
        this.adRit = adRit;
        this.adTaskKey = adTaskKey;
    }

    /**
     * RewardCallback treats 0 as success when it reports the show event.
     */
    public int getRewardNo() {
        return rewardNo;
    }

    public String getRewardTips() {
        return rewardTips;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean getShowAd() {
        return showAd;
    }

    public int getAdAmount() {
        return adAmount;
    }

    public int getAdRit() {
        return adRit;
    }

    public String getAdTaskKey() {
        return adTaskKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardModel)) {
            return false;
        }
        RewardModel other = (RewardModel) o;
        return rewardNo == other.rewardNo && Objects.equals(rewardTips, other.rewardTips)
                && Objects.equals(rewardType, other.rewardType) && rewardAmount == other.rewardAmount
                && showAd == other.showAd && adAmount == other.adAmount && adRit == other.adRit
                && Objects.equals(adTaskKey, other.adTaskKey);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and lets int overflow wrap. For
        // example, rewardNo 1 with every other field zero, false or null gives 31^7, which exceeds
        // the int range and wraps.
        int result = rewardNo * 31;
        result = (result + (rewardTips != null ? rewardTips.hashCode() : 0)) * 31;
        result = ((result + (rewardType != null ? rewardType.hashCode() : 0)) * 31 + rewardAmount) * 31;
        result = (((result + (showAd ? 1 : 0)) * 31 + adAmount) * 31 + adRit) * 31;
        return result + (adTaskKey != null ? adTaskKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RedDoneModel(rewardNo=" + rewardNo + ", rewardTips=" + rewardTips + ", rewardType=" + rewardType
                + ", rewardAmount=" + rewardAmount + ", showAd=" + showAd + ", adAmount=" + adAmount + ", adRit="
                + adRit + ", adTaskKey=" + adTaskKey + ")";
    }
}

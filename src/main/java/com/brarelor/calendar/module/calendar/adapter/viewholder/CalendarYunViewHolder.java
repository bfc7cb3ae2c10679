/*
 * Fills a daily fortune card from ConstellationRepository's daily bean and an optional share entry
 * from the bound menu item. Five scores are shown as raw text and then parsed. Each score picks an
 * icon by an 80-point cut, the overall score and the four areas pick a label or description by
 * score bands, and the overall score also drives the progress bar. The share row uses the menu's
 * first func: tapping it turns that func into an InnerListAd for AdClickHandler and reports the
 * func's title to Umeng analytics through reportAction.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.calendar.CalendarMenu;
import app.resources.ConstellationIds;
import app.resources.ViewIds;
import app.util.GlideUtils;
import app.zodiac.ConstellationRepository;

import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;
import com.brarelor.calendar.module.calendar.bean.ConstellationJuHeBean;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.brarelor.calendar.weight.MyProgressBar;
import com.umeng.analytics.MobclickAgent;

import ads.AdClickHandler;

import java.util.HashMap;
import java.util.Map;

public class CalendarYunViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    /**
     * Score texts show the bean's values as given; the level and description texts are picked from
     * score bands in bindData.
     */
    public final TextView allScoreText;
    public final TextView allLevelText;
    public final TextView moneyScoreText;
    public final TextView moneyDescText;
    public final TextView healthScoreText;
    public final TextView healthDescText;
    public final TextView workScoreText;
    public final TextView workDescText;
    public final TextView loveScoreText;
    public final TextView loveDescText;
    public final MyProgressBar scoreProgress;
    /**
     * Each icon switches between the good and normal images according to its own score.
     */
    public final AppCompatImageView allIcon;
    public final AppCompatImageView moneyIcon;
    public final AppCompatImageView healthIcon;
    public final AppCompatImageView workIcon;
    public final AppCompatImageView loveIcon;
    public final TextView titleText;
    /**
     * Share row built from the menu's first func; it is hidden when the menu has none.
     */
    public final LinearLayout shareContainer;
    public final ImageView shareImage;
    public final TextView shareDescText;

    public CalendarYunViewHolder(@NonNull View itemView) {
        super(itemView);

        allScoreText = itemView.findViewById(ViewIds.allScoreText);
        allLevelText = itemView.findViewById(ViewIds.allLevelText);
        moneyScoreText = itemView.findViewById(ViewIds.moneyScoreText);
        moneyDescText = itemView.findViewById(ViewIds.moneyDescText);
        healthScoreText = itemView.findViewById(ViewIds.healthScoreText);
        healthDescText = itemView.findViewById(ViewIds.healthDescText);
        workScoreText = itemView.findViewById(ViewIds.workScoreText);
        workDescText = itemView.findViewById(ViewIds.workDescText);
        loveScoreText = itemView.findViewById(ViewIds.loveScoreText);
        loveDescText = itemView.findViewById(ViewIds.loveDescText);
        scoreProgress = itemView.findViewById(ViewIds.scoreProgress);
        allIcon = itemView.findViewById(ViewIds.allIcon);
        moneyIcon = itemView.findViewById(ViewIds.moneyIcon);
        healthIcon = itemView.findViewById(ViewIds.healthIcon);
        workIcon = itemView.findViewById(ViewIds.workIcon);
        loveIcon = itemView.findViewById(ViewIds.loveIcon);
        titleText = itemView.findViewById(ViewIds.titleText);

        shareContainer = itemView.findViewById(ViewIds.shareContainer);
        shareImage = itemView.findViewById(ViewIds.shareImage);
        shareDescText = itemView.findViewById(ViewIds.shareDescText);
    }

    /**
     * Sends Umeng event "id_main" with one parameter, key_main_action, set to the given action.
     * The share click passes the func title, so a func titled Share reports key_main_action =
     * Share.
     */
    public final void reportAction(String action) {
        Map<String, String> params = new HashMap<>();
        params.put("key_main_action", action);
        MobclickAgent.onEvent(itemView.getContext(), "id_main", params);

    }

    @Override
    public void bindData(CalendarMenu calendarMenu, int position) {
        // When the repository has no daily bean, none of the fortune views are touched, so a
        // recycled holder keeps whatever the previous bind showed.
        ConstellationJuHeBean constellationJuHeBean = ConstellationRepository.getInstance().getDailyBean();
        if (constellationJuHeBean != null) {
            // Raw strings are set before parsing, so they appear even when a value is not a
            // number.
            allScoreText.setText(constellationJuHeBean.getAll());
            moneyScoreText.setText(constellationJuHeBean.getMoney());
            healthScoreText.setText(constellationJuHeBean.getHealth());
            workScoreText.setText(constellationJuHeBean.getWork());
            loveScoreText.setText(constellationJuHeBean.getLove());
            try {
                // All five scores are parsed before any view changes. One null or non-numeric
                // value throws NumberFormatException and jumps to the catch, which leaves the
                // icons and the progress bar as they were.
                int allScore = Integer.parseInt(constellationJuHeBean.getAll());
                int moneyScore = Integer.parseInt(constellationJuHeBean.getMoney());
                int healthScore = Integer.parseInt(constellationJuHeBean.getHealth());
                int workScore = Integer.parseInt(constellationJuHeBean.getWork());
                int loveScore = Integer.parseInt(constellationJuHeBean.getLove());

                // Cut at 80: a score of 80 gets the good icon and 79 gets the normal one.
                allIcon.setImageResource(allScore >= 80 ? ConstellationIds.iconGood : ConstellationIds.iconNormal);
                moneyIcon.setImageResource(moneyScore >= 80 ? ConstellationIds.iconGood : ConstellationIds.iconNormal);
                healthIcon.setImageResource(healthScore >= 80 ? ConstellationIds.iconGood : ConstellationIds.iconNormal);
                workIcon.setImageResource(workScore >= 80 ? ConstellationIds.iconGood : ConstellationIds.iconNormal);
                loveIcon.setImageResource(loveScore >= 80 ? ConstellationIds.iconGood : ConstellationIds.iconNormal);
                // The overall label has five bands: 90 and up, 80–89, 70–79, 60–69 and below 60. A
                // score of 75 gets the third label.
                if (allScore >= 90) {
                    allLevelText.setText("大吉");
                } else if (allScore >= 80) {
                    allLevelText.setText("小吉");
                } else if (allScore >= 70) {
                    allLevelText.setText("中庸");
                } else if (allScore >= 60) {
                    allLevelText.setText("小心");
                } else {
                    allLevelText.setText("拜神");
                }
                // The progress bar takes the overall score unchanged.
                scoreProgress.setProgress(allScore);

                // Money, work and love use four bands (90, 80, 70 and below); health uses three
                // (90, 80 and below), so a health score of 75 gets the last health description.
                if (moneyScore >= 90) {
                    moneyDescText.setText("行业顺利，财源滚滚");
                } else if (moneyScore >= 80) {
                    moneyDescText.setText("行业平缓，谨慎投资");
                } else if (moneyScore >= 70) {
                    moneyDescText.setText("财路不顺，不利前行");
                } else {
                    moneyDescText.setText("财路不顺，谨慎前行");
                }

                if (healthScore >= 90) {
                    healthDescText.setText("身体健康，保持锻炼");
                } else if (healthScore >= 80) {
                    healthDescText.setText("行业波及，保持锻炼");
                } else {
                    healthDescText.setText("身体重要，注意身体");
                }

                if (workScore >= 90) {
                    workDescText.setText("工作顺利，惊喜随身");
                } else if (workScore >= 80) {
                    workDescText.setText("工作顺利，干劲十足");
                } else if (workScore >= 70) {
                    workDescText.setText("工作不顺，注意身体");
                } else {
                    workDescText.setText("工作不顺，赶紧考虑");
                }

                if (loveScore >= 90) {
                    loveDescText.setText("感情顺利，心情愉快");
                } else if (loveScore >= 80) {
                    loveDescText.setText("相处融洽，感情升温");
                } else if (loveScore >= 70) {
                    loveDescText.setText("感情平淡，心静止水");
                } else {
                    loveDescText.setText("感情不顺，认真工作");
                }

            } catch (Exception e) {
                // The fallback uses the 80–89 overall label and each area's 90-and-up description;
                // the score texts set above stay as given.
                allLevelText.setText("小吉");
                moneyDescText.setText("行业顺利，财源滚滚");
                workDescText.setText("工作顺利，惊喜随身");
                healthDescText.setText("身体健康，保持锻炼");
                loveDescText.setText("感情顺利，心情愉快");
            }

        }
        // A null func list and an empty one both hide the share row; otherwise only the first func
        // is used.
        if (calendarMenu.getFuncs() == null) {
            shareContainer.setVisibility(View.GONE);
        } else if (calendarMenu.getFuncs().size() > 0) {
            shareContainer.setVisibility(View.VISIBLE);
            // Final so that the click listener below can capture it.
            final FuncBean func = calendarMenu.getFuncs().get(0);
            shareDescText.setText(func.getShareDesc());
            GlideUtils.loadImage(shareImage, func.getImgUrl());
            // A new listener is set on each bind, so a tap always uses the func from the latest
            // bind.
            shareContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the func's title, type, image url, link url and share description
                    // onto an ad bean, hands it to AdClickHandler, then reports the tap.
                    ADDataBean.InnerListAd ad = new ADDataBean.InnerListAd();
                    ad.setTitle(func.getTitle());
                    ad.setType(func.getType());
                    ad.setImg(func.getImgUrl());
                    ad.setUrl(func.getLinkUrl());
                    ad.setDesc(func.getShareDesc());
                    AdClickHandler.getInstance().handleAdClick(ad);
                    reportAction(func.getTitle());
                }
            });
        } else {
            shareContainer.setVisibility(View.GONE);
        }

    }
}

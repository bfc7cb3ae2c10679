/*
 * Fills the constellation row from the repository's daily reading: name, date range, summary, star
 * rating and icon, plus an optional function entry taken from the menu. bindData calls refreshData
 * first, which also sets the constellation field and saves it in the repository; onItemClick then
 * opens the constellation page with that same value. Choosing a sign in the selector dialog does
 * not redraw this row directly: it posts a CalendarDateChangedEvent on RxBus, and any refresh is
 * left to whatever handles that event. Taps and selections are reported to analytics through
 * reportEvent.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;
import com.brarelor.calendar.module.calendar.bean.ConstellationJuHeBean;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.brarelor.calendar.module.calendar.weight.ConstellationStarView;
import com.umeng.analytics.MobclickAgent;

import app.calendar.CalendarMenu;

import app.constellation.ui.ConstellationSelectorDialog;

import event.CalendarDateChangedEvent;

import app.resources.ViewIds;

import app.util.GlideUtils;
import app.util.RxBus;

import app.zodiac.ConstellationInfo;
import app.zodiac.ConstellationNames;
import app.zodiac.ConstellationRepository;

import ads.AdClickHandler;

import calendar.CalendarUtil;

import config.AppConfigManager;

import app.router.RouterManager;

import java.util.HashMap;
import java.util.Map;

public class CalendarConstellationViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {
    public TextView nameText;
    public TextView dateText;
    public TextView summaryText;
    public ConstellationStarView starView;
    public TextView switchButton;
    public FrameLayout layoutContainer;
    public ImageView iconView;
    public final ImageView shareIcon;
    public final TextView shareText;
    public final LinearLayout shareLayout;
    /**
     * English name of the shown constellation. Only refreshData sets it, and it is passed as the
     * route tag on click, so it keeps its old value, or stays null, when no daily reading exists.
     */
    public String constellation;

    public CalendarConstellationViewHolder(@NonNull View itemView) {
        super(itemView);
        nameText = itemView.findViewById(ViewIds.constellationName);
        dateText = itemView.findViewById(ViewIds.constellationDate);
        summaryText = itemView.findViewById(ViewIds.constellationSummary);
        starView = itemView.findViewById(ViewIds.constellationStars);
        switchButton = itemView.findViewById(ViewIds.constellationSwitch);
        layoutContainer = itemView.findViewById(ViewIds.constellationLayout);
        iconView = itemView.findViewById(ViewIds.constellationIcon);
        shareLayout = itemView.findViewById(ViewIds.constellationFuncLayout);
        shareIcon = itemView.findViewById(ViewIds.constellationFuncIcon);
        shareText = itemView.findViewById(ViewIds.constellationFuncText);
    }


    /**
     * Each call sends one "id_main" event whose "key_main_constellation" value names the action
     * taken.
     */
    public final void reportEvent(String value) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("key_main_constellation", value);
        MobclickAgent.onEvent(itemView.getContext(), "id_main", map);
    }

    @Override
    public void bindData(final CalendarMenu menu, int position) {
        refreshData();

        // Listeners are replaced on each bind, so a recycled holder does not keep one from an
        // earlier menu.
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstellationSelectorDialog dialog = new ConstellationSelectorDialog();
                dialog.show(
                        (Activity) itemView.getContext(),
                        new ConstellationSelectorDialog.OnConstellationSelectListener() {
                            @Override
                            public void onSelected(String englishName) {
                                RxBus.getInstance().post(new CalendarDateChangedEvent(4));
                                reportEvent("切换星座");
                            }
                        });
            }
        });

        // A null or empty function list hides the function entry; only the first entry is ever
        // shown.
        if (menu.getFuncs() == null) {
            shareLayout.setVisibility(View.GONE);
        } else if (menu.getFuncs().size() > 0) {
            shareLayout.setVisibility(View.VISIBLE);
            final FuncBean func = menu.getFuncs().get(0);
            shareText.setText(func.getShareDesc());
            GlideUtils.loadImage(shareIcon, func.getImgUrl());
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The function entry is wrapped as an in-list ad so its tap goes through the
                    // same click handling as ads, carrying its title, type, image, link and
                    // description.
                    ADDataBean.InnerListAd innerListAd = new ADDataBean.InnerListAd();
                    innerListAd.setTitle(func.getTitle());
                    innerListAd.setType(func.getType());
                    innerListAd.setImg(func.getImgUrl());
                    innerListAd.setUrl(func.getLinkUrl());
                    innerListAd.setDesc(func.getShareDesc());
                    AdClickHandler.getInstance().handleAdClick(innerListAd);
                    reportEvent(func.getTitle());
                }
            });
        } else {
            shareLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(CalendarMenu menu, int position) {
        // The base handling runs first; navigation then uses whatever constellation the last
        // refreshData produced.
        super.onItemClick(menu, position);
        RouterManager.getInstance().build("/wnl/constellation")
                .withString("tag", constellation)
                .navigation();
        reportEvent("进去星座页面");
    }

    /**
     * 刷新星座数据
     */
    public final void refreshData() {
        // Nothing on screen changes when no daily reading is available.
        ConstellationJuHeBean juHeBean = ConstellationRepository.getInstance().getDailyBean();
        if (juHeBean != null) {
            String enName = ConstellationNames.toEnglishName(juHeBean.getName());
            constellation = enName;
            // The icon is set from the mapped name before the fallback below, so it follows the
            // daily reading even when the name did not map.
            iconView.setImageResource(ConstellationNames.toConstellationId(enName));
            // When the reading's name has no English match, the sign is taken from the configured
            // calendar date instead, if a config exists.
            if (TextUtils.isEmpty(constellation)) {
                CalendarUtil config = AppConfigManager.getInstance().getConfig();
                if (config != null) {
                    constellation = ConstellationRepository.getInstance()
                            .getConstellationByDate(config.getCalendar());
                }
            }
            ConstellationRepository.getInstance().setSavedTag(constellation);
            ConstellationInfo info = ConstellationRepository.getInstance()
                    .getConstellation(constellation);
            // Text fields are only overwritten when the repository knows the sign; otherwise they
            // keep their earlier content.
            if (info != null) {
                setText(nameText, juHeBean.getName());
                StringBuilder builder = new StringBuilder();
                // A start S and end E give "S-E"; a missing end leaves a trailing dash, and a
                // missing start leaves just the end.
                if (!TextUtils.isEmpty(info.getStartDate())) {
                    builder.append(info.getStartDate()).append("-");
                }
                if (!TextUtils.isEmpty(info.getEndDate())) {
                    builder.append(info.getEndDate());
                }
                setText(dateText, builder.toString());
                summaryText.setText(juHeBean.getSummary());
                starView.updateStarAlpha(juHeBean.getNumber());
            }
        }
    }
}

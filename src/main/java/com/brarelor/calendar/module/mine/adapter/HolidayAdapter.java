/*
 * Shows holiday groups in two forms. Position 0 is a header counting down to the first holiday of
 * the group at position 1, and every later position is a card listing each holiday's date, lunar
 * date, rest span and make-up workdays. Data arrives through ListAdapter with HolidayDiff. Item 0
 * is a placeholder whose own fields the header never reads. Because the header depends on item 1,
 * onCurrentListChanged forces position 0 to rebind after each new list. View type 1001 is the
 * header and 1002 the card, and onCreateViewHolder and onBindViewHolder must agree on these codes.
 */
package com.brarelor.calendar.module.mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.calendar.module.mine.bean.HolidayBean;

import java.util.List;
import java.util.Objects;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class HolidayAdapter extends ListAdapter<HolidayBean, RecyclerView.ViewHolder> {


    /**
     * Read by the non-static HolidayListViewHolder to inflate detail rows.
     */
    public Context context;

    public HolidayAdapter(Context context, @NonNull HolidayDiff diffCallback) {
        super(diffCallback);
        this.context = context;
    }

    // The first row is a header showing the next upcoming holiday.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1001;
        } else {
            return 1002;
        }
    }

    /**
     * The header shows item 1, which the diff of item 0 does not compare, so it is bound again
     * with every new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<HolidayBean> previousList, @NonNull List<HolidayBean> currentList) {
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the branch taken always matches the holder
        // created for it.
        int viewType = getItemViewType(position);
        if (viewType == 1001) {
            // With fewer than two items there is no group to show, so the header keeps the text it
            // already had. For example, a list holding only the placeholder leaves it unbound.
            if (getItemCount() >= 2) {
                // The header uses the first detail of the group at index 1, so that group's detail
                // list must hold at least one entry, or get(0) throws.
                HolidayBean headerBean = getItem(1);
                ((HolidayHeaderViewHolder) holder).bind(headerBean.getList().get(0));
            }
        } else {
            ((HolidayListViewHolder) holder).bind(getItem(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1001) {
            return new HolidayHeaderViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layoutHolidayHeader, parent, false));
        } else {
            return new HolidayListViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layoutHolidayList, parent, false));
        }
    }

    public static class HolidayHeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView detailView;

        public HolidayHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.holidayHeaderTitle);
            detailView = itemView.findViewById(ViewIds.holidayHeaderDetail);
        }

        public void bind(HolidayBean.HolidayDetailBean detail) {
            // A null detail leaves the header's previous text in place.
            if (detail == null) return;
            titleView.setText(buildDistanceText(detail.getHoliday(), detail.getDistanceDay()));
            // Three lines: the holiday with its month, day and weekday; the rest span and day
            // count; and the make-up workdays. The text 无 stands in when getBu is null or empty.
            detailView.setText(String.format("%s: %s月%s日(%s)\n休假: %s 共%s天\n补班: %s", detail.getHoliday(), detail.getMonth(), detail.getDay(), detail.getWeekStr(), detail.getXiu(), detail.getNum(), TextUtils.isEmpty(detail.getBu()) ? "无" : detail.getBu()));
        }

        /**
         * Builds 距离 + holiday + 放假还有 + number + 天, with the holiday name set to 28 dp (the true
         * flag means dp units) and the number drawn in ARGB 0xFFA71713. For example, holiday 国庆
         * with number 5 reads 距离国庆放假还有5天. EXCLUSIVE_EXCLUSIVE keeps each span confined to the
         * appended piece.
         */
        public final SpannableStringBuilder buildDistanceText(String holiday, String number) {
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder("距离");

            ssbuilder.append(holiday, new AbsoluteSizeSpan(28, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssbuilder.append("放假还有");
            ssbuilder.append(number, new ForegroundColorSpan(0xFFA71713), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssbuilder.append("天");
            return ssbuilder;
        }
    }

    /**
     * Non-static so bind can reach the adapter's context when inflating detail rows.
     */
    public class HolidayListViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final LinearLayout itemContainer;

        public HolidayListViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.holidayTitle);
            itemContainer = itemView.findViewById(ViewIds.holidayItemContainer);
        }

        /**
         * Detail rows are rebuilt on every bind, so a recycled holder drops its earlier rows.
         */
        public void bind(HolidayBean bean) {
            itemContainer.removeAllViews();
            titleView.setText(bean.getTitle() + "假期");
            // One detail row is inflated and appended per entry, in list order.
            int size = bean.getList().size();
            List<HolidayBean.HolidayDetailBean> list = bean.getList();
            for (int i = 0; i < size; i++) {
                HolidayBean.HolidayDetailBean detail = list.get(i);
                // Inflating against itemContainer without attaching resolves the row's root
                // attributes for a LinearLayout parent. The row is then added explicitly with lp:
                // full width and wrapped height.
                View itemView = LayoutInflater.from(context).inflate(LayoutIds.layoutHolidayDetailItem, itemContainer, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView tvTitle = itemView.findViewById(ViewIds.holidayItemName);
                TextView tvDate = itemView.findViewById(ViewIds.holidayItemDate);
                TextView tvWeek = itemView.findViewById(ViewIds.holidayItemWeek);
                TextView tvNongli = itemView.findViewById(ViewIds.holidayItemLunar);
                TextView tvXiu = itemView.findViewById(ViewIds.holidayItemRest);
                TextView tvBu = itemView.findViewById(ViewIds.holidayItemWork);
                TextView tvDays = itemView.findViewById(ViewIds.holidayItemDays);

                tvTitle.setText(detail.getHoliday());
                tvDate.setText(String.format("%s月%s日", detail.getMonth(), detail.getDay()));
                tvWeek.setText(detail.getWeekStr());
                // The lunar month and day are joined directly after 农历 with no separator.
                tvNongli.setText(String.format("农历%s%s", detail.getNmonth(), detail.getNday()));
                // Rest text that is null or empty falls back to 休假: 无. The make-up row below shows
                // its raw text or 无, with no label.
                if (!TextUtils.isEmpty(detail.getXiu())) {
                    tvXiu.setText(String.format("休假: %s", detail.getXiu()));
                } else {
                    tvXiu.setText("休假: 无");
                }
                if (!TextUtils.isEmpty(detail.getBu())) {
                    tvBu.setText(detail.getBu());
                } else {
                    tvBu.setText("无");
                }
                tvDays.setText(String.format("共%s天", detail.getNum()));
                itemContainer.addView(itemView, lp);
            }
        }
    }

    public static class HolidayDiff extends DiffUtil.ItemCallback<HolidayBean> {

        @Override
        public boolean areItemsTheSame(@NonNull HolidayBean oldItem, @NonNull HolidayBean newItem) {
            // Groups are matched by title; the header's placeholder has none.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HolidayBean oldItem, @NonNull HolidayBean newItem) {
            // This is asked only for groups already matched by title; it relies on
            // HolidayBean.equals to decide whether the card is rebound.
            return oldItem.equals(newItem);
        }

    }

}

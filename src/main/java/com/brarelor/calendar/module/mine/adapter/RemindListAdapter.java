/*
 * Renders grouped reminders in a RecyclerView. Each RemindGroupData becomes one row with a header,
 * a relative-day label taken from the group's first reminder, and one inflated child view per
 * reminder in the group. ListAdapter uses RemindListDiffUtil to work out list changes,
 * onCreateViewHolder inflates the row layout, and RemindViewHolder.bind rebuilds the child views
 * on every bind. Tapping a child routes to the reminder detail page, passing that reminder as a
 * parcelable under the key "model".
 */
package com.brarelor.calendar.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.brarelor.calendar.core.db.mdoel.DBRemindModel;
import com.brarelor.calendar.module.mine.bean.RemindGroupData;

import app.router.RouterManager;

import java.util.Calendar;
import java.util.Date;

public class RemindListAdapter extends ListAdapter<RemindGroupData, RemindListAdapter.RemindViewHolder> {


    /**
     * Used for every inflation, including the child rows that bind builds for each reminder.
     */
    public final Context context;

    public RemindListAdapter(Context context, RemindListDiffUtil diffCallback) {
        super(diffCallback);
        this.context = context;
    }

    @NonNull
    @Override
    public RemindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.itemRemindList, parent, false);
        return new RemindViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RemindViewHolder holder, int position) {
        RemindGroupData item = getItem(position);
        holder.bind(item);
    }

    public class RemindViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerView;
        public final TextView dateView;
        public final LinearLayout containerLayout;

        public RemindViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(ViewIds.remindHeaderText);
            dateView = itemView.findViewById(ViewIds.remindDateText);
            containerLayout = itemView.findViewById(ViewIds.remindContainer);
        }

        public void bind(RemindGroupData remindGroupData) {
            headerView.setText(remindGroupData.getHeader());
            // A recycled holder still carries the child views of its previous group
            containerLayout.removeAllViews();
            int size = remindGroupData.getModel().size();

            if (size <= 0) {
                return;
            }

            // Only the first reminder's date feeds the label, so every reminder in the group is
            // shown under that one date.
            DBRemindModel model = remindGroupData.getModel().get(0);
            // Calendar months are zero-based, so model.month is treated as one-based and shifted down
            // by one.
            dateView.setText(formatDistanceDay(model.year, model.month - 1, model.day));

            for (int i = 0; i < size; i++) {
                // Inflated with no parent, so its layout params are supplied explicitly when it is
                // added to the container below.
                View childItemView = LayoutInflater.from(context).inflate(LayoutIds.itemRemindChild, null, false);

                TextView titleView = childItemView.findViewById(ViewIds.remindTitleText);
                TextView contentView = childItemView.findViewById(ViewIds.remindContentText);

                // Declared final so the click listener below can capture this particular reminder.
                final DBRemindModel remindChild = remindGroupData.getModel().get(i);
                titleView.setText(remindChild.type);
                // Entries titled "记事" show field text after the time, all others show field name; both
                // use hour:minute as the time prefix.
                contentView.setText(remindChild.type.equals("记事") ?
                        String.format("%s:%s %s", remindChild.hour, remindChild.minute, remindChild.text) :
                        String.format("%s:%s %s", remindChild.hour, remindChild.minute, remindChild.name));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each child gets its own listener that holds its own reminder, so a tap opens the
                // detail page for the matching entry.
                childItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterManager.getInstance()
                                .build("/wnl/remind_detail")
                                .withParcelable("model", remindChild)
                                .navigation();
                    }
                });
                containerLayout.addView(childItemView, params);
            }
        }


    }

    /**
     * Counts whole days from now to the given date; month must be zero-based, as Calendar expects.
     * set() replaces only year, month and day, so the target keeps the current time of day and the
     * difference lies close to a multiple of 86,400,000 ms. Integer division then truncates toward
     * zero. For example, tomorrow gives about 86,400,000 ms, which yields 1 and the text "1天后";
     * the same day yields 0 and "今天"; an earlier date yields a negative count in the "天后" format.
     */
    public static String formatDistanceDay(int year, int month, int day) {
        Calendar currentCalendar = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.set(year, month, day);

        Date currentDate = currentCalendar.getTime();
        Date targetDate = dateCalendar.getTime();

        long diffInMillies = targetDate.getTime() - currentDate.getTime();
        final int millisPerDay = 86400000;//也就是24*60*60*1000
        int diffInDays = (int) (diffInMillies / millisPerDay);
        return diffInDays == 0 ? "今天" : String.format("%s天后", diffInDays);
    }

    /**
     * Items are matched by comparing their reminder lists with equals, so two groups with equal
     * lists count as the same item even when their headers differ. Such a pair is then rebound
     * only if RemindGroupData.equals reports a difference.
     */
    public static class RemindListDiffUtil extends DiffUtil.ItemCallback<RemindGroupData> {
        @Override
        public boolean areItemsTheSame(@NonNull RemindGroupData oldItem, @NonNull RemindGroupData newItem) {
            return oldItem.getModel().equals(newItem.getModel());
        }

        @Override
        public boolean areContentsTheSame(@NonNull RemindGroupData oldItem, @NonNull RemindGroupData newItem) {
            return oldItem.equals(newItem);
        }
    }
}

/*
 * Shows a cancelable dialog with a three-column grid of twelve constellation tags. When the user
 * picks a tag different from the saved one, it is stored in ConstellationRepository and passed to
 * the listener. show keeps both the callback and the created dialog in fields that the item click
 * handler reads later, so clicks in a view built by buildSelectorView alone only dismiss a dialog
 * that show created.
 */
package app.constellation.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import res.StyleIds;
import app.resources.ViewIds;
import app.zodiac.ConstellationRepository;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.module.calendar.adapter.ConstellationSelectorAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConstellationSelectorDialog {

    public AlertDialog dialog;
    public OnConstellationSelectListener listener;

    public interface OnConstellationSelectListener {
        void onSelected(String constellationTag);
    }

    public void show(Activity activity, OnConstellationSelectListener callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Stored before the view is built because the click handler reads this field, not the
        // parameter.
        listener = callback;

        // A null view only comes from a null or finishing activity, which was already rejected
        // above.
        View rootView = buildSelectorView(activity);
        if (rootView == null) {
            return;
        }

        dialog = new AlertDialog.Builder(activity, StyleIds.CustomDialogStyle)
                .setView(rootView)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    public View buildSelectorView(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        View contentView = LayoutInflater.from(activity)
                .inflate(LayoutIds.dialog_constellation_selector, null);

        RecyclerView recyclerView = contentView.findViewById(ViewIds.recyclerviewdeal);
        // Three columns for twelve tags gives four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        BaseAdapter adapter = new ConstellationSelectorAdapter();
        recyclerView.setAdapter(adapter);

        List<String> list = new ArrayList<>();
        list.add("capricorn");
        list.add("aquarius");
        list.add("pisces");
        list.add("aries");
        list.add("gemini");
        list.add("cancer");
        list.add("leo");
        list.add("virgo");
        list.add("libra");
        list.add("taurus");
        list.add("scorpio");
        list.add("sagittarius");

        adapter.setItems(list);
        adapter.setItemClickListener(new BaseViewHolder.ClickListener<String>() {
            @Override
            public void onItemClick(String t, int position) {
                // Example: with saved tag "leo", a click on "leo" gives isChange false, so nothing
                // is saved or reported and the dialog just closes.
                boolean isChange = !TextUtils.equals(ConstellationRepository.getInstance().getSavedTag(), t);
                // With no listener, the new tag is not saved either.
                if (isChange && listener != null) {
                    ConstellationRepository.getInstance().setSavedTag(t);
                    listener.onSelected(t);
                }
                // The dialog closes on every click, whether the tag changed or not.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        return contentView;
    }
}

/*
 * Lists life suggestions in a RecyclerView, each row showing an icon and a short brief. Tapping a
 * row opens a LifeSuggestionDialog with the name, brief, city, weather text, temperature and
 * detail. The diff callback is supplied by the caller; WeatherLifeDiff here matches rows by name
 * and redraws them when the suggestions are no longer equal.
 */
package com.brarelor.weather.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.weather.bean.WeatherHomeBean;
import com.brarelor.weather.databinding.DialogLifeDetailBinding;
import com.brarelor.weather.view.LifeSuggestionDialog;

import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.ViewResIds;

public class WeatherLifeAdapter extends ListAdapter<WeatherHomeBean.Suggestion, WeatherLifeAdapter.WeatherLifeViewHolder> {

    public WeatherLifeAdapter(@NonNull DiffUtil.ItemCallback<WeatherHomeBean.Suggestion> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherLifeViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public WeatherLifeViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        // Rows come from the itemWeatherLife layout, whose lifeIcon and lifeBrief views the holder
        // looks up once in its constructor.
        return new WeatherLifeViewHolder(LayoutInflater.from(group.getContext()).inflate(LayoutIds.itemWeatherLife, group, false));
    }

    public static class WeatherLifeViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView brief;


        public WeatherLifeViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewResIds.lifeIcon);
            brief = itemView.findViewById(ViewResIds.lifeBrief);
        }

        public void bind(WeatherHomeBean.Suggestion suggestion) {

            // An image id of 0 falls back to the default life drawable.
            icon.setImageResource(suggestion.getImg() == 0 ? DrawableIds.lifeDefault: suggestion.getImg());
            brief.setText(suggestion.getBrief());
            // The listener is replaced on each bind, so a recycled row opens the dialog for the
            // suggestion it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog and binding are built on every tap; nothing is cached between
                    // taps.
                    Dialog detailDialog = new LifeSuggestionDialog(itemView.getContext());
                    DialogLifeDetailBinding binding = DialogLifeDetailBinding.inflate(LayoutInflater.from(itemView.getContext()), null, false);
                    binding.thirdTextView.setText(suggestion.getName() + "：" + suggestion.getBrief());
                    binding.fourthTextView.setText(suggestion.getCity() + "  " + suggestion.getWeatherText() + "  " + suggestion.getWeatherTemp());
                    binding.secondTextView.setText(suggestion.getDetail());
                    binding.firstTextView.setOnClickListener(view -> dismissDialog(detailDialog, view));
                    // The window's content is replaced with the inflated binding only after
                    // show(), and firstTextView in it acts as the close control.
                    detailDialog.show();
                    detailDialog.getWindow().setContentView(binding.getRoot());
                }

                public static void dismissDialog(Dialog detailDialog, View view) {
                    detailDialog.dismiss();
                }
            });
        }
    }

    public static class WeatherLifeDiff extends DiffUtil.ItemCallback<WeatherHomeBean.Suggestion> {

        @Override
        public boolean areContentsTheSame(@NonNull WeatherHomeBean.Suggestion oldItem, @NonNull WeatherHomeBean.Suggestion newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull WeatherHomeBean.Suggestion oldItem, @NonNull WeatherHomeBean.Suggestion newItem) {
            // Two entries are the same row when their names match, so a suggestion whose name
            // changes is treated as removed and added.
            return oldItem.getName().equals(newItem.getName());
        }
    }
}

/*
 * Shows a list of solar-term beans, with each row binding the term's name and its pub_date text
 * through view binding. The adapter keeps the list reference it was given, so changes to that list
 * appear only after the caller notifies the adapter. Tapping a row routes to the solar terms page,
 * passing the term's name under "name".
 */
package com.brarelor.calendar.module.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.calendar.databinding.ItemSolarTermsBinding;
import com.brarelor.calendar.module.mine.bean.JuHeSolarTermsBean;

import app.router.RouterManager;

import java.util.ArrayList;

public class SolarTermsAdapter extends RecyclerView.Adapter<SolarTermsAdapter.SolarTermsViewHolder> {

    public final ArrayList<JuHeSolarTermsBean> terms;

    public SolarTermsAdapter(ArrayList<JuHeSolarTermsBean> terms) {
        this.terms = terms;
    }

    @NonNull
    @Override
    public SolarTermsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemSolarTermsBinding itemSolarTermsBinding = ItemSolarTermsBinding.inflate(layoutInflater, parent, false);
        return new SolarTermsViewHolder(itemSolarTermsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SolarTermsAdapter.SolarTermsViewHolder holder, int position) {
        // position always comes from RecyclerView within getItemCount, so it indexes the list
        // directly.
        JuHeSolarTermsBean item = terms.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are created or bound.
        return terms == null ? 0 : terms.size();
    }

    public class SolarTermsViewHolder extends RecyclerView.ViewHolder {
        public final ItemSolarTermsBinding binding;

        public SolarTermsViewHolder(@NonNull ItemSolarTermsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(JuHeSolarTermsBean term) {
            binding.solarTermText.setText(term.getName());
            binding.itemText.setText(term.getPub_date());
            // The listener is replaced on every bind, so a recycled row always routes with the
            // term it currently shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.getInstance().build("/wnl/solar_terms")
                            .withString("name", term.getName())
                            .navigation();
                }
            });
        }
    }
}

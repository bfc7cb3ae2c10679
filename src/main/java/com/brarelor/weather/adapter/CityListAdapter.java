package com.brarelor.weather.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.weather.activities.CityListViewModel;
import com.brarelor.weather.bean.CityData;
import com.brarelor.weather.databinding.ItemCityBinding;
import com.brarelor.weather.databinding.ItemCityHotBinding;

/**
 * The city list's rows: the hot cities' row, and a row per city (the located one too); a tap on a
 * city hands it to the view model.
 */
public final class CityListAdapter extends ListAdapter<CityData, RecyclerView.ViewHolder> {

    private static final int TYPE_CITY = 0;
    private static final int TYPE_HOT = 1;

    private final CityListViewModel viewModel;

    public CityListAdapter(CityListViewModel viewModel) {
        super(new DiffUtil.ItemCallback<CityData>() {
            @Override
            public boolean areItemsTheSame(@NonNull CityData oldItem, @NonNull CityData newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull CityData oldItem, @NonNull CityData newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isHot() ? TYPE_HOT : TYPE_CITY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HOT) {
            ItemCityHotBinding binding = ItemCityHotBinding.inflate(inflater, parent, false);
            for (TextView city : new TextView[]{binding.cityTextFirst, binding.cityTextSecond, binding.cityTextThird,
                    binding.cityTextFourth, binding.cityTextFifth, binding.cityTextSixth, binding.cityTextSeventh,
                    binding.cityTextEighth}) {
                city.setOnClickListener(v -> viewModel.selectCity(city.getText().toString()));
            }
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        ItemCityBinding binding = ItemCityBinding.inflate(inflater, parent, false);
        return new CityHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CityHolder) {
            String city = getItem(position).getCity();
            ((CityHolder) holder).binding.cityNameText.setText(city);
            // the location row stays blank while no city has been located
            holder.itemView.setOnClickListener(TextUtils.isEmpty(city) ? null : v -> viewModel.selectCity(city));
        }
    }

    static final class CityHolder extends RecyclerView.ViewHolder {
        final ItemCityBinding binding;

        CityHolder(ItemCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package com.brarelor.weather.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.weather.bean.AddCityData;
import com.brarelor.weather.databinding.ItemWeatherAddCityBinding;
import com.brarelor.weather.databinding.ItemWeatherAddCityBottomBinding;
import com.brarelor.weather.model.AddCityViewModel;

import java.util.List;

/**
 * The add-city screen's rows: one per city (the data-binding row, which hands taps to the view
 * model), and the blank last row as the bar that turns the delete marks on and off and opens the
 * city list.
 */
public final class AddCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CITY = 0;
    private static final int TYPE_BOTTOM = 1;

    private final Activity activity;
    private final AddCityViewModel viewModel;
    private List<AddCityData> cityList;

    public AddCityAdapter(Activity activity, AddCityViewModel viewModel, List<AddCityData> cityList) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.cityList = cityList;
    }

    public List<AddCityData> getCityList() {
        return cityList;
    }

    /** The caller tells the list of the change. */
    public void setCityList(List<AddCityData> cityList) {
        this.cityList = cityList;
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == cityList.size() - 1 ? TYPE_BOTTOM : TYPE_CITY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_BOTTOM) {
            return new BottomHolder(ItemWeatherAddCityBottomBinding.inflate(inflater, parent, false));
        }
        return new CityHolder(ItemWeatherAddCityBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddCityData data = cityList.get(position);
        if (holder instanceof CityHolder) {
            ItemWeatherAddCityBinding binding = ((CityHolder) holder).binding;
            binding.setAddCityData(data);
            binding.setAddCityViewModel(viewModel);
            binding.executePendingBindings();
        } else {
            // the delete marks are on while the rows are in delete mode
            ((BottomHolder) holder).binding.leftText.setOnClickListener(v -> viewModel.setLoading(!data.isDelete()));
            ((BottomHolder) holder).binding.rightText.setOnClickListener(v -> viewModel.reset());
        }
    }

    public static final class CityHolder extends RecyclerView.ViewHolder {
        public final ItemWeatherAddCityBinding binding;

        CityHolder(ItemWeatherAddCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class BottomHolder extends RecyclerView.ViewHolder {
        public final ItemWeatherAddCityBottomBinding binding;

        BottomHolder(ItemWeatherAddCityBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package com.brarelor.weather.model;

import androidx.lifecycle.ViewModel;

import com.brarelor.weather.bean.AddCityData;

import gc.f_2;
import gc.i_2;

import hc.e_2;
import hc.g_2;

import event.AddCityEvent;

import wb.l_2;

/**
 * Funnels city-screen actions into one event stream for the UI to collect.
 */
public final class AddCityViewModel extends ViewModel {
    public final f_2<AddCityEvent> eventChannel;
    public final e_2<AddCityEvent> eventFlow;

    public AddCityViewModel() {
        // Unbounded channel (capacity -1), so o() never drops or suspends events sent from the UI
        // thread.
        eventChannel = i_2.b(-1, null, null, 6, null);
        this.eventFlow = g_2.i(eventChannel);
    }

    public final void addCity(AddCityData data) {
        l_2.f(data, "data");
        // Each action is sent as its own event; collectors of eventFlow see them in send order.
        eventChannel.o(new AddCityEvent.AddCity(data));
    }

    public final void setLoading(boolean isLoading) {
        eventChannel.o(new AddCityEvent.SetLoading(isLoading));
    }

    public final e_2<AddCityEvent> getEventFlow() {
        return eventFlow;
    }

    /**
     * @function 触发重置事件
     */
    public final void reset() {
        eventChannel.o(AddCityEvent.Reset.INSTANCE);
    }

    /**
     * @function 触发选择城市事件
     */
    public final void selectCity(String city) {
        l_2.f(city, "city");
        eventChannel.o(new AddCityEvent.SelectCity(city));
    }
}

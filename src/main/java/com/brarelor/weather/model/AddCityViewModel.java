/*
 * Publishes add-city screen actions to the UI through one conflated channel that is exposed as a
 * flow. Each public method wraps its input in an AddCityAction and offers it to the channel, so
 * callers never block and a collector that falls behind sees only the newest action.
 */
package com.brarelor.weather.model;

import androidx.lifecycle.ViewModel;

import com.brarelor.weather.bean.AddCityData;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import action.AddCityAction;

import kotlin.jvm.internal.Intrinsics;

public final class AddCityViewModel extends ViewModel {
    public final Channel<AddCityAction> eventChannel;
    /**
     * receiveAsFlow hands each action to just one collector, even when several collect at the same
     * time.
     */
    public final Flow<AddCityAction> eventFlow;

    public AddCityViewModel() {
        // Conflated channel (capacity -1): offer() never suspends, and an event not yet collected
        // gives way to the next one.
        eventChannel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);
    }

    public final void addCity(AddCityData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        eventChannel.offer(new AddCityAction.DeleteCity(data));
    }

    public final void setLoading(boolean isLoading) {
        eventChannel.offer(new AddCityAction.DeleteMode(isLoading));
    }

    public final Flow<AddCityAction> getEventFlow() {
        return eventFlow;
    }

    /**
     * @function 触发重置事件
     */
    public final void reset() {
        // Uses the shared OpenCityList singleton, so every reset emits the same object.
        eventChannel.offer(AddCityAction.OpenCityList.INSTANCE);
    }

    /**
     * @function 触发选择城市事件
     */
    public final void selectCity(String city) {
        Intrinsics.checkNotNullParameter(city, "city");
        eventChannel.offer(new AddCityAction.SelectCity(city));
    }
}

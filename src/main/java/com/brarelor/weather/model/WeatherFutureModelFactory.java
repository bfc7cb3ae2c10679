/*
 * Supplies the Lazy in WeatherFutureModel with its instance: each invoke builds a new model
 * through the synthetic constructor, and the Lazy calls it once.
 */
package com.brarelor.weather.model;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WeatherFutureModelFactory extends Lambda<WeatherFutureModel> implements Function0<WeatherFutureModel> {
    public static final WeatherFutureModelFactory INSTANCE = new WeatherFutureModelFactory();

    public WeatherFutureModelFactory() {
        super(0);
    }

    @Override
    public final WeatherFutureModel invoke() {
        return new WeatherFutureModel(null);
    }
}

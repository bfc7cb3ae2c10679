package com.brarelor.weather.model;

import vb.a_2;

import wb.m_2;

/**
 * Supplies the lazy singleton with a new WeatherFutureModel on first use.
 */
public final class WeatherFutureModelFactory extends m_2<WeatherFutureModel> implements a_2<WeatherFutureModel> {
    public static final WeatherFutureModelFactory INSTANCE = new WeatherFutureModelFactory();

    public WeatherFutureModelFactory() {
        super(0);
    }

    @Override
    public final WeatherFutureModel invoke() {
        return new WeatherFutureModel(null);
    }
}

/*
 * Kotlin no-argument function that builds a new AdProviderImpl on each invoke; MainActivity passes
 * the shared INSTANCE to LazyKt.lazy, so its ad provider is created on first use.
 */
package com.brarelor.wea.activity;

import app.ads.AdProviderImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdProviderFactory extends Lambda<AdProviderImpl> implements Function0<AdProviderImpl> {
    public static final AdProviderFactory INSTANCE = new AdProviderFactory();

    public AdProviderFactory() {
        super(0);
    }

    @Override
    public final AdProviderImpl invoke() {
        return new AdProviderImpl();
    }
}

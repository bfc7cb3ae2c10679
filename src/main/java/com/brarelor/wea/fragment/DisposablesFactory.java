/*
 * A zero-argument Kotlin function that returns a new CompositeDisposable on every invoke.
 * SettingsFragment gives the shared INSTANCE to a lazy, so each fragment builds only one
 * container.
 */
package com.brarelor.wea.fragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DisposablesFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {

    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    public DisposablesFactory() {
        super(0);
    }

    @Override
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }
}

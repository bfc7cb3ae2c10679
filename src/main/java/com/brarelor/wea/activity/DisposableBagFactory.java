/*
 * Kotlin no-argument function that returns a fresh CompositeDisposable on each invoke;
 * MainActivity passes INSTANCE to LazyKt.lazy, so its subscription bag is created on the first
 * getDisposables call and disposed in onDestroy.
 */
package com.brarelor.wea.activity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DisposableBagFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
    public static final DisposableBagFactory INSTANCE = new DisposableBagFactory();

    public DisposableBagFactory() {
        super(0);
    }

    @Override
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }
}

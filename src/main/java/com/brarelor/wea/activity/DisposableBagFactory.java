package com.brarelor.wea.activity;

import disposable.DisposableBag;

import functions.Function0;

import jvminternal.Lambda;

/**
 * Supplier for the lazily created DisposableBag in MainActivity; a single shared instance is
 * enough because it keeps no state.
 */
public final class DisposableBagFactory extends Lambda<DisposableBag> implements Function0<DisposableBag> {
    public static final DisposableBagFactory INSTANCE = new DisposableBagFactory();

    public DisposableBagFactory() {
        super(0);
    }

    @Override
    public final DisposableBag invoke() {
        return new DisposableBag();
    }
}

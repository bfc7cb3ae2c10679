package com.brarelor.wea.fragment;

import pa.b;

import vb.Function0;

import wb.Lambda;

/**
 * Factory for the lazy disposable container in SettingsFragment; every invoke call returns a new
 * instance.
 */
public final class SettingsFragment$a extends Lambda<b> implements Function0<b> {

    public static final SettingsFragment$a INSTANCE = new SettingsFragment$a();

    public SettingsFragment$a() {
        super(0);
    }

    @Override
    public final b invoke() {
        return new b();
    }
}

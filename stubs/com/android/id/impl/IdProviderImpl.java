package com.android.id.impl;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the device's own OAID provider (a system class on some phones, not in any
 * registry): the device's OAID is a random id made on first request and kept from then on.
 */
public class IdProviderImpl {

    public String getOAID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_oaid", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        return oaid;
    }
}

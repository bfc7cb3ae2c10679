/*
 * Listens for location fixes from the GPS or network provider and turns each fix into a cached
 * address. onCreate fetches the LocationManager. onStartCommand picks an enabled provider and
 * registers this service as the listener. onLocationChanged hands each non-null fix to a
 * LocationTask, which runs the Geocoder off the main thread, fills five address fields and saves
 * them as a map to AddressCache. Subscribers learn of each outcome through
 * CalendarDateChangedEvent(5) on RxBus, and onDestroy unregisters the listener and clears the
 * manager.
 */
package com.brarelor.calendar.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.log.WeatherDebugLog;
import app.util.RxBus;
import address.AddressCache;
import event.CalendarDateChangedEvent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Started service that requests location updates, reverse-geocodes each fix into an address cache,
 * and posts CalendarDateChangedEvent(5) on every outcome path shown.
 */
public class LocationService extends Service implements LocationListener {

    /**
     * Set in onCreate and cleared in onDestroy; onStartCommand dereferences it without a null
     * check, relying on onCreate having run first in the service lifecycle.
     */
    public LocationManager locationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable, so it runs only through start requests
        // handled in onStartCommand.
        return null;
    }

    @Override
    public void onDestroy() {
        WeatherDebugLog.logDebugTag("LocationService", "onDestroy()");
        if (locationManager != null) {
            // Unregisters this listener so no more fixes reach the service once it is destroyed;
            // the null check covers a manager that was never obtained.
            locationManager.removeUpdates(this);
        }
        locationManager = null;
        super.onDestroy();
    }

    /**
     * Geocoding runs in doInBackground because Geocoder lookups block on I/O; the result is the
     * five-slot address array, or null when neither location permission is granted.
     */
    public class LocationTask extends AsyncTask<Location, Integer, String[]> {
        @SuppressLint("MissingPermission")
        @Override
        public String[] doInBackground(Location... params) {
            Location currentLocation = params[0];
            // Slots stay null unless an address is found, so on an empty result or an IOException
            // the returned array holds five nulls.
            String[] addrs = new String[5];
            if (currentLocation != null) {
                double latitude = currentLocation.getLatitude();//获取纬度
                double longitude = currentLocation.getLongitude();//获取经度
                // Locale.CHINA makes the geocoder return address names localized for that locale.
                Geocoder geocoder = new Geocoder(LocationService.this, Locale.CHINA);
                try {
                    // Asks for at most one match; the call can throw IOException, which is caught
                    // below and still ends with the event being posted.
                    List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);  //得到位置信息
                        // Each null or empty field is stored as "" so the cached map never holds
                        // null values; the four checks below follow the same rule.
                        if (TextUtils.isEmpty(address.getAdminArea())) {
                            addrs[0] = "";
                        } else {
                            addrs[0] = address.getAdminArea();
                        }

                        if (TextUtils.isEmpty(address.getLocality())) {
                            addrs[1] = "";
                        } else {
                            addrs[1] = address.getLocality();
                        }

                        if (TextUtils.isEmpty(address.getSubLocality())) {
                            addrs[2] = "";
                        } else {
                            addrs[2] = address.getSubLocality();
                        }

                        if (TextUtils.isEmpty(address.getSubAdminArea())) {
                            addrs[3] = "";
                        } else {
                            addrs[3] = address.getSubAdminArea();
                        }

                        if (TextUtils.isEmpty(address.getFeatureName())) {
                            addrs[4] = "";
                        } else {
                            addrs[4] = address.getFeatureName();
                        }

                        // Slot to key mapping: admin area to province, locality to city,
                        // sub-locality to district, sub-admin area to street, feature name to
                        // city_y.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("province", addrs[0]);
                        map.put("city", addrs[1]);
                        map.put("district", addrs[2]);
                        map.put("street", addrs[3]);
                        map.put("city_y", addrs[4]);
                        AddressCache.getInstance().save(map);

                        // Posted after a successful save; the empty-result and IOException paths
                        // post it as well.
                        RxBus.getInstance().post(new CalendarDateChangedEvent(5));
                    } else {
                        RxBus.getInstance().post(new CalendarDateChangedEvent(5));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    RxBus.getInstance().post(new CalendarDateChangedEvent(5));
                }
            }

            // The permission check comes after geocoding, so the cache is written and the event
            // posted even when this returns null; null is returned only when both fine and coarse
            // permission are denied.
            if (ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            return addrs;
        }
    }


    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // Each non-null fix starts its own task, so the cache is rewritten and the event
            // posted once per fix.
            new LocationTask().execute(location);
        }
        // Logs true when the callback delivered a null location.
        WeatherDebugLog.logDebugTag("LocationService", "onLocationChanged()" + (location == null));
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @SuppressLint("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        WeatherDebugLog.logDebugTag("LocationService", "onStartCommand()");

        // Lists every provider the manager knows, whether enabled or not; enabled state is checked
        // separately below.
        List<String> providerList = locationManager.getAllProviders();

        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean net = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        WeatherDebugLog.logDebugTag("LocationService", "onStartCommand() gps = " + gps + "; net = " + net);

        // At least one of the GPS and network providers must be enabled; if both are off, it gives
        // up right away and posts the status event.
        if (!gps && !net) {
            RxBus.getInstance().post(new CalendarDateChangedEvent(5));
            // Returns the base Service start mode without registering for updates.
            return super.onStartCommand(intent, flags, startId);
        }

        if (providerList.size() > 0) {
            WeatherDebugLog.logDebugTag("LocationService", "onStartCommand()  > 0");

            // The last enabled network or gps provider of the list, or null when it has neither;
            // other providers (passive) are passed over, e.g. [network, gps, passive] gives gps.
            String locationProvider = null;
            for (String provider : providerList) {
                if ((provider.equals(LocationManager.NETWORK_PROVIDER) && net) ||
                        (provider.equals(LocationManager.GPS_PROVIDER) && gps)) {
                    locationProvider = provider;
                }
            }

            if (locationProvider != null) {
                WeatherDebugLog.logDebugTag("LocationService", "onStartCommand() locationProvider != null" + locationProvider);
                // Registers for fixes no more often than every 9000 ms and only after a move of at
                // least 2000 metres; they arrive in onLocationChanged on the calling thread's
                // looper.
                locationManager.requestLocationUpdates(locationProvider, 9000L, 2000, this);
            } else {
                WeatherDebugLog.logDebugTag("LocationService", "onStartCommand() locationProvider == null");
                // No enabled network or gps provider was found in the list, so a short toast is
                // shown and subscribers are told through the event.
                Toast.makeText(LocationService.this, "无法定位", Toast.LENGTH_SHORT).show();
                RxBus.getInstance().post(new CalendarDateChangedEvent(5));
            }
        } else {
            WeatherDebugLog.logDebugTag("LocationService", "onStartCommand() null");
            // An empty provider list is handled like a missing provider: toast plus event.
            Toast.makeText(LocationService.this, "无法定位", Toast.LENGTH_SHORT).show();
            RxBus.getInstance().post(new CalendarDateChangedEvent(5));
        }
        return super.onStartCommand(intent, flags, startId);
    }
}

package location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarelor.calendar.splash.LocationService;

import address.AddressCache;

/**
 * Where the app is: the parts of the address last found, and the request for a fix, which starts
 * the location service once the location permission is held (else asks for it).
 */
public class LocationManager {

    public static final LocationManager INSTANCE = new LocationManager();

    /** The service keeps listening once started; later requests don't start it again. */
    public boolean started;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public String getLocation(String key) {
        return AddressCache.getInstance().get(key);
    }

    public void requestLocation(Activity activity) {
        if (activity == null || started) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            return;
        }
        started = true;
        activity.startService(new Intent(activity, LocationService.class));
    }
}

package android.support.v4.app;

/**
 * Stand-in for the old Android Support Library's ActivityCompat, which ARouter 1.5.2 calls to start
 * a route's activity (AndroidX builds elsewhere get the call rewritten by Jetifier, which isn't
 * served here): the AndroidX class under the old name, so ARouter's
 * startActivity/startActivityForResult calls reach androidx.core.
 */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}

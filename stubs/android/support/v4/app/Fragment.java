package android.support.v4.app;

/**
 * Stand-in for the old Android Support Library's Fragment type (AndroidX builds elsewhere get it
 * rewritten by Jetifier, which isn't served here): arouter-compiler 1.5.2 looks it up by name when
 * it starts, and ARouter tests a route's destination against it. No route here is one.
 */
public class Fragment {
}

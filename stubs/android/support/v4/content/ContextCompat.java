/*
 * Stand-in: the old Support Library's ContextCompat, as far as SmartRefreshLayout 2.0.5 (built
 * for the Support Library) calls it: the AndroidX class under the old name.
 */
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}

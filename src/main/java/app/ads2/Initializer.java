/*
 * Hook that AdManager.init calls with the context after storing the ad config.
 */
package app.ads2;

import android.content.Context;

public interface Initializer {
    void init(Context context);

}

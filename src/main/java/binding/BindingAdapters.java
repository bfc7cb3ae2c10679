package binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import weather.WeatherMapper;

/**
 * Binding adapters of the data-binding layouts.
 */
public final class BindingAdapters {

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The weather icon for a weather code; none while the code is not known yet. */
    public static void loadIcon(ImageView view, String wid) {
        if (TextUtils.isEmpty(wid)) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(WeatherMapper.getWeatherType(wid));
        }
    }
}

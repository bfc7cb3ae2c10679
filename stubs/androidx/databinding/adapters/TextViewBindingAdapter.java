package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Stand-in for TextViewBindingAdapter of the data-binding adapters (androidx.databinding:
 * databinding-adapters, which no registry here serves): the binding adapter for android:text.
 */
public class TextViewBindingAdapter {

    /** Sets the text unless it is already shown (null counts as empty), keeping selection and cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (TextUtils.equals(text == null ? "" : text, oldText)) {
            return;
        }
        view.setText(text);
    }
}

package res;

import com.quli.zstqt.R;

/** View ids under the names their readers use. */
public final class ViewIds {
    public static final int action_image = R.id.action_image;
    public static final int blur_view = R.id.blur_view;
    public static final int cancel = R.id.cancel;
    public static final int cancel_text = R.id.cancel_text;
    public static final int confirm = R.id.confirm;
    public static final int confirm_text = R.id.confirm_text;
    public static final int contactEdit = R.id.contactEdit;
    public static final int contact_input = R.id.contact_input;
    public static final int content = R.id.content;
    public static final int contentEdit = R.id.contentEdit;
    public static final int content_frame = R.id.content_frame;
    public static final int content_input = R.id.content_input;
    public static final int countText = R.id.countText;
    public static final int desc_text = R.id.desc_text;
    public static final int feedback_divider = R.id.feedback_divider;
    public static final int icon = R.id.icon;
    public static final int icon_image = R.id.icon_image;
    public static final int loading_icon_image = R.id.loading_icon_image;
    public static final int loading_message_text = R.id.loading_message_text;
    public static final int permission_message_text = R.id.permission_message_text;
    public static final int permission_title_text = R.id.permission_title_text;
    public static final int submitButton = R.id.submitButton;
    public static final int submit_button = R.id.submit_button;
    public static final int title = R.id.title;
    public static final int titleBar = R.id.titleBar;
    public static final int title_bar = R.id.title_bar;
    public static final int webview_divider = R.id.webview_divider;
    public static final int webview_title_text = R.id.webview_title_text;
}

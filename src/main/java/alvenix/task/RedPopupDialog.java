package alvenix.task;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.quli.zstqt.R;

/**
 * The new-user red packet: its amount, an open button and a close corner. Either button closes it
 * before the listener hears of the tap.
 */
public final class RedPopupDialog extends Dialog {

    public interface PopupDialogListener {
        void onOkClick();

        void onDismiss();

        void onCloseClick();
    }

    public RedPopupDialog(Activity activity) {
        super(activity, R.style.BaseLibDialogTheme);
        setContentView(R.layout.red_packet_popup_dialog);
        setCanceledOnTouchOutside(false);
    }

    /** amount is in hundredths of a yuan. */
    public void bind(int amount, PopupDialogListener listener) {
        TextView amountText = findViewById(R.id.red_packet_amount);
        amountText.setText(getContext().getString(R.string.red_packet_amount, AmountFormatter.formatAmount(amount)));
        findViewById(R.id.red_packet_open).setOnClickListener(v -> {
            dismiss();
            listener.onOkClick();
        });
        findViewById(R.id.red_packet_close).setOnClickListener(v -> {
            dismiss();
            listener.onCloseClick();
        });
        setOnDismissListener(dialog -> listener.onDismiss());
    }
}

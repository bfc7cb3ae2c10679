package alvenix.task;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.quli.zstqt.R;

/**
 * Shows what the red packet gave: the amount (the server's hundredths of a yuan) and its tips.
 */
public final class RewardDialog extends Dialog {

    public RewardDialog(Activity activity) {
        super(activity, R.style.BaseLibDialogTheme);
        setContentView(R.layout.red_packet_reward_dialog);
        findViewById(R.id.red_packet_reward_ok).setOnClickListener(v -> dismiss());
    }

    public void showReward(RewardModel model) {
        TextView amountText = findViewById(R.id.red_packet_reward_amount);
        amountText.setText(getContext().getString(R.string.red_packet_amount,
                AmountFormatter.formatAmount(model.getRewardAmount())));
        TextView tipsText = findViewById(R.id.red_packet_reward_tips);
        tipsText.setText(model.getRewardTips());
        show();
    }
}

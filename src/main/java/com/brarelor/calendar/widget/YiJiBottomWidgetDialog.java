/*
 * Shows a bottom sheet that offers to add the almanac widget to the home screen. It reports an
 * analytics event when its view is created and another when the add button is tapped. The close
 * icon dismisses it. On Android 8.0 and later, the add button asks the launcher to pin a
 * YiJiAppWidgetProvider widget.
 */
package com.brarelor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brarelor.baselib.statistic.CustomizeStaticUtil;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class YiJiBottomWidgetDialog extends BottomSheetDialogFragment {
    public CustomizeStaticUtil statistic;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The helper is created here because onViewCreated runs after this method and reports
        // through it immediately.
        statistic = new CustomizeStaticUtil(this);
        return inflater.inflate(LayoutIds.layoutYiJiBottomDialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statistic.report("click", "桌面组件弹窗", "设置");

        AppCompatImageView iv_close = view.findViewById(ViewIds.ivClose);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the exception that a plain dismiss throws once
                // the fragment's state has been saved.
                dismissAllowingStateLoss();
            }
        });

        TextView tv_add_widget = view.findViewById(ViewIds.tvAddWidget);
        tv_add_widget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistic.report("click", "添加桌面组件", "设置");

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(requireContext());
                // The pin request always targets YiJiAppWidgetProvider, not the YiJi2 variant.
                ComponentName myProviderName = new ComponentName(requireContext(), YiJiAppWidgetProvider.class);

                // Pinning widgets from the app is only available on Android 8.0+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The extras and callback are both null, so the app receives no notice of
                    // whether pinning succeeded, and the sheet closes right after asking. On older
                    // versions the tap only reports the event, and the sheet stays open.
                    appWidgetManager.requestPinAppWidget(myProviderName, null, null);
                    dismissAllowingStateLoss();
                }
            }
        });

        // getShowsDialog is checked first, so requireDialog, which throws when there is no dialog,
        // is called only when one exists.
        if (getShowsDialog() && requireDialog() instanceof BottomSheetDialog) {
            requireDialog().setContentView(view);
        }
    }
}

package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves:
 * init completes at once (nothing is contacted); each feed is a plain fragment showing a
 * placeholder that names the feed's scene, and the text chain a single placeholder line.
 */
public class DPSdk {

    private static Context appContext;

    public static void init(Context context, String settingsAsset, DPSdkConfig config) {
        appContext = context.getApplicationContext();
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(true);
        }
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory() {
            @Override
            public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
                return new PlaceholderWidget(params.scene);
            }

            @Override
            public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
                return new PlaceholderWidget(params.scene);
            }

            @Override
            public IDPWidget createDraw(DPWidgetDrawParams params) {
                return new PlaceholderWidget(params.scene);
            }

            @Override
            public void loadTextChain(DPWidgetTextChainParams params, Callback callback) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new IDPElement() {
                    private TextView view;

                    @Override
                    public View getView() {
                        if (view == null) {
                            view = new TextView(appContext);
                            view.setText("资讯");
                            view.setBackgroundColor(params.backgroundColor);
                            view.setTextColor(params.titleTextColor);
                            view.setTextSize(params.titleTextSize);
                            view.setTypeface(params.titleTypeface);
                        }
                        return view;
                    }

                    @Override
                    public void reportShow() {
                    }
                }));
            }
        };
    }

    private static final class PlaceholderWidget implements IDPWidget {
        private final PlaceholderFragment fragment = new PlaceholderFragment();

        PlaceholderWidget(String scene) {
            Bundle args = new Bundle();
            args.putString("scene", scene);
            fragment.setArguments(args);
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void scrollToTop() {
        }

        @Override
        public void refresh() {
        }

        @Override
        public void destroy() {
        }
    }

    /** The feed's page: a grey area naming the scene. */
    public static class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(getArguments() != null ? getArguments().getString("scene", "") : "");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.DKGRAY);
            view.setBackgroundColor(0xFFECEFF1);
            return view;
        }
    }
}

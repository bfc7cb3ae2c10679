/*
 * Displays one holiday passed in through the intent. The parcelable extra under "HolidayDetail"
 * supplies the festival text and, optionally, a list of details. onCreate reads it, puts the
 * festival into two text views and, when details exist, lists them in a RecyclerView through
 * HolidayDetailAdapter.
 */
package com.brarelor.calendar.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityHolidayDetailBinding;
import com.brarelor.calendar.module.mine.adapter.HolidayDetailAdapter;
import com.brarelor.calendar.module.mine.bean.HolidayAllBean;

import app.resources.ColorRes2;
import app.resources.ViewIds;

@Deprecated
public class HolidayDetailActivity extends BaseActivity {

    @Override
    @Nullable
    public ViewBinding createViewBinding() {
        return ActivityHolidayDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBar(findViewById(ViewIds.statusBarView), ColorRes2.statusBarColor);

        // 设置关闭按钮点击事件
        findViewById(ViewIds.holidayDetailCloseButton).setOnClickListener(this::onCloseClick);

        // 初始化UI组件
        TextView arrangeDate = findViewById(ViewIds.holidayDetailArrangeDate);
        TextView holidayContent = findViewById(ViewIds.holidayDetailContent);
        TextView tipInfo = findViewById(ViewIds.holidayDetailTipInfo);
        RecyclerView detailArrangeList = findViewById(ViewIds.holidayDetailArrangeList);
        detailArrangeList.setLayoutManager(new LinearLayoutManager(this));
        
        // 获取传递过来的节假日数据
        Intent intent = getIntent();

        // A caller must put a HolidayAllBean under this exact key before starting the activity.
        HolidayAllBean holidayAllBean = intent.getParcelableExtra("HolidayDetail");

        // Both arrangeDate and holidayContent show the same getFestival text.
        arrangeDate.setText(holidayAllBean.getFestival());
        holidayContent.setText(holidayAllBean.getFestival());

        // When details is null no adapter is attached, so the list shows nothing.
        if(holidayAllBean.getDetails()!=null){
            detailArrangeList.setAdapter(new HolidayDetailAdapter(this, holidayAllBean.getDetails()));
        }

    }

    public final void setStatusBar(View view, int color) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarColor(color)//状态栏颜色
                .statusBarDarkFont(false)//黑色字体，否则白色
                .statusBarAlpha(0f)
                .init();
    }

    private void onCloseClick(View view) {
        finish();
    }
}

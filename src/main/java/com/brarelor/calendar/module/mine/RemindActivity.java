/*
 * Lists the user's reminders grouped by header, reading them from the Room table through LiveData,
 * with back and add buttons. On each change of the table, onChanged either shows the empty view or
 * calls showReminders. showReminders uses isExpired against today's date to drop past reminders,
 * builds one group per header among the rest and submits those groups to the adapter, deleting the
 * system calendar event of each expired row on the way. groupKeys is rebuilt on each call, so it
 * holds only the latest update's headers.
 */
package com.brarelor.calendar.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.AppLog;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.core.db.CalendarDatabase;
import com.brarelor.calendar.core.db.mdoel.DBRemindModel;
import com.brarelor.calendar.databinding.ActivityRemindBinding;
import com.brarelor.calendar.module.mine.adapter.RemindListAdapter;
import com.brarelor.calendar.module.mine.bean.RemindGroupData;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import resources.Colors;
import app.resources.ViewIds;

import app.log.WeatherDebugLog;
import calendarevent.CalendarEventUtils;

/**
 * Target of MineTabFragment's remind entry.
 */
@Route(path = "/wnl/remind_list")
public class RemindActivity extends BaseActivity implements View.OnClickListener {

    public RemindListAdapter remindAdapter;
    public CompositeDisposable disposables;
    public LinearLayout emptyView;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.remindBack) {
            finish();
        } else if (id == ViewIds.remindAdd || id == ViewIds.remindAddButton) {
            ARouter.getInstance().build("/wnl/remind_add").withString("type", "add").navigation();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        applyStatusBar(findViewById(ViewIds.statusBarView), Colors.statusBarBg);
        emptyView = findViewById(ViewIds.remindEmpty);

        findViewById(ViewIds.remindBack).setOnClickListener(this);
        findViewById(ViewIds.remindAdd).setOnClickListener(this);
        findViewById(ViewIds.remindAddButton).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(ViewIds.remindList);
        // A vertical, non-reversed list of groups.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        remindAdapter = new RemindListAdapter(this, new RemindListAdapter.RemindListDiffUtil());
        recyclerView.setAdapter(remindAdapter);
        // Observed with this activity as lifecycle owner, so updates arrive only while it is at
        // least started and the observer is removed on destroy.
        CalendarDatabase.getInstance(this).remindDao().observeAll().observe(this, new Observer<List<DBRemindModel>>() {
            @Override
            public void onChanged(List<DBRemindModel> dbRemindModels) {
                WeatherDebugLog.logInfo("RemindActivity ;   size = " + dbRemindModels.size());
                // A non-empty table can still show the empty view when every row is expired;
                // showReminders handles that case.
                if (dbRemindModels.size() > 0) {
                    showReminders(dbRemindModels);
                } else {
                    // With no rows at all, the list empties and the empty view appears.
                    remindAdapter.submitList(new ArrayList<>());
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public final void applyStatusBar(View statusView, int color) {
        ImmersionBar.with(this)
                .statusBarView(statusView)
                .statusBarColor(color)
                .statusBarDarkFont(false)
                .statusBarAlpha(0f)
                .init();
    }

    /**
     * The keys of the groups shown, collected again on each LiveData update.
     */
    public final Set<String> groupKeys = new HashSet<>();

    public final void showReminders(List<DBRemindModel> dbRemindModels) {
        List<RemindGroupData> remindGroupData = new ArrayList<>();

        // Today's date in the device's default time zone; Calendar.MONTH counts from 0, so 1 is
        // added to give 1 to 12 for the comparisons in isExpired.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Cleared first so headers from an earlier update do not produce groups with no rows.
        groupKeys.clear();
        final int SIZE = dbRemindModels.size();
        for (int i = 0; i < SIZE; i++) {
            DBRemindModel dbRemindModel = dbRemindModels.get(i);
            if (isExpired(dbRemindModel, year, month, day)) {
                continue;
            }
            // Duplicate headers collapse in the set, so each distinct header yields exactly one
            // group.
            groupKeys.add(dbRemindModel.header);
        }
        final int KEYSIZE = groupKeys.size();
        // Groups follow the HashSet's iteration order, not the order of the rows, and each starts
        // with an empty list.
        for (String key : groupKeys) {
            RemindGroupData groupData = new RemindGroupData();
            groupData.setHeader(key);
            groupData.setModel(new ArrayList<>());
            remindGroupData.add(groupData);
        }
        // Empty only when every row is expired, since each non-expired row adds its header.
        if (remindGroupData.size() > 0) {
            emptyView.setVisibility(View.GONE);
            // The second pass both files the rows into groups and removes the calendar events of
            // expired ones.
            modelLoop:
            for (int i = 0; i < SIZE; i++) {
                DBRemindModel dbRemindModel = dbRemindModels.get(i);
                if (isExpired(dbRemindModel, year, month, day)) {
                    // A note's system event is titled with its content; the other types' with the
                    // name.
                    if (dbRemindModel.type.equals("记事")) {
                        CalendarEventUtils.deleteEvent(this, dbRemindModel.text);
                    } else {
                        CalendarEventUtils.deleteEvent(this, dbRemindModel.name);
                    }
                    // Expired rows never reach a group.
                    continue;
                }
                // Finds the group with the same header and moves to the next row after adding it;
                // a match exists because the first pass collected this header with the same expiry
                // check.
                for (int j = 0; j < KEYSIZE; j++) {
                    RemindGroupData groupData = remindGroupData.get(j);
                    if (dbRemindModel.header.equals(groupData.getHeader())) {
                        groupData.getModel().add(dbRemindModel);
                        continue modelLoop;
                    }
                }
            }
            remindAdapter.submitList(remindGroupData);
        } else {
            // Reached only when every row is expired: the list empties and the empty view shows,
            // and no calendar events are deleted in this branch.
            remindAdapter.submitList(remindGroupData);
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    // A reminder is expired when its date lies before today's date.
    private boolean isExpired(DBRemindModel model, int year, int month, int day) {
        // Compares year, then month, then day, deciding at the first field that differs; in the
        // current year with today at month 3 day 10, month 2 day 28 is expired, month 3 day 10 is
        // not, and month 4 day 1 is not.
        if (model.year != year) {
            return model.year < year;
        }
        if (model.month != month) {
            return model.month < month;
        }
        return model.day < day;
    }

    @Nullable
    @Override
    public ViewBinding createViewBinding() {
        return ActivityRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the page pause to AppLog; onResume below reports the matching resume.
        AppLog.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.onResume(this);
    }
}

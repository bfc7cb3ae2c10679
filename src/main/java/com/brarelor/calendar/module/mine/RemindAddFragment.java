/*
 * Hosts a form that adds one reminder of three kinds, chosen by the TYPE_REMIND argument: "记事"
 * notes, "生日" birthdays, and anything else as anniversaries. initView binds the views, wires click
 * handlers and calls initDefaults, which fills today's date from the app config and hides or
 * relabels fields for the kind. The date picker and the option sheet write into the shared
 * year/month/day/hour/minute, lunar and text fields. Submit resolves WRITE_CALENDAR permission,
 * and saveRemind then checks the time and required inputs, inserts a DBRemindModel, may add a
 * system calendar event, and finishes the host activity.
 */
package com.brarelor.calendar.module.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.brarelor.baselib.base.BaseFragment;
import com.brarelor.calendar.core.db.CalendarDatabase;
import com.brarelor.calendar.core.db.mdoel.DBRemindModel;
import com.brarelor.calendar.databinding.FragmentRemindAddBinding;
import com.brarelor.calendar.weight.BottomSheetSelectDialog;
import com.brarelor.calendar.weight.timepicker.CalendarPickerDialog;

import app.resources.ViewIds;
import app.util.DeviceInfo;
import app.util.ToastUtils;
import calendar.CalendarUtil;
import config.AppConfigManager;
import calendarevent.CalendarEventUtils;
import app.util.PrefsHelper;
import lunar.LunarConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

/**
 * Public fields hold the state that initDefaults, the picker callback and saveRemind read and
 * write in turn, so the last picked value is what gets saved.
 */
public class RemindAddFragment extends BaseFragment implements  View.OnClickListener {
    public EditText nameEdit;
    public EditText eventEdit;
    public EditText noteEdit;
    public LinearLayout timeLayout;
    public LinearLayout repeatLayout;
    public LinearLayout reminderLayout;
    public TextView calendarTypeText;
    public TextView dateText;
    public TextView remindText;
    public TextView labelText;
    public TextView typeLabelText;
    public Button submitButton;
    /**
     * Set only from the arguments in initDefaults, and every branch in onClick and saveRemind
     * compares against it.
     */
    public String  remindType;                    // 提醒类型

    // 手机品牌
    public String brand;


    // 选中时间
    public int year;
    /**
     * One-based month, as shown to the user; every Calendar.set call converts back with month - 1.
     */
    public int month;
    public int day;
    public int hour;
    public int minute;
    /**
     * Lunar text for the chosen day, saved into model.week and appended to model.date.
     */
    public String lunarDate;

    // 弹窗选项
    public final String[] repeatOptions = {"不重复", "每年", "每月", "每周", "每日"};
    /**
     * Offered for birthdays and anniversaries; getAdvanceDays turns a single entry into a day
     * count, for example "提前三天" to 3.
     */
    public final String[] remindOptions = {"当天提醒", "提前一天", "提前三天", "提前一个月"};

    // 弹窗状态
    public boolean dateSelected = true; // 默认已选择
    /**
     * Becomes model.header, the text the reminder list groups by.
     */
    public String pickedDate;
    /**
     * Saved as model.lunar, 1 when the picker returned a lunar date and 0 otherwise.
     */
    public boolean lunarCalendar = false;
    public final String defaultRepeat = repeatOptions[0];

    /**
     * Mirrors the last set chosen in the option sheet; cleared before each refill, so old choices
     * never remain.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();

    // 使用Activity Result API处理权限请求
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    // 权限请求结果处理
    private void onPermissionResult(Map<String, Boolean> permissions) {
        // Saves only when the result map has a WRITE_CALENDAR entry; a denial still saves locally,
        // because the Boolean is passed as openCalendarEvent = false.
        if (permissions!=null && permissions.get(Manifest.permission.WRITE_CALENDAR)!=null){
            Boolean writeCalendarGranted = permissions.get(Manifest.permission.WRITE_CALENDAR);
            saveRemind(writeCalendarGranted);
        }
    }

    /**
     * The type is stored under "TYPE_REMIND", the same key initDefaults reads.
     */
    public static RemindAddFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE_REMIND", type);
        RemindAddFragment fragment = new RemindAddFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Needs the views bound first, so initView calls it only after every findViewById.
     */
    public final void setListeners() {
        timeLayout.setOnClickListener(this);
        repeatLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Writes to views, so it must run after setListeners in initView. The config month is
     * zero-based and gets + 1 here.
     */
    public final void initDefaults() {
        CalendarUtil config = AppConfigManager.getInstance().getConfig();
        year = config.getYear();
        month = config.getMonth() + 1;
        day = config.getDayOfMonth();
        lunarDate = config.getLunarDate();
        // The default date is the reminder's header, as a picked date's display text would be.
        pickedDate = String.format("%s年%s月%s日", year, month, day);
        // Hour and minute are formatted without padding, so 9:05 shows as "9:5" in the note date
        // text.
        hour = config.getCalendar().get(Calendar.HOUR_OF_DAY);
        minute = config.getCalendar().get(Calendar.MINUTE);
        Bundle args = getArguments();
        if (args != null) {
            remindType = args.getString("TYPE_REMIND");
            // Notes hide the advance-reminder row and the note field, and show date, lunar text
            // and time together.
            if(remindType.equals("记事")) {
                reminderLayout.setVisibility(View.GONE);
                noteEdit.setVisibility(View.GONE);
                dateText.setText(String.format("%s年%s月%s日%s %s:%s", year, month, day, lunarDate, hour, minute));
            }else if(remindType.equals("生日")) {
                eventEdit.setVisibility(View.GONE);
                noteEdit.setVisibility(View.GONE);
                typeLabelText.setText("提醒");
                remindText.setText("提前一天");
                dateText.setText(String.format("%s月%s日", month, day));
            }else{
                eventEdit.setVisibility(View.GONE);
                labelText.setText("纪念日");
                nameEdit.setHint("请输入纪念日名称");
                typeLabelText.setText("提醒");
                remindText.setText("提前一天");
                dateText.setText(String.format("%s年%s月%s日", year, month, day));
            }

        }
    }

    /**
     * openCalendarEvent only controls the system calendar event; the database insert happens
     * either way once validation passes. Each early return leaves the activity open, so the user
     * can correct the form.
     */
    public final void saveRemind(boolean openCalendarEvent) {
        Calendar calendar=Calendar.getInstance();
        // 提醒时间（精确到分钟）早于当前时间时提示
        Calendar remindTime = Calendar.getInstance();
        // Seconds are set to 59, so a reminder inside the current minute still passes: at 10:30:20
        // a pick of 10:30 becomes 10:30:59, which is not before now.
        remindTime.set(year, month - 1, day, hour, minute, 59);
        if (remindTime.before(calendar)){
            ToastUtils.showLong("提醒时间必须大于当前时间哦");
            return;
        }
        DBRemindModel model = new DBRemindModel();
        // The display date is the header the reminder list groups by.
        model.header   = TextUtils.isEmpty(pickedDate) ? "" : pickedDate;
        model.year  = year;
        model.month = month;
        model.day   = day;
        model.hour  = hour;
        model.minute    = minute;
        // The week column carries the lunar text; null becomes "".
        model.week = TextUtils.isEmpty(lunarDate) ? "" : lunarDate;
        model.lunar   = lunarCalendar? 1 : 0;
        model.type = TextUtils.isEmpty(remindType) ? "" : remindType;
        // Records the moment of saving, not the reminder time.
        model.time    = calendar.getTime().getTime();
        // The lunar text as stored above, "" when it was never set.
        model.date  = String.format("%s年%s月%s日 %s", year, month, day, model.week);
        // Blank defaults keep the fields that a kind does not fill non-null in the stored row.
        model.name   = "";
        model.repeat  = "";
        model.text  = "";
        model.note    = "";

        // Notes need only the event text; the calendar event gets 0 advance days and the repeat
        // text.
        if (remindType.equals("记事")) {
            if (eventEdit.getText().length()>0){
                model.text  = eventEdit.getText().toString();
                model.repeat = remindText.getText().toString();
                CalendarDatabase.getInstance(getActivity()).remindDao().insert(model);
                // 系统事项
                if (openCalendarEvent){
                    // Reuses the "now" Calendar; set overwrites the date and minute but keeps the
                    // current seconds and milliseconds.
                    calendar.set(year, month - 1, day, hour, minute);
                    CalendarEventUtils.addNoteEvent(getActivity(), eventEdit.getText().toString(),
                            "",calendar.getTimeInMillis(),0, remindText.getText().toString());
                }
                getActivity().finish();
            }else{
                Toast.makeText(getContext(), "记事不得为空哦", Toast.LENGTH_LONG).show();
            }

        }else if (remindType.equals("生日")) {
            // Birthdays need a name. The advance days come from remindText, which initDefaults
            // preset to "提前一天", giving 1. A comma-joined multi-choice gives 0.
            if (nameEdit.getText().length()>0){
                model.name  = nameEdit.getText().toString();
                model.repeat = remindText.getText().toString();
                CalendarDatabase.getInstance(getActivity()).remindDao().insert(model);
                // 系统事项
                if (openCalendarEvent){
                    calendar.set(year, month - 1, day, hour, minute);
                    CalendarEventUtils.addAnniversaryEvent(getActivity(), nameEdit.getText().toString(),
                            "生日",calendar.getTimeInMillis(),getAdvanceDays(remindText.getText().toString()), remindText.getText().toString());
                }
                getActivity().finish();
            }else{
                Toast.makeText(getContext(), "姓名不能为空哦", Toast.LENGTH_LONG).show();
            }
        }else{
            // Anniversaries need both a name and a note, and the note becomes the event
            // description.
            if (nameEdit.getText().length()>0 && noteEdit.getText().length()>0){
                model.name  = nameEdit.getText().toString();
                model.note    = noteEdit.getText().toString();
                model.repeat = remindText.getText().toString();
                CalendarDatabase.getInstance(getActivity()).remindDao().insert(model);
                // 系统事项
                if (openCalendarEvent) {
                    calendar.set(year, month - 1, day, hour, minute);
                    CalendarEventUtils.addAnniversaryEvent(getActivity(), nameEdit.getText().toString(),
                            noteEdit.getText().toString(),calendar.getTimeInMillis(),getAdvanceDays(remindText.getText().toString()),remindText.getText().toString());
                }
                getActivity().finish();
            }else{
                Toast.makeText(getContext(), "纪念日和备注不能为空哦", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Shown only after an earlier denial, when the "don't ask again" preference is still false.
     * Cancel dismisses without saving anything.
     */
    public final void showPermissionRationale(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("日历权限请求说明");
        builder.setMessage("由于各大平台的限制，为了更好的提供记事提醒，请提供一下日历的权限，感谢配合");
        builder.setNeutralButton("不要再提示", (dialog, which) -> {
            // Read on the next submit, which then saves without asking again.
            PrefsHelper.putDefaultBoolean("SP_PERMISSION_WRITE_CALENDAR", true);
            dialog.dismiss();
        });
        builder.setNegativeButton(android.R.string.cancel, (DialogInterface dialog, int which) -> {
            dialog.dismiss();
        });
        // The result goes to onPermissionResult, which then saves.
        builder.setPositiveButton("感谢,去申请", (DialogInterface dialog, int which) -> {
            // 尝试再次请求权限
            permissionLauncher.launch(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR});
        });
        builder.show();
    }

    @Override
    public void initView() {
        // The view-lookup and default-setup order matters: initDefaults sets text on these views.
        View root = getBinding().getRoot();
        brand = DeviceInfo.getBrand();
        nameEdit         = root.findViewById(ViewIds.nameEdit);            // 纪念日名称
        eventEdit        = root.findViewById(ViewIds.eventEdit);           // 记事
        noteEdit         = root.findViewById(ViewIds.noteEdit);  // 备注
        timeLayout       = root.findViewById(ViewIds.timeLayout);    // 时间容器
        repeatLayout     = root.findViewById(ViewIds.repeatLayout);   // 重复容器
        reminderLayout   = root.findViewById(ViewIds.reminderLayout); // 提醒容器
        calendarTypeText = root.findViewById(ViewIds.calendarTypeText);   // 日历类型
        dateText         = root.findViewById(ViewIds.dateText);        // 日期文本
        remindText       = root.findViewById(ViewIds.remindText);      // 提醒文本
        labelText        = root.findViewById(ViewIds.labelText);      // 标签文本
        typeLabelText    = root.findViewById(ViewIds.typeLabelText);     // 类型标签
        submitButton     = root.findViewById(ViewIds.submitButton);    // 提交按钮
        setListeners();
        initDefaults();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; reminderLayout gets no listener, so it never arrives here.
        int id = v.getId();
        if (id == ViewIds.timeLayout){
            // Only notes pick an hour and minute; the other kinds keep the hour and minute set by
            // initDefaults unless the result changes them.
            CalendarPickerDialog calendarPickerDialog = new CalendarPickerDialog(getActivity(), remindType.equals("记事")?
                    CalendarPickerDialog.PickerMode.YEAR_MONTH_DAY_HOUR : CalendarPickerDialog.PickerMode.YEAR_MONTH_DAY);
            calendarPickerDialog.setOnDateSelectedListener(new CalendarPickerDialog.PickerCallback() {
                @Override
                public void onDismiss(CalendarPickerDialog dialog) {
                }

                @Override
                public void onConfirm(CalendarPickerDialog dialog, CalendarPickerDialog.DateResult result) {
                    lunarCalendar = result.getType() == CalendarPickerDialog.CalendarType.LUNAR;
                    calendarTypeText.setText(lunarCalendar ? "农历" : "公历");
                    Calendar dayCal = Calendar.getInstance();
                    // result.getMonth() is treated as zero-based here, matching month =
                    // result.getMonth() + 1 below.
                    dayCal.set(result.getYear(), result.getMonth(), result.getDay());
                    lunarDate = LunarConverter.toLunarText(dayCal);
                    year = result.getYear();
                    month = result.getMonth() + 1;
                    day = result.getDay();
                    hour = result.getHour();
                    minute = result.getMinute();
                    pickedDate = result.getDisplayText();
                    dateSelected = true;
                    if (remindType.equals("记事")) {
                        dateText.setText(String.format("%s%s %s:%s", result.getDisplayText(), lunarDate,
                                result.getHour(), result.getMinute()));
                    }else if (remindType.equals("生日")) {
                        // Drops the first five characters. For text shaped like pickedDate's
                        // default, a four-digit year plus 年, this leaves only month and day.
                        dateText.setText(result.getDisplayText().substring(5));
                    }else{
                        dateText.setText(result.getDisplayText());
                    }
                }

                @Override
                public void onCancel(CalendarPickerDialog dialog) {
                }
            });

            // The picker opens at the current moment, not at the last picked date.
            calendarPickerDialog.setDateFromCalendar(Calendar.getInstance());
            calendarPickerDialog.show();
        }else if (id == ViewIds.repeatLayout){
            BottomSheetSelectDialog sheetSelectDialog = new BottomSheetSelectDialog(getActivity());
            boolean singleChoice = remindType.equals("记事");
            // Note reminders get the repeat options and the other kinds the advance options. The
            // boolean argument is false for notes and true otherwise.
            sheetSelectDialog.setItems(singleChoice?repeatOptions:remindOptions, !singleChoice, singleChoice ? 0 : 1);
            sheetSelectDialog.setListener(new BottomSheetSelectDialog.SelectListener() {
                @Override
                public void onSelected(Set<String> selected) {
                    // Joins the choices with commas in the set's iteration order; {"当天提醒","提前三天"}
                    // gives "当天提醒,提前三天". An empty set clears the text.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String select : selected) {
                        if (stringBuffer.length() > 0) {
                            stringBuffer.append(",");
                        }
                        stringBuffer.append(select);
                    }
                    remindText.setText(stringBuffer.toString());
                    selectedItems.clear();
                    selectedItems.addAll(selected);
                }
            });
            sheetSelectDialog.show();
        }else if (id == ViewIds.submitButton){
            // This brand never sees a permission request; the event is added only if permission
            // was already granted.
            if (brand.equalsIgnoreCase("huawei")){
                // 华为手机不请求权限，直接保存
                boolean hasPermission = ContextCompat.checkSelfPermission(requireActivity(),
                        android.Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
                saveRemind(hasPermission);
            } else {
                boolean hasPermission = ContextCompat.checkSelfPermission(requireActivity(),
                        android.Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
                if (hasPermission) {
                    saveRemind(true);
                } else {
                    // 权限未授予，检查是否曾经拒绝过（`shouldShowRequestPermissionRationale` 返回 true）
                    if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_CALENDAR)) {
                        if (PrefsHelper.getDefaultBoolean("SP_PERMISSION_WRITE_CALENDAR", false)) {
                            // 提示框里选了“不要再提示”，不再提示，只存到本地
                            saveRemind(false);
                        } else {
                            // 用户之前已经拒绝过权限，并且没有勾选“不再提示”，显示自定义提示框
                            showPermissionRationale();
                        }
                    } else {
                        // 用户首次被询问权限，或者用户选择了“不再提示”，直接发起权限请求
                        permissionLauncher.launch(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR});
                    }
                }
            }
        }
    }


    /**
     * Matches whole strings only, so a comma-joined multi-choice or "当天提醒" returns 0, and "提前一个月"
     * counts as a fixed 30 days.
     */
    public final int getAdvanceDays(String remindTime) {
        switch (remindTime) {
            case "提前一天":
                return 1;
            case "提前三天":
                return 3;
            case "提前一个月":
                return 30;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates without attaching to the container; initView looks up every view under this
        // binding's root.
        return FragmentRemindAddBinding.inflate(inflater, container,false);
    }
}

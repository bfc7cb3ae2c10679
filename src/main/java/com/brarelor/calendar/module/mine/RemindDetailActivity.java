/*
 * Shows one saved reminder, lets the user change its date, repeat or remind options and text, then
 * writes it back to the database or deletes it. onCreate injects the model, finds the views, wires
 * the click listeners and then calls showRemind, which copies the model into the activity's date
 * fields and picks the visible inputs by type: "记事", "生日" or anything else, which is treated as an
 * anniversary. The date picker and selection sheet callbacks overwrite those shared fields and
 * labels. The save branch copies the fields back into the model before calling update. Each
 * handler returns at once when no model was injected.
 */
package com.brarelor.calendar.module.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseActivity;
import com.quli.zstqt.R;
import com.brarelor.calendar.core.db.CalendarDatabase;
import com.brarelor.calendar.core.db.mdoel.DBRemindModel;
import com.brarelor.calendar.databinding.ActivityRemindDetailBinding;
import com.brarelor.calendar.weight.BottomSheetSelectDialog;
import com.brarelor.calendar.weight.timepicker.CalendarPickerDialog;

import app.router.RouterManager;

import calendarevent.CalendarEventUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

import lunar.LunarConverter;

@Route(path = "/wnl/remind_detail")
public class RemindDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by the router injection from the intent extra "model"; it stays null when that extra is
     * absent, and then showRemind and every click handler do nothing.
     */
    @Autowired
    public DBRemindModel model;

    public EditText nameInput;
    public EditText eventInput;
    public EditText noteInput;
    public LinearLayout dateLayout;
    public TextView lunarText;
    public TextView dateText;
    public TextView repeatText;
    public LinearLayout repeatLayout;
    public LinearLayout reminderLayout;
    public TextView typeLabel;
    public TextView reminderLabel;
    public Button saveButton;

    /**
     * Copied from model.type in showRemind and written back on save; every branch compares it with
     * "记事" and "生日".
     */
    public String remindType;
    /**
     * Shown in the selection sheet only for "记事"; the other types get remindOptions.
     */
    public final String[] repeatOptions = {"不重复", "每年", "每月", "每周", "每日"};
    public final String[] remindOptions = {"当天提醒", "提前一天", "提前三天", "提前一个月"};
    /**
     * Holds only the latest sheet selection, because it is cleared before each refill.
     */
    public final ArrayList<String> selectedOptions = new ArrayList<>();
    /**
     * Lunar text for the chosen date; it is read from and saved to model.week.
     */
    public String lunarDate;
    /**
     * Saved as model.lunar, 1 for lunar and 0 otherwise.
     */
    public boolean isLunar;
    public int year;
    /**
     * One-based month, as stored in the model.
     */
    public int month;
    public int day;
    public int hour;
    public int minute;
    /**
     * Picker display text, saved as model.header.
     */
    public String displayDate;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before showRemind, which reads model.
        RouterManager.getInstance().inject(this);
        initStatusBar();
        nameInput = findViewById(R.id.et_title);
        eventInput = findViewById(R.id.et_important_event);
        noteInput = findViewById(R.id.et_note);
        dateLayout = findViewById(R.id.ll_date_container);
        repeatLayout = findViewById(R.id.ll_repeat_container);
        reminderLayout = findViewById(R.id.ll_pre_remind_container);
        lunarText = findViewById(R.id.tv_date_picker_type2);
        dateText = findViewById(R.id.tv_date_picker_title);

        repeatText = findViewById(R.id.tv_repeat_title);
        typeLabel = findViewById(R.id.tv_date_type);
        reminderLabel = findViewById(R.id.tv_pre_remind_title);
        saveButton = findViewById(R.id.btn_save);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        bindClickListeners();
        // Runs after all views are found, because it writes into them.
        showRemind();
    }

    public final void initStatusBar() {
        // Gives the status bar placeholder view the status bar color, with full transparency and
        // light icons.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.status_bar_view)).statusBarColor(R.color.status_bar_color).statusBarDarkFont(false).statusBarAlpha(0.0f).init();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Nullable
    @Override
    public ViewBinding createViewBinding() {
        return ActivityRemindDetailBinding.inflate(getLayoutInflater());
    }

    public final void bindClickListeners() {
        dateLayout.setOnClickListener(this);
        repeatLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        findViewById(R.id.com_id_delete).setOnClickListener(this);
    }

    //显示
    public final void showRemind() {
        // With no model the views keep their layout defaults.
        if (model == null) {
            return;
        }
        year = model.year;
        month = model.month;
        day = model.day;
        lunarDate = model.week;
        hour = model.hour;
        minute = model.minute;
        // 未重新选择日期时保存也要保留原有的显示日期和农历标记
        displayDate = model.header;
        isLunar = model.lunar == 1;
        // Save reads this label back into model.repeat, so the stored value survives when the
        // sheet is never opened.
        repeatText.setText(model.repeat);
        remindType = model.type;
        if (remindType.equals("记事")) {//记事
            reminderLayout.setVisibility(View.GONE);
            noteInput.setVisibility(View.GONE);
            eventInput.setText(model.text);//事件名称
            //显示：年月日-农历-时间
            dateText.setText(String.format("%s年%s月%s日%s %s:%s", year, month, day, lunarDate, hour, minute));
        } else if (remindType.equals("生日")) {
            eventInput.setVisibility(View.GONE);
            noteInput.setVisibility(View.GONE);
            nameInput.setText(model.name);
            reminderLabel.setText("提醒");
            // A birthday shows only month and day.
            dateText.setText(String.format("%s月%s日", month, day));
        } else {
            eventInput.setVisibility(View.GONE);
            typeLabel.setText("纪念日");
            nameInput.setText(model.name);
            noteInput.setText(model.note);
            reminderLabel.setText("提醒");
            dateText.setText(String.format("%s年%s月%s日", year, month, day));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_date_container) {
            // The picker shows hours only for "记事"; the other types pick a date alone.
            if (model == null) {
                return;
            }
            // 创建对话框对象，根据类型显示不同模式（普通日期或带时间）
            CalendarPickerDialog mPickerDialog = new CalendarPickerDialog(
                    RemindDetailActivity.this,
                    remindType.equals("记事") ? CalendarPickerDialog.PickerMode.YEAR_MONTH_DAY_HOUR : CalendarPickerDialog.PickerMode.YEAR_MONTH_DAY
            );

            // 设置日期选择回调
            mPickerDialog.setOnDateSelectedListener(new CalendarPickerDialog.PickerCallback() {
                @Override
                public void onDismiss(CalendarPickerDialog dialog) {
                }

                @Override
                public void onConfirm(CalendarPickerDialog dialog, CalendarPickerDialog.DateResult result) {
                    //农历
                    isLunar = result.getType() == CalendarPickerDialog.CalendarType.LUNAR;
                    // Only the label changes here; the flag above is what gets saved.
                    lunarText.setText(isLunar ? "农历" : "公历");
                    //将选定日期转换为农历
                    final Calendar calendarLunar = Calendar.getInstance();
                    // The month goes in unchanged because Calendar.set also takes a zero-based
                    // month, and the +1 is applied only to the stored field below.
                    calendarLunar.set(result.getYear(), result.getMonth(), result.getDay());
                    lunarDate = LunarConverter.toLunarText(calendarLunar);
                    //年月日时分
                    year = result.getYear();
                    // The picker's month is zero-based; the reminder keeps it one-based.
                    month = result.getMonth() + 1;
                    day = result.getDay();
                    hour = result.getHour();
                    minute = result.getMinute();
                    displayDate = result.getDisplayText();
                    //更新视图
                    if (remindType.equals("记事")) {
                        // Display text, then lunar text, then the unpadded hour:minute, matching
                        // the format showRemind uses.
                        dateText.setText(String.format("%s%s %s:%s", result.getDisplayText(), lunarDate, result.getHour(), result.getMinute()));
                    } else if (remindType.equals("生日")) {
                        // Drops the first five characters, the length of "yyyy年", so "2024年5月3日"
                        // becomes "5月3日"; this expects a four-digit year at the start.
                        dateText.setText(result.getDisplayText().substring("yyyy年".length()));
                    } else {
                        dateText.setText(result.getDisplayText());
                    }
                }

                @Override
                public void onCancel(CalendarPickerDialog dialog) {
                }
            });
            // 设置初始日期和显示对话框
            mPickerDialog.setDateFromCalendar(Calendar.getInstance());
            // The picker opens at today's date, which is set just above, not at the reminder's
            // stored date.
            mPickerDialog.show();
        } else if (id == R.id.ll_repeat_container) {
            if (model == null) {
                return;
            }
            BottomSheetSelectDialog bottomSheetSelectDialog = new BottomSheetSelectDialog(this);
            final boolean isImportantEvent = remindType.equals("记事");//记事还是生日/纪念日
            //选项数据：记事为重复周期，其他为提醒周期
            bottomSheetSelectDialog.setItems(isImportantEvent ? repeatOptions : remindOptions, !isImportantEvent, isImportantEvent ? 0 : 1);
            bottomSheetSelectDialog.setListener(new BottomSheetSelectDialog.SelectListener() {
                @Override
                public void onSelected(Set<String> selectedItems) {
                    // Joins the picks with commas in the Set's iteration order, so {"每年", "每月"}
                    // can give "每年,每月"; an empty set clears the label.
                    StringBuffer sb = new StringBuffer();
                    for (String item : selectedItems) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(item);
                    }
                    repeatText.setText(sb.toString());
                    selectedOptions.clear();
                    selectedOptions.addAll(selectedItems);
                }
            });
            bottomSheetSelectDialog.show();
        } else if (id == R.id.btn_save) {
            if (model == null) {
                return;
            }

            // These copies happen before the field checks below, so when a check fails the
            // in-memory model is already changed but nothing is written.
            model.header = displayDate;
            model.year = year;
            model.month = month;
            model.day = day;
            model.hour = hour;
            model.minute = minute;
            model.week = lunarDate;
            model.lunar = isLunar ? 1 : 0;
            model.type = remindType;

            // Records the moment of saving in epoch milliseconds, not the picked date.
            model.time = Calendar.getInstance().getTime().getTime();

            // For example, 2024, 5, 3 gives "2024年5月3日 " followed by the lunar text, if any.
            model.date = String.format("%s年%s月%s日 %s", year, month, day, lunarDate == null ? "" : lunarDate);
            // Each type requires different fields: "记事" needs event text, "生日" needs a name, and
            // the others need both name and note. On failure a toast appears and the screen stays
            // open.
            if (remindType.equals("记事")) {//记事
                if (eventInput.getText().length() > 0) {
                    model.text = eventInput.getText().toString();
                    //重复周期，提醒周期
                    model.repeat = repeatText.getText().toString();
                    // The database is updated before finish, so the edit is written before the
                    // screen closes.
                    CalendarDatabase.getInstance(this).remindDao().update(model);
                    finish();
                } else {
                    Toast.makeText(this, "记事不得为空哦", Toast.LENGTH_LONG).show();
                }
            } else if (remindType.equals("生日")) {
                if (nameInput.getText().length() > 0) {
                    model.name = nameInput.getText().toString();
                    //重复周期，提醒周期
                    model.repeat = repeatText.getText().toString();
                    CalendarDatabase.getInstance(this).remindDao().update(model);
                    finish();
                } else {
                    Toast.makeText(this, "姓名不能为空哦", Toast.LENGTH_LONG).show();
                }
            } else {
                // Both fields must be non-empty; a name alone shows the toast.
                if (nameInput.getText().length() > 0 && noteInput.getText().length() > 0) {
                    model.name = nameInput.getText().toString();
                    model.note = noteInput.getText().toString();
                    //重复周期，提醒周期
                    model.repeat = repeatText.getText().toString();
                    CalendarDatabase.getInstance(this).remindDao().update(model);
                    finish();
                } else {
                    Toast.makeText(this, "纪念日和备注不能为空哦", Toast.LENGTH_LONG).show();
                }
            }
        } else if (id == R.id.com_id_delete) {
            if (model == null) {
                return;
            }
            //创建一个AlertDialog对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("删除提醒");
            builder.setMessage("确认删除此提醒吗?");
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // The database row is removed first, then the matching system calendar event,
                // found by the title that model.type selects.
                CalendarDatabase.getInstance(this).remindDao().delete(model);
                if (model.type.equals("记事")) {
                    //删除系统日历中以记事内容为标题的提醒
                    CalendarEventUtils.deleteEvent(this, model.text);
                } else {//生日，纪念日，删除系统日历中以名称为标题的提醒
                    CalendarEventUtils.deleteEvent(this, model.name);
                }
                finish();
            });
            // Cancel only closes the dialog and leaves the reminder as it was.
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }
}

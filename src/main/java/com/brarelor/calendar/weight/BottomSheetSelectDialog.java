/*
 * Shows a bottom sheet of checkboxes built from a string array, in single-choice mode or in
 * multi-choice mode capped at three picks. Each box's change listener keeps the selected set of
 * item labels in step with the boxes. Confirm hands that set to the SelectListener and dismisses
 * when it is non-empty, and cancel just dismisses. The set is created in setItems, so setItems
 * must run before the confirm button is used.
 */
package com.brarelor.calendar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class BottomSheetSelectDialog implements View.OnClickListener {

    public final LinearLayout container;
    public final BottomSheetDialog dialog;
    public final Context context;

    public boolean multiChoice;
    /**
     * setItems appends to this list and to the container without clearing, so a second call adds a
     * second set of boxes.
     */
    public final ArrayList<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Holds item labels rather than positions, so two items with the same text share one entry.
     */
    public Set<String> selected;
    public SelectListener listener;

    public BottomSheetSelectDialog(Context context) {
        this.context = context;
        dialog = new BottomSheetDialog(context);
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.bottomSheetSelectDialog, null, false);
        dialog.setContentView(rootView);

        container = rootView.findViewById(ViewIds.selectContainer);
        TextView cancel = rootView.findViewById(ViewIds.cancelButton);
        TextView ok = rootView.findViewById(ViewIds.confirmButton);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Unchecking a box fires its listener, which removes that box's label from selected, leaving
     * only the checked box's item.
     */
    public final void uncheckOthers(CheckBox checked) {
        int index = 0;
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox != checked) {
                checkBoxes.get(index).setChecked(false);
            }
            index++;
        }
    }

    public void setItems(String[] data, boolean multiChoice, int initialSelectedPosition) {
        this.multiChoice = multiChoice;
        // Created once and kept across setItems calls.
        if (selected == null) {
            selected = new HashSet<>();
        }

        for (String item : data) {

            final View selectView = LayoutInflater.from(context).inflate(LayoutIds.bottomSheetSelectItem, null, false);
            CheckBox box = selectView.findViewById(ViewIds.selectCheckBox);
            box.setText(item);

            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Single choice: the set is cleared and refilled before the other boxes
                        // are unchecked, so their remove callbacks find nothing else left to drop.
                        if (!multiChoice) {
                            selected.clear();
                            selected.add(item);
                            uncheckOthers(box);
                        } else {
                            // With three items already held, a fourth check is undone;
                            // setChecked(false) re-enters this listener and runs the remove branch
                            // for an item that was not added here.
                            if (selected.size() >= 3) {
                                Toast.makeText(context, "不得选择超过三个", Toast.LENGTH_LONG).show();
                                box.setChecked(false);
                            } else {
                                selected.add(item);
                            }
                        }
                    } else {
                        selected.remove(item);
                    }
                }
            });

            checkBoxes.add(box);
            // Zero width and weight 1 give each item an equal share of the container's width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp.gravity = Gravity.CENTER;
            container.addView(selectView, lp);
        }

        // Each setChecked fires the listeners, so this also seeds selected; e.g. items [a, b, c]
        // with position 1 give {b}, and a position out of range checks nothing.
        int size = checkBoxes.size();
        for (int index = 0; index < size; index++) {
            checkBoxes.get(index).setChecked(index == initialSelectedPosition);
        }
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.cancelButton) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (v.getId() == ViewIds.confirmButton) {
            // An empty selection shows a toast and leaves the dialog open.
            if (selected.size() > 0) {
                if (listener != null) {
                    // The listener receives the dialog's own set, not a copy, so later box changes
                    // also alter what it holds.
                    listener.onSelected(selected);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                Toast.makeText(context, "至少选择一项", Toast.LENGTH_LONG).show();
            }
        }
    }

    public interface SelectListener {
        public void onSelected(Set<String> selectItems);
    }
}

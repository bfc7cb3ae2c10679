/*
 * Groups a list of DBRemindModel entries under one header string, with equality, hashing and
 * toString all derived from those two fields.
 */
package com.brarelor.calendar.module.mine.bean;

import androidx.annotation.Keep;

import com.brarelor.calendar.core.db.mdoel.DBRemindModel;

import java.util.ArrayList;
import java.util.Objects;

@Keep
public class RemindGroupData {
    private String header;
    private ArrayList<DBRemindModel> model;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemindGroupData that = (RemindGroupData) o;
        // Objects.equals treats two null fields as equal, and the lists compare element by element
        // in order. Two groups are therefore equal only with the same header and matching models
        // at each position.
        return Objects.equals(header, that.header) && Objects.equals(model, that.model);
    }

    public String getHeader() {
        return header;
    }

    public ArrayList<DBRemindModel> getModel() {
        return model;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals. The list is held by reference, so changing its
        // contents after storing the group in a hash-based collection changes this value.
        return Objects.hash(header, model);
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setModel(ArrayList<DBRemindModel> model) {
        this.model = model;
    }

    @Override
    public String toString() {
        return "RemindGroupData{" +
                "header='" + header + '\'' +
                ", model=" + model +
                '}';
    }
}

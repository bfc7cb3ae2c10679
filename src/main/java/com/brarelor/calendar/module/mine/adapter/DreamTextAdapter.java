/*
 * Fills a grid of keyword cells from a String array. Tapping a cell that shows non-empty text
 * routes to the dream detail page, passing that text under the key "text". The click listener is
 * set again on every bind, so each cell carries one listener.
 */
package com.brarelor.calendar.module.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterManager;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class DreamTextAdapter extends RecyclerView.Adapter<DreamTextAdapter.DreamTextViewHolder> {

    public final String[] texts;
    public final Context context;

    public DreamTextAdapter(String[] texts, Context context) {
        this.texts = texts;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DreamTextViewHolder holder, int position) {
        holder.bind(texts[position]);
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so onBindViewHolder, which indexes texts without a check,
        // is never reached.
        return texts == null ? 0 : texts.length;
    }

    @NonNull
    @Override
    public DreamTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DreamTextViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layoutDreamText, parent, false));
    }

    public static class DreamTextViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public DreamTextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.dreamText);
        }

        public void bind(String text) {
            textView.setText(text);

            // Opens the dream detail page for the tapped keyword.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read from the view at click time rather than captured from the
                    // bound string. The route therefore follows whatever a recycled holder
                    // currently shows, and an empty cell does nothing.
                    if (!TextUtils.isEmpty(textView.getText())) {
                        RouterManager.getInstance().build("/wnl/dream_detail")
                                .withString("text", textView.getText().toString())
                                .navigation();
                    }
                }
            });
        }

    }
}

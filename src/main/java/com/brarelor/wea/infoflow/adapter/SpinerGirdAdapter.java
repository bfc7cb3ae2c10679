package com.brarelor.wea.infoflow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quli.zstqt.R;

import java.util.ArrayList;
import java.util.List;

/** The channel grid of the news tab's popup; the open channel is marked. */
public class SpinerGirdAdapter extends RecyclerView.Adapter<SpinerGirdAdapter.Holder> {

    public interface ClickListener {
        void onClick(View view, int position);
    }

    private final Context context;
    private List<String> items = new ArrayList<>();
    private String selectedText;
    private ClickListener clickListener;

    public SpinerGirdAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context)
                .inflate(R.layout.item_spiner_gird_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String text = items.get(position);
        holder.text.setText(text);
        holder.text.setSelected(text.equals(selectedText));
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.main_channel_text);
        }
    }
}

/*
 * Displays a mixed list of ZodiacData as three kinds of row: an image row when the item has an
 * image, a header row when the item is flagged as a header, and a text row otherwise.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder dispatches on the holder's class. Text rows route to the zodiac page when
 * tapped, image rows load their picture through Glide, and header rows only set their text.
 */
package com.brarelor.calendar.module.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarelor.calendar.databinding.ItemMineDreamTextBinding;
import com.brarelor.calendar.databinding.ItemZodiacImageBinding;
import com.brarelor.calendar.databinding.LayoutZodiacHeaderBinding;
import com.brarelor.calendar.module.mine.bean.ZodiacData;

import app.router.RouterManager;

import java.util.List;

public class ZodiacAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type ids for the two special rows. Any other value, including the base adapter's default,
     * produces a text row.
     */
    private final static int VIEW_TYPE_ZODIAC_IMAGE = 301;
    private final static int VIEW_TYPE_ZODIAC_HEADER = 302;

    public final List<ZodiacData> zodiacs;

    public ZodiacAdapter(List<ZodiacData> zodiacs) {
        this.zodiacs = zodiacs;
    }

    @Override
    public int getItemViewType(int position) {
        ZodiacData zodiacData = zodiacs.get(position);

        // The image check comes first, so an item with both an image and the header flag becomes
        // an image row.
        if (zodiacData.getImg() != null) {
            return VIEW_TYPE_ZODIAC_IMAGE;
        }

        if (zodiacData.isHeader()) {
            return VIEW_TYPE_ZODIAC_HEADER;
        }

        // The base adapter returns 0, which matches neither constant, so it falls through to the
        // default branch in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type; every branch binds the item at the
        // same position.
        if (holder instanceof ZodiacAdapter.ZodiacHeaderViewHolder) {
            final ZodiacAdapter.ZodiacHeaderViewHolder zodiacHeaderViewHolder = (ZodiacHeaderViewHolder) holder;
            zodiacHeaderViewHolder.bind(zodiacs.get(position));
        } else if (holder instanceof ZodiacAdapter.DreamTextViewHolder) {
            final ZodiacAdapter.DreamTextViewHolder dreamTextViewHolder = (DreamTextViewHolder) holder;
            dreamTextViewHolder.bind(zodiacs.get(position));
        } else if (holder instanceof ZodiacAdapter.ZodiacImageViewHolder) {
            final ZodiacAdapter.ZodiacImageViewHolder zodiacImageViewHolder = (ZodiacImageViewHolder) holder;
            zodiacImageViewHolder.bind(zodiacs.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ZODIAC_IMAGE: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                ItemZodiacImageBinding zodiacImageBinding = ItemZodiacImageBinding.inflate(layoutInflater, parent, false);
                return new ZodiacImageViewHolder(zodiacImageBinding);
            }
            case VIEW_TYPE_ZODIAC_HEADER: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                LayoutZodiacHeaderBinding headerBinding = LayoutZodiacHeaderBinding.inflate(layoutInflater, parent, false);
                return new ZodiacHeaderViewHolder(headerBinding);
            }
            // Any unrecognised view type, including 0, becomes a text row.
            default: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                ItemMineDreamTextBinding textBinding = ItemMineDreamTextBinding.inflate(layoutInflater, parent, false);
                return new DreamTextViewHolder(textBinding);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so getItemViewType and binding are never reached.
        return zodiacs == null ? 0 : zodiacs.size();
    }

    public static class DreamTextViewHolder extends RecyclerView.ViewHolder {
        public final ItemMineDreamTextBinding binding;

        public DreamTextViewHolder(@NonNull ItemMineDreamTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final ZodiacData data) {
            binding.dreamText.setText(data.getName());
            // Only the text view is clickable, not the whole row.
            binding.dreamText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = data.getName();
                    // A two-character name drops its first character and routes with the one that
                    // remains. For example, a name "XY" routes with "Y". A name of any other
                    // length routes unchanged.
                    if (name.length() == 2) {
                        String zodiac = name.substring(1);
                        RouterManager
                                .getInstance().build("/wnl/zodiac")
                                .withString("name", zodiac)
                                .navigation();
                    } else {
                        RouterManager
                                .getInstance().build("/wnl/zodiac")
                                .withString("name", name)
                                .navigation();
                    }

                }
            });
        }
    }


    public static class ZodiacImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemZodiacImageBinding binding;

        public ZodiacImageViewHolder(@NonNull ItemZodiacImageBinding itemMineImageBinding) {
            super(itemMineImageBinding.getRoot());
            this.binding = itemMineImageBinding;
        }

        public void bind(ZodiacData data) {
            // Glide ties the request to the row's context. Loading into the same ImageView on a
            // later bind replaces the earlier request for that view.
            Glide.with(binding.getRoot().getContext())
                    .load(data.getImg())
                    .into(binding.zodiacImage);
        }
    }

    public static class ZodiacHeaderViewHolder extends RecyclerView.ViewHolder {

        public final LayoutZodiacHeaderBinding binding;

        public ZodiacHeaderViewHolder(@NonNull LayoutZodiacHeaderBinding headBinding) {
            super(headBinding.getRoot());
            this.binding = headBinding;
        }

        public void bind(ZodiacData data) {
            // Header rows show only the name and set no click listener.
            binding.textView.setText(data.getName());
        }
    }
}

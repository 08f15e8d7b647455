/*
 * Binds a list of item maps from the server to rows of the platform's two-line list layout. The
 * adapter creates and counts the rows; subclasses only decide, in bind, what text goes into text1
 * and text2.
 */
package com.by.yuquan.app.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/** A row of two lines an item of a server list; bind fills the two lines. */
public abstract class TwoLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so later changes to the caller's list show only after the adapter is
     * notified.
     */
    private final List<HashMap> items;

    protected TwoLineAdapter(List<HashMap> items) {
        this.items = items;
    }

    protected abstract void bind(HashMap item, TextView text1, TextView text2);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. It holds
        // no fields, since each bind looks up the two TextViews again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // text1 and text2 are the ids of the two TextViews in simple_list_item_2.
        bind(items.get(position), holder.itemView.findViewById(android.R.id.text1), holder.itemView.findViewById(android.R.id.text2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

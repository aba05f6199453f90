/*
 * Adapts a list of ItemData to RecyclerView cells, where each item names the holder class that
 * shows it. View types are derived lazily from those classes, and holders are built by reflection.
 * Every bind passes the holder this adapter and its item, so holders reach the shared state array
 * and extras. setItems replaces the whole list and redraws every row.
 */
package com.elrovio.widget.recyclerview;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a list of {@link ItemData}: each item's holder class, created through its
 * (Context, ViewGroup) constructor, binds it. Holders read the adapter's state array and extras.
 */
public class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseItemHolder> {
    private final Context context;
    private final List<ItemData<?>> items = new ArrayList<>();
    /**
     * View type numbers are indices into this list. They are given in first-seen order and never
     * removed, so items with holders A, B, A get types 0, 1, 0 for the adapter's whole life.
     */
    private final List<Class<? extends BaseItemHolder>> holderClasses = new ArrayList<>();
    /**
     * Shared by all holders and kept across setItems.
     */
    private final SparseBooleanArray stateArray = new SparseBooleanArray();
    private final Map<String, Object> extras = new HashMap<>();

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<? extends ItemData<?>> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public SparseBooleanArray getStateArray() {
        return stateArray;
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends BaseItemHolder> holderClass = items.get(position).getHolderClass();
        if (!holderClasses.contains(holderClass)) {
            holderClasses.add(holderClass);
        }
        return holderClasses.indexOf(holderClass);
    }

    @NonNull
    @Override
    public BaseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // getConstructor finds only a public constructor taking exactly (Context, ViewGroup).
            // A holder without one fails here with an IllegalStateException that wraps the cause.
            return holderClasses.get(viewType).getConstructor(Context.class, ViewGroup.class).newInstance(context, parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClasses.get(viewType), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemHolder holder, int position) {
        // A full bind goes through the payload overload with an empty list, so holders have one
        // entry point.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Set first, so getBind already returns this adapter inside the holder's bind.
        holder.setBind(this);
        holder.bind(position, items.get(position), payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package com.elrovio.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A cell of a {@link BaseRecyclerViewAdapter}: inflates its layout and shows the item it is bound to.
 */
public abstract class BaseItemHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;
    private ItemData<T> item;
    private BaseRecyclerViewAdapter bind;

    public BaseItemHolder(Context context, ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        this.context = context;
    }

    /**
     * Shows the item; payloads are empty on a full bind and carry what changed on a partial one.
     */
    public void bind(int position, ItemData<T> item, List<Object> payloads) {
        this.item = item;
    }

    public ItemData<T> getItem() {
        return item;
    }

    /**
     * The adapter that binds this holder.
     */
    public BaseRecyclerViewAdapter getBind() {
        return bind;
    }

    void setBind(BaseRecyclerViewAdapter bind) {
        this.bind = bind;
    }
}

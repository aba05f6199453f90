package com.elrovio.widget.recyclerview;

/**
 * One item of a {@link BaseRecyclerViewAdapter}: its entity, the holder that shows it, and whether
 * it is selected.
 */
public class ItemData<T> {
    private final T entity;
    private final Class<? extends BaseItemHolder> holderClass;
    private boolean selected;

    public ItemData(T entity, Class<? extends BaseItemHolder> holderClass) {
        this.entity = entity;
        this.holderClass = holderClass;
    }

    public T getEntity() {
        return entity;
    }

    public Class<? extends BaseItemHolder> getHolderClass() {
        return holderClass;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

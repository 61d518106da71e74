package com.obleren.wisdom.uikit.business.contact.core.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obleren.wisdom.uikit.business.contact.core.item.AbsContactItem;

/**
 * Draws one kind of contact list row. The list makes holders of the class it is given through its
 * no-argument constructor, one per row view.
 */
public abstract class AbsContactViewHolder<T extends AbsContactItem> {

    /** The row's view, made once for this holder. */
    public abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    /** Shows the item in the row made by inflate. */
    public abstract void refresh(T item);
}

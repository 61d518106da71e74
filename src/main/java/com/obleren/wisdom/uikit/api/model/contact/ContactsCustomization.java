package com.obleren.wisdom.uikit.api.model.contact;

import com.obleren.wisdom.uikit.business.contact.core.item.AbsContactItem;
import com.obleren.wisdom.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.List;

/**
 * The application's function rows at the top of the contact list: which rows, how they are drawn,
 * and what a tap on one does.
 */
public abstract class ContactsCustomization {

    public abstract Class<? extends AbsContactViewHolder<? extends AbsContactItem>> onGetFuncViewHolderClass();

    public abstract List<AbsContactItem> onGetFuncItems();

    public abstract void onFuncItemClick(AbsContactItem item);
}

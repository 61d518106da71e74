package com.obleren.wisdom.chat.main.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.obleren.wisdom.databinding.FuncContactsItemBinding;
import com.obleren.wisdom.uikit.business.contact.core.item.AbsContactItem;
import com.obleren.wisdom.uikit.business.contact.core.item.ItemTypes;
import com.obleren.wisdom.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * A function row of the contacts screen: an icon and a name, opening a screen of the app.
 */
public class FuncViewHolder extends AbsContactViewHolder<FuncViewHolder.FuncItem> {

    private FuncContactsItemBinding row;

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        row = FuncContactsItemBinding.inflate(inflater, parent, false);
        row.tabNewMsgLabel.setVisibility(View.GONE);
        return row.getRoot();
    }

    @Override
    public void refresh(FuncItem item) {
        row.imgHead.setImageResource(item.iconResId);
        row.tvFuncName.setText(item.name);
    }

    public static final class FuncItem extends AbsContactItem {

        private final String name;
        private final int iconResId;
        private final Class<? extends Activity> screen;

        public FuncItem(String name, @DrawableRes int iconResId, Class<? extends Activity> screen) {
            this.name = name;
            this.iconResId = iconResId;
            this.screen = screen;
        }

        /** The function rows; there are none at present. */
        public static List<AbsContactItem> provide() {
            return Collections.emptyList();
        }

        public static void handle(Context context, AbsContactItem item) {
            if (item instanceof FuncItem) {
                context.startActivity(new Intent(context, ((FuncItem) item).screen));
            }
        }

        @Override
        public int getItemType() {
            return ItemTypes.FUNC;
        }

        @Override
        public String belongsGroup() {
            return null;
        }
    }
}

/*
 * Builds the contacts screen's fixed function rows and opens their screens. provide() makes the
 * items, inflate() creates the row's binding, and refresh() fills it from an item, so inflate must
 * run before refresh. handle() reads the Activity class stored in a FuncItem and starts it. Any
 * other contact item passed to handle() is ignored.
 */
package com.obleren.wisdom.chat.main.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.obleren.wisdom.R;
import com.obleren.wisdom.chat.main.activity.OrganizationActivity;
import com.obleren.wisdom.chat.main.activity.SystemMessageActivity;
import com.obleren.wisdom.databinding.FuncContactsItemBinding;
import com.obleren.wisdom.uikit.business.contact.core.item.AbsContactItem;
import com.obleren.wisdom.uikit.business.contact.core.item.ItemTypes;
import com.obleren.wisdom.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * A function row of the contacts screen: an icon and a name, opening a screen of the app.
 */
public class FuncViewHolder extends AbsContactViewHolder<FuncViewHolder.FuncItem> {

    /**
     * Set only in inflate, so refresh before inflate fails on a null binding.
     */
    private FuncContactsItemBinding row;

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        row = FuncContactsItemBinding.inflate(inflater, parent, false);
        // The badge is hidden for good, because these rows carry no unread counts.
        row.tabNewMsgLabel.setVisibility(View.GONE);
        return row.getRoot();
    }

    @Override
    public void refresh(FuncItem item) {
        // refresh reads FuncItem's private fields directly, which Java allows because the nested
        // class sits inside this one.
        row.imgHead.setImageResource(item.iconResId);
        row.tvFuncName.setText(item.name);
    }

    public static final class FuncItem extends AbsContactItem {

        private final String name;
        private final int iconResId;
        /**
         * The screen that handle starts for this row.
         */
        private final Class<? extends Activity> screen;

        public FuncItem(String name, @DrawableRes int iconResId, Class<? extends Activity> screen) {
            this.name = name;
            this.iconResId = iconResId;
            this.screen = screen;
        }

        /** The function rows: the system messages and the organisation directory. */
        public static List<AbsContactItem> provide() {
            // The list order is the row order. Arrays.asList gives a fixed-size list, so callers
            // cannot add or remove rows.
            return Arrays.asList(new FuncItem("系统消息", R.mipmap.icon_system_notification, SystemMessageActivity.class),
                    new FuncItem("组织架构", R.mipmap.icon_contact_group, OrganizationActivity.class));
        }

        public static void handle(Context context, AbsContactItem item) {
            // The check lets any contact item be passed. Non-function rows simply start nothing.
            if (item instanceof FuncItem) {
                // "type" is the module whose roles the organisation rows show; other screens ignore it.
                context.startActivity(new Intent(context, ((FuncItem) item).screen).putExtra("type", "hp"));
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

/*
 * Binds item_second_menu_list_layout, a LinearLayout row with an image and a title. inflate
 * creates the row and passes it to bind. bind fetches both children by their XML IDs and wraps
 * them with the root, or throws naming the first ID it could not find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemSecondMenuListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The XML ID is item_menu_list_image; the field name is its camel-case form.
     */
    @NonNull
    public final ImageView itemMenuListImage;

    @NonNull
    public final TextView itemMenuListTitle;

    private ItemSecondMenuListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemMenuListImage, @NonNull TextView itemMenuListTitle) {
        this.rootView = rootView;
        this.itemMenuListImage = itemMenuListImage;
        this.itemMenuListTitle = itemMenuListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecondMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecondMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below so the returned binding wraps the row, not the
        // parent.
        View root = inflater.inflate(R.layout.item_second_menu_list_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecondMenuListLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The break carries the failing ID out of this block, and the code after the block runs
        // only on that path.
        missingId: {
            id = R.id.item_menu_list_image;
            ImageView itemMenuListImage = rootView.findViewById(id);
            if (itemMenuListImage == null) {
                break missingId;
            }

            // If the image was found but the title is absent, id now holds this value and the
            // message reports item_menu_list_title, the XML form rather than the field name.
            id = R.id.item_menu_list_title;
            TextView itemMenuListTitle = rootView.findViewById(id);
            if (itemMenuListTitle == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException for anything but a LinearLayout.
            return new ItemSecondMenuListLayoutBinding((LinearLayout) rootView, itemMenuListImage,
                    itemMenuListTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

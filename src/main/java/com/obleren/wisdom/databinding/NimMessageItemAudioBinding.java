/*
 * Holds direct references to the four views of the audio message item layout, so callers can set
 * them without repeating lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view to bind. bind looks up
 * each required child by id in a fixed order and builds the holder only after every lookup has
 * succeeded. Otherwise it throws, naming the resource of the first id it could not find. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * 音频消息
 * */
public final class NimMessageItemAudioBinding implements ViewBinding {
    /**
     * Root of the item, returned by getRoot; bind searched every child id from this same view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout messageItemAudioContainer;

    @NonNull
    public final TextView messageItemAudioDuration;

    @NonNull
    public final ImageView messageItemAudioPlayingAnimation;

    @NonNull
    public final ImageView messageItemAudioUnreadIndicator;

    /**
     * Private, so instances only come from bind, which has already checked that none of these
     * arguments is null.
     */
    private NimMessageItemAudioBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout messageItemAudioContainer,
            @NonNull TextView messageItemAudioDuration,
            @NonNull ImageView messageItemAudioPlayingAnimation,
            @NonNull ImageView messageItemAudioUnreadIndicator) {
        this.rootView = rootView;
        this.messageItemAudioContainer = messageItemAudioContainer;
        this.messageItemAudioDuration = messageItemAudioDuration;
        this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
        this.messageItemAudioUnreadIndicator = messageItemAudioUnreadIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageItemAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater resolve the root's layout attributes against that
        // container, while the false flag keeps the view detached. Attaching is done by hand only
        // on request, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.nim_message_item_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageItemAudioBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is overwritten before each lookup, so after a break it still names the view that was
        // not found. For example, if the container and duration resolve but the playing animation
        // returns null, the exception names message_item_audio_playing_animation, and the unread
        // indicator is never searched.
        missingId: {
            id = R.id.message_item_audio_container;
            FrameLayout messageItemAudioContainer = rootView.findViewById(id);
            if (messageItemAudioContainer == null) {
                break missingId;
            }

            id = R.id.message_item_audio_duration;
            TextView messageItemAudioDuration = rootView.findViewById(id);
            if (messageItemAudioDuration == null) {
                break missingId;
            }

            id = R.id.message_item_audio_playing_animation;
            ImageView messageItemAudioPlayingAnimation = rootView.findViewById(id);
            if (messageItemAudioPlayingAnimation == null) {
                break missingId;
            }

            id = R.id.message_item_audio_unread_indicator;
            ImageView messageItemAudioUnreadIndicator = rootView.findViewById(id);
            if (messageItemAudioUnreadIndicator == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the bound root is not a LinearLayout, even
            // though all four children were found.
            return new NimMessageItemAudioBinding((LinearLayout) rootView,
                    messageItemAudioContainer,
                    messageItemAudioDuration,
                    messageItemAudioPlayingAnimation,
                    messageItemAudioUnreadIndicator);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows a fixed list of emoji in a seven-column grid and passes the key of a tapped cell to the
 * listener given to show. The grid is built on the first show only. Each later show swaps in the
 * new listener and makes the view visible again. The delete cell draws a backspace sign but
 * reports DELETE as its key, so callers must compare keys against that constant, not against the
 * drawn text.
 */
package com.obleren.wisdom.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A grid of emoji under the chat input, with a delete key at its end. Emoji are Unicode text, so
 * what is picked goes into the text as it is.
 */
public class EmoticonPickerView extends LinearLayout {

    /** The key of the delete cell. */
    public static final String DELETE = "/DEL";

    /**
     * DELETE is the last entry, so the delete key is the grid's final cell. A cell's position in
     * this array is the position the grid reports on a click.
     */
    private static final String[] EMOJI = {
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘",
            "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😯", "😪", "😫",
            "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "🙁", "😖", "😞",
            "😟", "😤", "😢", "😭", "😦", "😧", "😨", "😩", "😬", "😰", "😱", "😳", "😵", "😡",
            "😠", "😷", "👍", "👎", "👏", "🙏", "💪", "👌", "✌", "❤", "💔", "🌹", "🎉", "☕", DELETE};

    /**
     * Set by show and replaced on each call. A tap made before any show is dropped by the null
     * check in the click handler.
     */
    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        // Only the first show adds the grid, so calling show again does not stack a second grid
        // under the first.
        if (getChildCount() == 0) {
            addView(grid(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setVisibility(VISIBLE);
    }

    private GridView grid() {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, EMOJI) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                // simple_list_item_1 gives a TextView that the grid may recycle from another
                // position, so gravity, size and text are set again on every call.
                TextView cell = (TextView) super.getView(position, convertView, parent);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                // Only the drawn text changes for the delete cell. The click handler still reads
                // EMOJI[position], so the listener receives DELETE, never the backspace sign.
                cell.setText(DELETE.equals(EMOJI[position]) ? "⌫" : EMOJI[position]);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onEmojiSelected(EMOJI[position]);
            }
        });
        return grid;
    }
}

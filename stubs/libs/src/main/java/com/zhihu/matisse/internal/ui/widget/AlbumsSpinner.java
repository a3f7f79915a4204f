/*
 * Stand-in for Matisse's AlbumsSpinner (not served by any registry): the album chooser of the
 * picker, a list popup (field model) over the album cursor plus a label with the chosen album's
 * name. onPositionChanged selects a row and shows its name.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.zhihu.matisse.internal.entity.Album;

public class AlbumsSpinner {
    /** The popup listing the albums. */
    public final ListPopupWindow model;
    private final TextView label;
    private CursorAdapter adapter;

    public AlbumsSpinner(Context context, TextView label) {
        this.model = new ListPopupWindow(context);
        this.label = label;
    }

    public void setAdapter(CursorAdapter adapter) {
        this.adapter = adapter;
        model.setAdapter(adapter);
    }

    public void onPositionChanged(Context context, int position) {
        model.setSelection(position);
        Cursor cursor = adapter == null ? null : adapter.getCursor();
        if (cursor != null && cursor.moveToPosition(position)) {
            label.setText(Album.b(cursor).displayName);
        }
    }
}

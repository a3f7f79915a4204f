/*
 * Stand-in for Matisse's MatisseActivity (not served by any registry): the picker screen. It holds
 * what the app's album-loading callback touches: the album selection (field z), the album chooser
 * (field D) and A(Album), which makes an album the shown one (its name and item count in the
 * title).
 */
package com.zhihu.matisse.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.model.AlbumCollection;
import com.zhihu.matisse.internal.ui.widget.AlbumsSpinner;

public class MatisseActivity extends FragmentActivity {
    /** Which album is selected. */
    public final AlbumCollection z = new AlbumCollection();
    /** The album chooser. */
    public AlbumsSpinner D;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView albumLabel = new TextView(this);
        root.addView(albumLabel);
        setContentView(root);
        D = new AlbumsSpinner(this, albumLabel);
    }

    /** Shows album as the current one. */
    public void A(Album album) {
        setTitle(album.displayName + " (" + album.d + ")");
    }
}

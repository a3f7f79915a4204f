/*
 * Stand-in for Matisse's MatisseActivity (not served by any registry): the picker screen. Started
 * with no selection spec, it picks one image, as Matisse's default spec does: it asks Android's
 * content picker for an image and returns it as Matisse does, RESULT_OK with the Uri list under
 * "extra_result_selection" (RESULT_CANCELED when nothing is picked). It also holds what the app's
 * album-loading callback touches: the album selection (field z), the album chooser (field D) and
 * A(Album), which makes an album the shown one (its name and item count in the title).
 */
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.model.AlbumCollection;
import com.zhihu.matisse.internal.ui.widget.AlbumsSpinner;

import java.util.ArrayList;

public class MatisseActivity extends FragmentActivity {
    /** Which album is selected. */
    public final AlbumCollection z = new AlbumCollection();
    /** The album chooser. */
    public AlbumsSpinner D;

    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::picked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView albumLabel = new TextView(this);
        root.addView(albumLabel);
        setContentView(root);
        D = new AlbumsSpinner(this, albumLabel);
        if (savedInstanceState == null) {
            picker.launch("image/*");
        }
    }

    private void picked(Uri uri) {
        if (uri == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Uri> selection = new ArrayList<>();
            selection.add(uri);
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
        }
        finish();
    }

    /** Shows album as the current one. */
    public void A(Album album) {
        setTitle(album.displayName + " (" + album.d + ")");
    }
}

/*
 * Shows one media item inside a zoomable image view. onAttach requires the host to implement
 * OnFragmentInteractionListener, and onDetach drops that reference. onViewCreated reads the item
 * from the arguments and sets up the play button. It then measures the image bounds and EXIF
 * rotation, derives a target size from the screen, and passes the uri to Glide as a GifDrawable or
 * a plain Drawable request.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Item;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PreviewItemFragment extends Fragment {

    public OnFragmentInteractionListener listener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_preview_item, viewGroup, false);
    }

    @Override
    public final void onDetach() {

        super.onDetach();
        // Clearing the listener keeps the detached fragment from calling back into the old host.
        listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Selection settings are read from a static holder; if it is null, the method fails later
        // at the imageLoader read.
        SelectionConfig data = SelectionConfigHolder.config;

        Bundle bundle = getArguments();

        // Without an item under args_item the view stays empty and nothing is loaded.
        Item item = bundle.getParcelable("args_item");
        if (item == null) {
            return;
        }

        String itemMimeType = item.b;

        Uri imageCanonicalUri = item.c;

        View videoPlayButton = view.findViewById(R.id.video_play_button);

        // When MimeType.e accepts the value, the play button is shown and its click goes to
        // ClickAction2 with this item; otherwise it is removed from the layout.
        if (MimeType.e(itemMimeType)) {
            videoPlayButton.setVisibility(View.VISIBLE);
            videoPlayButton.setOnClickListener(new ClickAction2(this, item));
        } else {
            videoPlayButton.setVisibility(View.GONE);
        }

        ImageViewTouch image = view.findViewById(R.id.image_view);
        image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        image.setSingleTapListener(new ItemChangeListener(16, this));

        FragmentActivity activity = getActivity();

        ContentResolver resolver = activity.getContentResolver();

        // read only the image bounds
        Point imageSize;
        InputStream inputStream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so no pixel memory is allocated; the width and height
            // land in the options.
            options.inJustDecodeBounds = true;
            inputStream = resolver.openInputStream(imageCanonicalUri);
            BitmapFactory.decodeStream(inputStream, null, options);

            imageSize = new Point(options.outWidth, options.outHeight);
        } catch (FileNotFoundException e) {
            imageSize = new Point(0, 0);
        } finally {
            // The stream is closed on every path; a failing close is only printed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        int resizeX = imageSize.x;
        int resizeY = imageSize.y;

        try {
            String imagePath = PhoneUtils.getPath(resolver, imageCanonicalUri);
            if (imagePath == null) {
                throw new IOException("filename should not be null");
            }
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            // At 90 or 270 degrees the stored width and height are swapped for display; for
            // example, a stored 4000x3000 image is treated as 3000x4000.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                resizeX = imageSize.y;
                resizeY = imageSize.x;
            }
        } catch (IOException e2) {
            // Without a file path or readable EXIF data, the unswapped bounds are kept.
            Log.e("fr2", "could not read exif info of the image: " + imageCanonicalUri);
        }

        Point screenSize;
        if (resizeY != 0) {

            DisplayMetrics outMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float heightPixels = outMetrics.heightPixels;
            // Either branch yields about the screen size. For example, a 540x1170 image on a
            // 1080x2340 screen gives both ratios 2.0 and a target of 1080x2340.
            float rowRatio = widthPixels / resizeX;
            float columnRatio = heightPixels / resizeY;
            if (rowRatio > columnRatio) {
                screenSize = new Point((int) (resizeX * rowRatio), (int) (resizeY * columnRatio));
            } else {
                screenSize = new Point((int) (resizeX * rowRatio), (int) (resizeY * columnRatio));
            }
        } else {
            // A zero height, as from a missing file, falls back to a 1600x1600 request.
            screenSize = new Point(1600, 1600);
        }

        if (MimeType.c(itemMimeType)) {

            PreviewImageLoader holder = data.imageLoader;
            Context context = getContext();
            int x = screenSize.x;
            int y = screenSize.y;
            // getClass throws NullPointerException here when no image loader is configured, before
            // Glide is called.
            holder.getClass();

            // When MimeType.c accepts the value, the uri is decoded as a GifDrawable.
            RequestBuilder<GifDrawable> request = Glide.with(context).as(GifDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(GifDrawable.class))
                    .load(imageCanonicalUri);
            // The image is fitted within the computed size and loaded at high priority.
            RequestOptions options = RequestOptions.overrideOf(x, y).priority(Priority.HIGH);
            request.apply(options.fitCenter()).into(image);
        } else {

            PreviewImageLoader holder2 = data.imageLoader;
            Context context2 = getContext();
            int x2 = screenSize.x;
            int y2 = screenSize.y;
            // Same null check as the GIF branch.
            holder2.getClass();

            RequestBuilder<Drawable> request = Glide.with(context2).as(Drawable.class)
                    .load(imageCanonicalUri);
            RequestOptions options = RequestOptions.overrideOf(x2, y2).priority(Priority.HIGH);
            request.apply(options.fitCenter()).into(image);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener interface fails at attach time with a RuntimeException
        // naming the context.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        listener = (OnFragmentInteractionListener) context;
    }
}

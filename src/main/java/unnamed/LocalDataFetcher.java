/*
 * Data fetcher whose kind picks one of three local sources. Kind 0 resolves a content Uri to a
 * File through the content resolver. Kind 1 converts a byte array with a ByteArrayConverter. Any
 * other kind decodes a string with DataUrlDecoder into an InputStream. What data and value hold
 * depends on kind: a Context and a Uri, bytes and the converter, or the string and later the
 * opened stream, which close2 closes.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class LocalDataFetcher implements ResourceFetcher {
    /**
     * Only the _data column, the file path, is requested from the resolver.
     */
    public static final String[] PROJECTION = {"_data"};

    public final int kind;
    public final Object data;

    public Object value;

    public LocalDataFetcher(Object data, int kind, Object value) {
        this.kind = kind;
        this.data = data;
        this.value = value;
    }

    /**
     * Sets kind 2 without storing the decoder argument; value stays null until loadData opens a
     * stream.
     */
    public LocalDataFetcher(String assetPath, DataUrlDecoder assetManager) {
        this.kind = 2;
        this.data = assetPath;
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return File.class;
            case 1:
                // For kind 1 the reported class is whatever the converter declares.
                return ((ByteArrayConverter)value).getDataClass();
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void close2() {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                // Closes the stream stored by loadData; an IOException is swallowed.
                try {
                    ((ByteArrayInputStream) value).close();
                } catch (IOException e) {

                }
        }
    }

    @Override
    public final void cancel() {
        switch (kind) {

        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, FetchCallback callback) {
        switch (kind) {
            case 0:
                String realPath = null;
                // A null cursor, an empty cursor or a null column value all leave realPath null
                // and end in FileNotFoundException. The cursor is closed in finally, even if
                // getColumnIndexOrThrow throws.
                Cursor cursor = ((Context) data).getContentResolver().query((Uri) value, PROJECTION, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            realPath = cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[0]));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                if (TextUtils.isEmpty(realPath)) {
                    callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + ((Uri)value)));
                } else {
                    callback.onDataReady(new File(realPath));
                }
                return;
            case 1:
                callback.onDataReady(((ByteArrayConverter)value).convert((byte[]) data));
                return;
            default:
                try {
                    // The stream is stored in value before delivery so close2 can release it. A
                    // malformed string throws IllegalArgumentException, which is reported as a
                    // load failure.
                    InputStream stream = DataUrlDecoder.decode((String) data);
                    this.value = stream;
                    callback.onDataReady(stream);
                } catch (IllegalArgumentException e) {
                    callback.onLoadFailed(e);
                }
        }
    }

    private final void pause() {

    }

    private final void stop() {

    }

    private final void reset() {

    }

    private final void cleanup() {

    }

    private final void clearPending() {

    }
}

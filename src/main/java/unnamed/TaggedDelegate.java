/*
 * Acts as one of several callbacks, picked by kind and by what target holds, and each method casts
 * target to the type its role needs. As a trailing-load listener it pages a BuyListFragment. As a
 * permission callback it answers the pending web PermissionRequest of a WebScratchFragment. As a
 * Glide Encoder it streams an InputStream into a file using a pooled buffer. The TypeTable
 * constructor stores a list of protobuf types that getTypeAt reads back. Calling a method whose
 * role does not match target throws ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.melvitec.metis.databinding.FragmentBuyListBinding;
import com.melvitec.metis.ui.fragment.BuyListFragment;
import com.melvitec.metis.ui.fragment.WebScratchFragment;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TaggedDelegate
        implements TrailingLoadStateAdapter.OnTrailingListener, OnPermissionCallback, Encoder {
    public Object target;
    /**
     * Set to 5 by the TypeTable constructor and to 6 by the no-argument one; toString ignores it
     * and always uses Object.toString.
     */
    public final int kind;

    public TaggedDelegate(int knd, Object t) {
        kind = knd;
        target = t;
    }

    /**
     * Stores the table's type list, rebuilt when hasFirstNullable is set. For example, with
     * firstNullable 2 and four types, entries 0 and 1 stay as they are and entries 2 and 3 are
     * rebuilt with nullable true.
     */
    public TaggedDelegate(ProtoBuf.TypeTable tt) {
        kind = 5;
        List<ProtoBuf.Type> result = tt.getTypeList();
        if (tt.hasFirstNullable()) {
            final int firstNullable = tt.getFirstNullable();
            Iterable<ProtoBuf.Type> types = tt.getTypeList();
            int nextIndex = 0;

            ArrayList<ProtoBuf.Type> destination = new ArrayList<ProtoBuf.Type>(CollectionsKt.collectionSizeOrDefault(types, 10));
            for (Object item : types) {
                int position = nextIndex;
                nextIndex = nextIndex + 1;
                // position only becomes negative if the counter wraps past Integer.MAX_VALUE, and
                // throwIndexOverflow reports that case.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ProtoBuf.Type original = (ProtoBuf.Type) item;
                int index = position;
                ProtoBuf.Type it;
                // Types from the first nullable index on are rebuilt as nullable
                if (index >= firstNullable) {
                    ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(original);
                    builder.setNullable(true);
                    it = builder.buildPartial();
                    // buildPartial skips the required-field check, so the check is repeated here
                    // and a missing field throws UninitializedMessageException.
                    if (!it.isInitialized()) {
                        throw new UninitializedMessageException(it);
                    }
                } else {
                    it = original;
                }
                destination.add(it);
            }
            result = destination;
        }

        target = result;
    }

    public TaggedDelegate() {
        kind = 6;
    }

    @Override
    public boolean isAllowLoading() {
        // Trailing loads are refused while refreshLayout reports that a refresh is running.
        return !((FragmentBuyListBinding) ((BuyListFragment) target).getBinding()).refreshLayout.isRefreshing();
    }

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
        }
    }

    @Override
    public void onLoad() {
        BuyListFragment fragment = (BuyListFragment) target;
        // The page counter is raised before loadList runs, for example from 1 to 2; onFailRetry
        // calls loadList without raising it.
        fragment.getViewModel().page = fragment.getViewModel().page + 1;
        fragment.loadList();
    }

    @Override
    public void onFailRetry() {
        ((BuyListFragment) target).loadList();
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        boolean success = false;
        ArrayPool byteArrayPool = (ArrayPool) this.target;
        // A 65536-byte buffer is borrowed from the ArrayPool held in target, and the finally block
        // returns it in every case.
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }

            fos.close();
            // success becomes true only after every byte has been copied and the stream closed;
            // any IOException leaves it false.
            success = true;
        } catch (IOException e) {
            // The failure is logged only when debug logging is enabled for this tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            byteArrayPool.put(buffer);
        }

        return success;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean allGranted) {
        // Runs the interface's default handling first, then denies the pending request if one
        // exists.
        OnPermissionCallback.super.onDenied(permissions, allGranted);
        PermissionRequest request = ((WebScratchFragment) target).permissionRequest;
        if (request != null) {
            request.deny();
        }
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        PermissionRequest request = ((WebScratchFragment) target).permissionRequest;
        if (request != null) {
            // Grants exactly the resources the request asked for.
            request.grant(request.getResources());
        }
    }

    /**
     * Valid only when target holds the list built by the TypeTable constructor; List.get throws
     * for an index outside that list.
     */
    public ProtoBuf.Type getTypeAt(int i) {
        return (ProtoBuf.Type) ((List) target).get(i);
    }
}

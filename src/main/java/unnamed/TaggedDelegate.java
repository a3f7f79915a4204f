package unnamed;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.google.android.material.behavior.SwipeDismissBehavior;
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
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * One class standing in for several callback types. kind picks the role and target holds that
 * role's object, so each method casts target and works only for the kind it was built with.
 */
public final class TaggedDelegate
        implements TrailingLoadStateAdapter.OnTrailingListener, SwipeTarget, DatabaseProvider, OnPermissionCallback, Encoder {
    public Object target;
    public final int kind;

    public TaggedDelegate(int knd, Object t) {
        kind = knd;
        target = t;
    }

    /**
     * Holds the table's types as kind 5. Every type from the table's first nullable index onward
     * is copied as nullable. When the table has no such index, the list is kept unchanged. For
     * example, with four types and a first nullable index of 2, types 0 and 1 are kept and types 2
     * and 3 are rebuilt.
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
                // The counter goes negative only after wrapping past Integer.MAX_VALUE, and that
                // case is reported as an index overflow.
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
                    // A rebuilt type missing required fields fails here instead of being stored.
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

    public TaggedDelegate(DatabaseHost mbdAccountRoomHost) {
        kind = 2;
        target = mbdAccountRoomHost;
    }

    public TaggedDelegate() {
        kind = 6;
    }

    @Override
    public boolean isAllowLoading() {
        // A refresh is refused while the refresh layout is already running one.
        return !((FragmentBuyListBinding) ((BuyListFragment) target).getBinding()).refreshLayout.isRefreshing();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return super.toString() + "{fragment=" + (FragmentHolder) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onLoad() {
        BuyListFragment fragment = (BuyListFragment) target;
        // The page is advanced before loading, so loadList fetches the next page instead of
        // reloading the current one.
        fragment.viewModel.page++;
        fragment.loadList();
    }

    @Override
    public void onFailRetry() {
        ((BuyListFragment) target).loadList();
    }

    @Override
    public boolean swipeDismiss(@NonNull View child) {
        SwipeDismissBehavior swipe = (SwipeDismissBehavior) this.target;
        // When the behavior refuses the view, the view is left untouched and false is returned.
        if (swipe.canSwipeDismissView(child)) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipe.swipeDirection;
            // Move the view off-screen on the side it is dismissed towards, then hide it
            if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl
                    || direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl) {
                child.offsetLeftAndRight(-child.getWidth());
            } else {
                child.offsetLeftAndRight(child.getWidth());
            }

            child.setAlpha(0f);
            return true;
        }
        return false;
    }

    @Override
    public SupportDatabase createTarget(String databaseName) {
        return new DatabaseWrapper(((DatabaseHost) target).getDatabase());
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        boolean success = false;
        ArrayPool byteArrayPool = (ArrayPool) this.target;
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }

            // Closing inside the try makes a failed close count as failure. The second close in
            // finally then has no effect.
            fos.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is debug, so the failure is logged only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path, whether the copy succeeded or
            // failed.
            byteArrayPool.put(buffer);
        }

        return success;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean allGranted) {
        // Runs the default handling first, then denies the page's pending request. Nothing happens
        // when no request is pending.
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
            // Grants every resource the request asked for, whichever permissions are listed.
            request.grant(request.getResources());
        }
    }

    public ProtoBuf.Type getTypeAt(int i) {
        // Valid only for kind 5, where target is the list of types.
        return (ProtoBuf.Type) ((List) target).get(i);
    }

    /**
     * Returns kind 9 with the parts concatenated in bodyBytes order, 24 bytes plus the session key
     * length. userKey needs at least two characters, and each of them keeps only its low 8 bits.
     */
    public static TaggedDelegate buildPacket(final String userKey, final long currentUserKey, PacketHeader header, final short packetSize, final DeviceIdProvider provider) throws UnsupportedEncodingException {
        byte[] VER = {1};
        byte[] MAGIC_STRING = {(byte) userKey.charAt(0), (byte) userKey.charAt(1)};
        // Little-endian, with the lowest byte first.
        byte[] UNIX_TIME = {(byte) currentUserKey, (byte) (currentUserKey >> 8), (byte) (currentUserKey >> 16), (byte) (currentUserKey >> 24), (byte) (currentUserKey >> 32), (byte) (currentUserKey >> 40), (byte) (currentUserKey >> 48), (byte) (currentUserKey >> 56)};
        byte[] RANDOM_16 = new byte[2];
        RandomHolder.getRandom().nextBytes(RANDOM_16);
        // The header is checked before any of its fields are read.
        header.validate();
        byte[] VERSION = {header.version};
        byte[] TYPE = {header.type};
        // Cloned so that later changes to the header's key don't alter the packet.
        byte[] SESSION = header.sessionKey.clone();
        // Little-endian, so a packetSize of 0x0102 gives {0x02, 0x01}.
        byte[] CC = {(byte) packetSize, (byte) (packetSize >> 8)};
        byte[] VALUE = new byte[2];
        RandomHolder.getRandom().nextBytes(VALUE);
        byte[] BUTT_JOINT = new byte[0];
        byte[] TOOL_VER = {0};
        byte[] DEVICE_ID = BUTT_JOINT.clone();
        byte[] AES_KEY = new byte[4];
        RandomHolder.getRandom().nextBytes(AES_KEY);
        // The order here fixes the byte layout. BUTT_JOINT is not part of the body.
        byte[][] bodyBytes = {VER, MAGIC_STRING, UNIX_TIME, RANDOM_16, VERSION, TYPE, SESSION, CC, VALUE,
                TOOL_VER, DEVICE_ID, AES_KEY};
        int size = 0;

        for (byte[] arr : bodyBytes) {
            size += arr.length;
        }

        byte[] bin = null;
        int offset = 0;

        for (byte[] arr : bodyBytes) {
            // The first part is copied into an array already sized for the whole body. Each later
            // part goes in at the running offset.
            if (bin == null) {
                bin = Arrays.copyOf(arr, size);
                offset = arr.length;
            } else {
                System.arraycopy(arr, 0, bin, offset, arr.length);
                offset += arr.length;
            }
        }
        return new TaggedDelegate(9, bin);
    }
}

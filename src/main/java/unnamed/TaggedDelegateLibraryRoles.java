package unnamed;

// NOT COMPILED (left out of the build, see README "Left out although their class is in the build").
// The library roles that R8 merged into TaggedDelegate, moved here unchanged from TaggedDelegate.java:
// Room's database wrapper provider (kind 2, createTarget), Material's SwipeDismissBehavior dismiss
// (swipeDismiss, which reads its package-private swipeDirection), a fragment holder's toString (kind 1)
// and an SDK's packet builder (buildPacket, kind 9). They use renamed or package-private library
// members that no served library exposes; the app never builds these kinds.

import com.google.android.material.behavior.SwipeDismissBehavior;
import java.util.Arrays;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.bumptech.glide.load.Encoder;
import com.hjq.permissions.OnPermissionCallback;

/** TaggedDelegate's library roles as they stood in the merged class (supertypes as they were). */
public final class TaggedDelegateLibraryRoles
        implements TrailingLoadStateAdapter.OnTrailingListener, SwipeTarget, DatabaseProvider, OnPermissionCallback, Encoder {
    public Object target;
    public final int kind;

    public TaggedDelegate(DatabaseHost mbdAccountRoomHost) {
        kind = 2;
        target = mbdAccountRoomHost;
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

/*
 * Shared protobuf helpers: a UTF-8 charset and an empty byte array as constants, a null check that
 * reports through MissingViewReporter, a long-to-int hash, and a merge of two same-type messages
 * into a freshly built one.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite.MethodToInvoke;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteStrings {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8 = Charset.forName("UTF-8");

    static {
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
        if ((0 + 0) > Integer.MAX_VALUE) {
            try {
                throw InvalidProtocolBufferException.g();
            } catch (InvalidProtocolBufferException e) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(e);
                throw illegalArgumentException;
            }
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            // A non-null value passes with no effect; for null, the outcome is whatever reportNull
            // does.
            MissingViewReporter.reportNull(str);
        }
    }

    public static int hashLong(long j) {
        // XORs the high 32 bits into the low ones before the int cast, so both halves affect the
        // hash. Example: 0x100000001 gives 0x100000000, whose low 32 bits are 0.
        return (int) (j ^ (j >>> 32));
    }

    /**
     * obj is copied into a new builder first. obj2 is merged over it only if it is an instance of
     * the class of the builder's default instance; otherwise fail is called and null is returned.
     */
    public static androidx.datastore.preferences.protobuf.e mergeMessage(Object obj, Object obj2) {
        androidx.datastore.preferences.protobuf.e message = (androidx.datastore.preferences.protobuf.e) obj;
        ProtoSchemaBase protoSchemaBase = (ProtoSchemaBase) message.b(MethodToInvoke.NEW_BUILDER);
        protoSchemaBase.ensureMutable();
        ProtoSchemaBase.mergeInto(protoSchemaBase.instance, message);
        ProtoMessageLite other = (ProtoMessageLite) obj2;
        if (protoSchemaBase.defaultInstance.getClass().isInstance(other)) {
            androidx.datastore.preferences.protobuf.e eVar = (androidx.datastore.preferences.protobuf.e) other;
            protoSchemaBase.ensureMutable();
            ProtoSchemaBase.mergeInto(protoSchemaBase.instance, eVar);
            return protoSchemaBase.build();
        }
        IllegalResumeGuard.fail("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}

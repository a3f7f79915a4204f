/*
 * Wraps a sun.misc.Unsafe, forwarding field offsets, array layout queries and int, long and object
 * reads and writes directly, while boolean, byte, float and double access is left to subclasses.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int arrayBaseOffset(Class<?> cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class<?> cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    public abstract boolean getBoolean(long j, Object obj);

    public abstract byte getByte(long j, Object obj);

    public abstract double getDouble(long j, Object obj);

    public abstract float getFloat(long j, Object obj);

    /**
     * Argument order here differs from Unsafe: reads take the offset before the object, and the
     * call swaps them back.
     */
    public final int getInt(long j, Object obj) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLong(long j, Object obj) {
        return this.unsafe.getLong(obj, j);
    }

    public final Object getObject(long j, Object obj) {
        return this.unsafe.getObject(obj, j);
    }

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    /**
     * Each put method has its own argument order (putInt value first, putObject offset first,
     * putLong object first), and each is reordered to Unsafe's object, offset, value.
     */
    public final void putInt(int i, long j, Object obj) {
        this.unsafe.putInt(obj, j, i);
    }

    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public final void putObject(long j, Object obj, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }
}

package unnamed;

public final class JavaLoaderHolder {
    public static final kotlin.reflect.jvm.internal.impl.load.java.g EMPTY;
    public static final JavaLoaderHolder INSTANCE;

    static {
        // INSTANCE and EMPTY are both built once when the class loads, and EMPTY is shared.
        JavaLoaderHolder instance = new JavaLoaderHolder();
        INSTANCE = instance;
        kotlin.reflect.jvm.internal.impl.load.java.g empty = new kotlin.reflect.jvm.internal.impl.load.java.g(kotlin.collections.a.M());
        EMPTY = empty;
    }

}

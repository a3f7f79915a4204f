/*
 * Static helpers that each build a message and throw, so none of them returns normally. Most seed
 * a StringBuilder with the given prefix string, append the remaining arguments and throw one
 * standard or library exception with the result. ioFailure throws a checked IOException without
 * declaring it, passing it through rethrow.
 */
package unnamed;

import com.alipay.android.phone.mrpc.core.HttpException;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.pro.bu;
import com.umeng.analytics.pro.dh;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.NoSuchElementException;

public final class ThrowHelper implements ExceptionSource {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void invalidObject(int i, String str) throws InvalidObjectException {
        StringBuilder sb = new StringBuilder(str);
        // For example str "Bad index " with i 7 gives the message "Bad index 7.".
        sb.append(i);
        sb.append('.');
        throw new InvalidObjectException(sb.toString());
    }

    public static void httpException(Integer num, Object obj) throws HttpException {
        // obj.toString() throws NullPointerException for a null obj before the HttpException is
        // built; otherwise the message is String.valueOf(obj).
        obj.toString();
        throw new HttpException(num, String.valueOf(obj));
    }

    public static void fileNotFound(Object obj, String str) throws FileNotFoundException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new FileNotFoundException(sb.toString());
    }

    public static void runtime(String str) {
        throw new RuntimeException(str);
    }

    public static void illegalArgumentFormatted(String str, int first, int second, int suffix, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        // The order differs from the parameters: first, obj, second, then suffix as a char; for
        // example "x" with 1, "..", 9 and 41 gives "x1..9)".
        sb.append(first);
        sb.append(obj);
        sb.append(second);
        sb.append((char) suffix);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void thriftError(String str, bu value) throws dh {
        StringBuilder sb = new StringBuilder(str);
        // toString() is called explicitly, so a null value throws NullPointerException instead of
        // appending "null".
        sb.append((Object) value.toString());
        throw new dh(sb.toString());
    }

    public static void illegalArgumentValues(String str, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void illegalArgumentWithCause(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // th becomes the cause of the thrown exception.
        throw new IllegalArgumentException(sb.toString(), th);
    }

    public static void illegalArgumentFromBuilder(StringBuilder sb, Object first, Object second) {
        // Appends onto the caller's StringBuilder, so sb is changed even though the method never
        // returns.
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void assertionError() {
        throw new AssertionError();
    }

    public static void illegalStateWithCode(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    public static void jsonSyntax(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new JsonSyntaxException(sb.toString());
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static void unsupported(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new UnsupportedOperationException(sb.toString());
    }

    public static void ioFailure(Object obj, String str) {
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(obj);
            // The IOException is caught at once and rethrown unchanged through rethrow, so callers
            // receive a checked IOException that no throws clause declares.
            throw new IOException(sb.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void thriftErrorFromObject(Object obj, String str) throws dh {
        StringBuilder sb = new StringBuilder(str);
        // As in thriftError, a null obj throws NullPointerException here.
        sb.append((Object) obj.toString());
        throw new dh(sb.toString());
    }

    public static void illegalArgumentFromObject(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void illegalArgumentPlain(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

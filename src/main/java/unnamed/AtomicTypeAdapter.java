/*
 * Gson adapter that wraps a delegate adapter and chooses its behavior by kind. Kind 0 maps an
 * AtomicLong to one number, 1 maps an AtomicLongArray to a JSON array of numbers, and 2 adds JSON
 * null handling around the delegate. Any other kind converts between Timestamp and the Date the
 * delegate reads. write and read switch on the same kind, so one instance serves one type.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;
    public final int kind;

    public AtomicTypeAdapter(TypeAdapter typeAdapter, int i) {
        this.kind = i;
        this.delegate = typeAdapter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        TypeAdapter typeAdapter = this.delegate;
        switch (this.kind) {
            case 0:
                // The value reaches the delegate boxed as Long; read turns whatever Number comes
                // back into a long with longValue.
                typeAdapter.write(jsonWriter, Long.valueOf(((AtomicLong) obj).get()));
                return;
            case 1:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                jsonWriter.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    // Each element is written by the delegate between beginArray and endArray, so
                    // an empty array becomes [].
                    typeAdapter.write(jsonWriter, Long.valueOf(atomicLongArray.get(i)));
                }
                jsonWriter.endArray();
                return;
            case 2:
                if (obj == null) {
                    jsonWriter.nullValue();
                    return;
                } else {
                    typeAdapter.write(jsonWriter, obj);
                    return;
                }
            default:
                // The cast rejects anything but a Timestamp with ClassCastException before the
                // delegate sees it.
                Timestamp timestamp = (Timestamp) obj;
                typeAdapter.write(jsonWriter, timestamp);
                return;
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        TypeAdapter typeAdapter = this.delegate;
        switch (this.kind) {
            case 0:
                // longValue truncates, so a delegate that returns 2.9 yields an AtomicLong of 2.
                return new AtomicLong(((Number) typeAdapter.read(jsonReader)).longValue());
            case 1:
                // Elements are buffered because AtomicLongArray has a fixed length, which is known
                // only after endArray. Example: [3,5] fills a two-entry list and then a length-2
                // array.
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) typeAdapter.read(jsonReader)).longValue()));
                }
                jsonReader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            case 2:
                if (jsonReader.peek() == JsonToken.NULL) {
                    // nextNull consumes the token so the reader moves past it; the delegate only
                    // ever sees non-null values.
                    jsonReader.nextNull();
                    return null;
                }
                return typeAdapter.read(jsonReader);
            default:
                Date date = (Date) typeAdapter.read(jsonReader);
                if (date != null) {
                    // getTime keeps the milliseconds, and a null Date stays null.
                    return new Timestamp(date.getTime());
                }
                return null;
        }
    }
}

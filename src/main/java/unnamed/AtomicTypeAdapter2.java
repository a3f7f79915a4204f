/*
 * Converts Java atomic holders to and from plain JSON values for Gson: type 0 handles
 * AtomicBoolean as a JSON boolean, and any other type handles AtomicInteger as a JSON number. read
 * and write must see the same type value, because each branch casts to its own atomic class.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicTypeAdapter2 extends TypeAdapter {
    public final int type;

    public AtomicTypeAdapter2(int type) {
        super();
        this.type = type;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        switch (this.type) {
            case 0:
                return new AtomicBoolean(reader.nextBoolean());
            default:
                try {
                    AtomicInteger value = new AtomicInteger(reader.nextInt());
                    return value;
                }
                catch (NumberFormatException e) {
                    // JsonReader.nextInt rejects values that are not whole ints, such as 1.5 or
                    // 3000000000, with NumberFormatException; wrapping it reports the problem as
                    // Gson's JsonSyntaxException.
                    throw new JsonSyntaxException(e);
                }
      }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        boolean flag = true;
        switch (this.type) {
            case 0:
                AtomicBoolean atomicBoolean = (AtomicBoolean) value;
                if (!atomicBoolean.get()) {
                    flag = false;
                }

                writer.value(flag);
                break;
            default:
                AtomicInteger atomicInteger = (AtomicInteger) value;
                // The int is widened to long for JsonWriter.value(long); every int fits, so the
                // written number is unchanged.
                writer.value((long) atomicInteger.get());
        }
    }
}

package unnamed;

/**
 * Holds a source type, target type and converter; none is null-checked.
 */
public final class ConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final Converter converter;

    public ConverterEntry(Class sourceType, Class targetType, Converter converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}

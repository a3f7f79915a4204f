package unnamed;

public interface TextFilter {
    /**
     * sourceStart and sourceEnd bound the part of source being examined.
     */
    boolean filter(CharSequence source, int sourceStart, int sourceEnd, SpanInfo spanInfo);

    Object getResult();
}

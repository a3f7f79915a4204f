package unnamed;

/** protobuf-lite's FieldSet.FieldDescriptorLite as SmallSortedMap keys on it: an ordered field key. */
public interface FieldKey extends Comparable {
}

package unnamed;

/**
 * The input a ProtoMessageBase message is read from; its readers are not used by the lines here.
 */
public interface ProtoInput {
}

package unnamed;

/**
 * A view holder that wraps its item view in a container of its own (FrameViewHolder).
 */
public interface ContainerHolder {
}

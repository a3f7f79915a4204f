package unnamed;

/**
 * What every view holder of this kind is; EmptyViewHolder is the one that keeps nothing.
 */
public interface ViewHolderBase {
}

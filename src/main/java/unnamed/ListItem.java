package unnamed;

/**
 * An item of a list that an ItemListener hears attach and detach.
 */
public interface ListItem {
}

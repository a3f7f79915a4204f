package unnamed;

/**
 * The state a DialogHost reports.
 */
public interface DialogState {
}

package unnamed;

import androidx.customview.widget.Openable;
import java.io.Closeable;

/**
 * Combines Openable and Closeable, and also reports the current DialogState.
 */
public interface DialogHost extends Openable, Closeable {

    DialogState getState();
}

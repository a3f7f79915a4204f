/*
 * Deferred operation bound to a host activity; subclasses put the work in execute.
 */
package unnamed;

public abstract class PendingOperation {
  /**
   * Starts at 0; nothing here sets it.
   */
  public long timestamp = 0L;
  public int permissionIndex;
  public androidx.fragment.app.FragmentActivity permissionToOperate;

  public abstract void execute();

  public PendingOperation(int type, androidx.fragment.app.FragmentActivity host) {
    this.permissionIndex = type;
    this.permissionToOperate = host;
  }

  /**
   * Leaves permissionIndex at 0 and the activity null.
   */
  public PendingOperation() {
  }
}

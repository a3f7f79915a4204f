/*
 * A SpecOperation whose shared DEFAULT instance is built with 0 ints, 0 objects and flags 3;
 * measure passes the editor and node to CloseHelper.close with 0 and then commits the editor.
 */
package unnamed;

public final class DefaultLayoutSpec extends SpecOperation {
   public static final DefaultLayoutSpec DEFAULT = new DefaultLayoutSpec(0, 0, 3);

   public DefaultLayoutSpec(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }

   @Override
   public final void measure(NodeApplier applier, androidx.compose.ui.node.p node, SlotEditor editor, ChangeTracker tracker) {
      CloseHelper.close(editor, node, 0);
      editor.commit();
   }
}

/*
 * A mutable record for one fragment placement: container id, fragment, whether it replaces or
 * adds, four animation ints and two lifecycle states; both constructors with arguments start
 * lastState and finalState at RESUMED, while the no-argument constructor leaves them null.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class FragmentOperation {
   public androidx.fragment.app.Fragment fragment;
   public int containerId;
   public boolean isReplace;
   public int enterAnim;
   public int exitAnim;
   public int popEnterAnim;
   public int popExitAnim;
   public Lifecycle.State lastState;
   public Lifecycle.State finalState;

   public FragmentOperation(int containerId, androidx.fragment.app.Fragment fragment) {
      this.lastState = Lifecycle.State.RESUMED;
      this.finalState = Lifecycle.State.RESUMED;
      this.containerId = containerId;
      this.fragment = fragment;
      this.isReplace = false;
   }

   /**
    * flag is not read; this overload differs from the first only by setting isReplace to true.
    */
   public FragmentOperation(int containerId, androidx.fragment.app.Fragment fragment, int flag) {
      this.lastState = Lifecycle.State.RESUMED;
      this.finalState = Lifecycle.State.RESUMED;
      this.containerId = containerId;
      this.fragment = fragment;
      this.isReplace = true;
   }

   public FragmentOperation() {
   }
}

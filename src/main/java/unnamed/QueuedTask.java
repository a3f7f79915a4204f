/*
 * Couples a Runnable with a time and a count so entries can be kept in sorted order; the volatile
 * disposed flag lets a mark set on one thread be seen by another.
 */
package unnamed;

public final class QueuedTask implements Comparable {
   public final long time;
   public final Runnable task;
   public final int count;
   public volatile boolean disposed;

   public QueuedTask(Runnable task, Long time, int count) {
      this.task = task;
      // time is unboxed here, so a null Long throws NullPointerException.
      this.time = time;
      this.count = count;
   }

   // Orders by time first, then by count.
   @Override
   public final int compareTo(Object other) {
      QueuedTask that = (QueuedTask) other;
      long time = this.time;
      long otherTime = that.time;
      int result;
      // Comparing with < and > rather than subtracting avoids long overflow; time 5 against 7
      // gives -1, and equal times fall through to count, where 2 against 1 gives 1.
      if (time < otherTime) {
         result = -1;
      } else if (time > otherTime) {
         result = 1;
      } else {
         result = 0;
      }

      if (result == 0) {
         int otherCount = that.count;
         int count = this.count;
         if (count < otherCount) {
            return -1;
         }
         if (count > otherCount) {
            return 1;
         }
         return 0;
      }
      return result;
   }
}

/*
 * Resumes a stream after an error: on the first upstream error, resumeFunction is asked for a
 * fallback ObservableSource and this same observer subscribes to it, so downstream keeps receiving
 * items without seeing that error. once records that the single resume chance is spent, done
 * records completion, and arbiter holds only the current upstream's Disposable, replaced when the
 * fallback subscribes.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ResumeNextObserver implements Observer {
   public boolean done;
   public final Observer downstream;
   public final boolean allowFatal;
   public final Function resumeFunction;
   public boolean once;
   public final SequentialDisposable arbiter;

   public ResumeNextObserver(Observer downstream, Function resumeFunction, boolean allowFatal) {
      this.downstream = downstream;
      this.resumeFunction = resumeFunction;
      this.allowFatal = allowFatal;
      this.arbiter = new SequentialDisposable();
   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         this.done = true;
         this.once = true;
         this.downstream.onComplete();
      }
   }

   @Override
   public final void onError(Throwable error) {
      // After the resume chance is spent, a further error goes downstream; if completion already
      // happened, it goes to RxJavaPlugins instead, since downstream has terminated.
      if (this.once) {
         if (this.done) {
            RxJavaPlugins.onError(error);
         } else {
            this.downstream.onError(error);
         }
      } else {
         this.once = true;
         // With allowFatal set, a Throwable that is not an Exception, such as an Error, skips the
         // fallback and goes straight downstream.
         if (this.allowFatal && !(error instanceof Exception)) {
            this.downstream.onError(error);
         } else {
            ObservableSource next;
            try {
               next = (ObservableSource)this.resumeFunction.apply(error);
            } catch (Throwable failure) {
               // Fatal throwables from the function are rethrown; any other failure is reported
               // downstream together with the original error.
               Exceptions.throwIfFatal(failure);
               this.downstream.onError(new CompositeException(error, failure));
               return;
            }

            if (next == null) {
               NullPointerException missing = new NullPointerException("Observable is null");
               missing.initCause(error);
               this.downstream.onError(missing);
            } else {
               next.subscribe(this);
            }
         }
      }
   }

   @Override
   public final void onNext(Object value) {
      if (!this.done) {
         this.downstream.onNext(value);
      }
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      DisposableHelper.replace(this.arbiter, disposable);
   }
}

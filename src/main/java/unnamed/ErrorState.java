/*
 * Result state holding the exception of a failed operation, with equality, hash code and text all
 * delegated to that exception.
 */
package unnamed;

public final class ErrorState extends ResultState {
    public final Exception throwable;

    public ErrorState(Exception throwable) {
        this.throwable = throwable;
    }

    /**
     * 如果这个实例等于另一个实例，则返回{@code true}。
 */
    @Override
    public boolean equals(Object o) {
        // Unless the exception class overrides equals, Throwable keeps Object's identity check, so
        // two ErrorStates are equal only when they hold the same exception instance.
        if (this != o) {
            if (!(o instanceof ErrorState)) {
                return false;
            } else {
                ErrorState other = (ErrorState)o;
                return this.throwable.equals(other.throwable);
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }

}

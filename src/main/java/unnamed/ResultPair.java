/*
 * Immutable pair of a ResultKey and a ViewFinder, set once at construction.
 */
package unnamed;

public final class ResultPair {
    public final ResultKey first;
    public final ViewFinder second;

    public ResultPair(ResultKey first, ViewFinder second) {
        this.first = first;
        this.second = second;
    }
}

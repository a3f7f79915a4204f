/*
 * Trie node keyed by code point that stores a TypefaceEmojiRasterizer at the node reached by
 * walking its code points.
 */
package unnamed;

import android.util.SparseArray;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class SparseTrieNode {
    public final SparseArray children;
    public TypefaceEmojiRasterizer value;

    public SparseTrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    /**
     * Descends one level per code point from index i up to lengthSum inclusive, creating missing
     * children with capacity 1, and stores task at the last node. Example: code points A, B with i
     * 0 and lengthSum 1 store task at the node under A, then B. A repeated sequence replaces the
     * earlier value.
     */
    public final void insert(TypefaceEmojiRasterizer task, int i, int lengthSum) {
        int key = task.getCodepointAt(i);
        SparseArray childNodes = this.children;
        SparseTrieNode node;
        if (childNodes == null) {
            node = null;
        } else {
            node = (SparseTrieNode) childNodes.get(key);
        }

        if (node == null) {
            node = new SparseTrieNode(1);
            childNodes.put(task.getCodepointAt(i), node);
        }

        if (lengthSum > i) {
            node.insert(task, i + 1, lengthSum);
        } else {
            node.value = task;
        }

    }
}

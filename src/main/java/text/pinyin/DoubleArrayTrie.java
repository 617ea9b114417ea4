/*
 * Maps a sorted list of strings to integer values in a double-array trie and finds every stored
 * key that is a prefix of a text. Building works recursively: collectSiblings turns one node's key
 * range into child nodes, and placeSiblings finds a free base offset for them, fills check and
 * base, then recurses into each child. Lookups read only base and check, so keys and used are
 * released after a build. The status field records build errors and stops further work once
 * negative.
 */
package text.pinyin;

import java.util.ArrayList;
import java.util.List;

public class DoubleArrayTrie {
    /**
     * check[i] holds the base offset of the parent whose child sits in slot i; 0 means free, which
     * works because placeSiblings never picks an offset below 1.
     */
    public int[] check = null;
    /**
     * base[i] is the offset of slot i's children, or at a key end -(value) - 1, so value 4 is
     * stored as -5.
     */
    public int[] base = null;
    /**
     * Marks offsets already taken as some group's base so no two sibling groups share one.
     */
    public boolean[] used = null;
    public int maxIndex = 0;
    public int capacity = 0;
    /**
     * Slot where the search for free space starts; it moves forward as the front of the arrays
     * fills.
     */
    public int nextStart;
    /**
     * 0 while building succeeds, -2 for a negative value, -3 for keys out of order.
     */
    public int status = 0;
    /**
     * keyCount is the number of keys to insert and entryCount the key ends placed so far; their
     * ratio sets the growth factor.
     */
    public int keyCount;
    public int entryCount;
    public int[] keyLengths;
    public int[] values;
    public List<String> keys;

    public final int resize(int newSize) {
        int[] newBase = new int[newSize];
        int[] newCheck = new int[newSize];
        boolean[] newUsed = new boolean[newSize];
        int oldSize = this.capacity;
        // Only the old length is copied; the new tail stays zero, which check treats as free.
        if (oldSize > 0) {
            System.arraycopy(this.base, 0, newBase, 0, oldSize);
            System.arraycopy(this.check, 0, newCheck, 0, this.capacity);
            System.arraycopy(this.used, 0, newUsed, 0, this.capacity);
        }
        this.base = newBase;
        this.check = newCheck;
        this.used = newUsed;
        this.capacity = newSize;
        return newSize;
    }

    // finds a free base offset for the sibling nodes, stores them and recurses into their children
    public final int placeSiblings(List<Node> siblings) {
        // After an error nothing more is placed and 0 comes back.
        int currentStatus = this.status;
        if (currentStatus < 0) {
            return 0;
        }
        int firstCode = siblings.get(0).code + 1;
        int start = this.nextStart;
        // Scanning begins at the later of nextStart and the first child's code + 1, so the offset
        // pos - code is at least 1; on the empty arrays of the first call it is exactly 1.
        int begin = firstCode > start ? siblings.get(0).code + 1 : start;
        int pos = begin - 1;
        int size = this.capacity;
        if (size <= pos) {
            resize(pos + 1);
        }
        int occupied = 0;
        int first = 0;
        while (true) {
            double factor = 1.05d;
            pos++;
            int currentCapacity = this.capacity;
            if (currentCapacity <= pos) {
                resize(pos + 1);
            }
            // A candidate needs the first child's slot free; occupied counts full slots passed, to
            // measure how dense the scanned region is.
            if (this.check[pos] == 0) {
                if (first == 0) {
                    this.nextStart = pos;
                    first = 1;
                }
                int offset = pos - siblings.get(0).code;
                int grownCapacity = this.capacity;
                // Grow when the last child's slot would fall past the end; with 1000 keys and 99
                // ends placed the factor is 1000 / 100 = 10.
                if (grownCapacity <= siblings.get(siblings.size() - 1).code + offset) {
                    int total = this.keyCount;
                    double totalValue = (double) total;
                    int done = this.entryCount;
                    double doneValue = (double) (done + 1);
                    // grow by the remaining key ratio, at least 1.05
                    if (1.05d <= totalValue * 1.0d / doneValue) {
                        factor = totalValue * 1.0d / doneValue;
                    }
                    double capacityValue = (double) grownCapacity;
                    resize((int) (capacityValue * factor));
                }
                // An offset already used as a base is skipped, keeping each parent's check value
                // distinct.
                if (!this.used[offset]) {
                    int index = 1;
                    while (true) {
                        // Every other child's slot is free at this offset, so the group is
                        // committed here.
                        if (index >= siblings.size()) {
                            double occupiedValue = (double) occupied;
                            double scanned = (double) ((pos - this.nextStart) + 1);
                            // If at least 95% of the slots from nextStart to pos were occupied,
                            // later searches start at pos and skip that dense region.
                            if ((occupiedValue * 1.0d) / scanned >= 0.95d) {
                                this.nextStart = pos;
                            }
                            this.used[offset] = true;
                            this.maxIndex = this.maxIndex > siblings.get(siblings.size() - 1).code + offset + 1 ? this.maxIndex : siblings.get(siblings.size() - 1).code + offset + 1;
                            // All check entries are written before recursing so the children's
                            // placements cannot take these slots.
                            for (int j = 0; j < siblings.size(); j++) {
                                this.check[siblings.get(j).code + offset] = offset;
                            }
                            for (int j = 0; j < siblings.size(); j++) {
                                List<Node> children = new ArrayList<>();
                                // A child with no children of its own is a key end; its base
                                // stores the value, or the key index when no values were given,
                                // and identical keys share one such leaf holding the first key's
                                // index.
                                if (collectSiblings(siblings.get(j), children) == 0) {
                                    int[] baseArray = this.base;
                                    int slot = siblings.get(j).code + offset;
                                    int[] valueArray = this.values;
                                    baseArray[slot] = -(valueArray != null ? valueArray[siblings.get(j).begin] : siblings.get(j).begin) - 1;
                                    int[] valueCheck = this.values;
                                    // A negative value would encode to a non-negative base, the
                                    // form that marks a child offset, so it is rejected with -2.
                                    if (valueCheck != null && (-valueCheck[siblings.get(j).begin]) - 1 >= 0) {
                                        this.status = -2;
                                        return 0;
                                    }
                                    this.entryCount++;
                                } else {
                                    // The child's group is placed first and its chosen offset
                                    // becomes this slot's base.
                                    int childBase = placeSiblings(children);
                                    this.base[siblings.get(j).code + offset] = childBase;
                                }
                            }
                            return offset;
                        } else if (this.check[siblings.get(index).code + offset] != 0) {
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    continue;
                }
            } else {
                occupied++;
            }
        }
    }

    // splits the parent's key range into child nodes, one per distinct next character
    public final int collectSiblings(Node parent, List<Node> siblings) {
        if (this.status < 0) {
            return 0;
        }
        int index = parent.begin;
        int prevCode = 0;
        while (true) {
            int end = parent.end;
            if (index < end) {
                int[] lengths = this.keyLengths;
                // Lengths come from keyLengths when given, so only a prefix of each string can
                // serve as the key.
                int length = lengths != null ? lengths[index] : this.keys.get(index).length();
                int depth = parent.depth;
                if (length >= depth) {
                    String key = this.keys.get(index);
                    int keyLength = lengths != null ? lengths[index] : key.length();
                    int currentDepth = parent.depth;
                    // Code 0 marks a key ending at this depth; other characters map to char + 1,
                    // so 'a' (97) becomes 98.
                    int code = keyLength == currentDepth ? 0 : key.charAt(currentDepth) + 1;
                    // Keys must be sorted: a code lower than the previous one sets status -3 and
                    // stops.
                    if (prevCode <= code) {
                        // Consecutive keys with the same code share one child; a new code starts a
                        // child and closes the previous child's range at index.
                        if (code != prevCode || siblings.size() == 0) {
                            Node child = new Node();
                            child.depth = parent.depth + 1;
                            child.code = code;
                            child.begin = index;
                            if (siblings.size() != 0) {
                                siblings.get(siblings.size() - 1).end = index;
                            }
                            siblings.add(child);
                        }
                        prevCode = code;
                    } else {
                        this.status = -3;
                        return 0;
                    }
                }
                index++;
            } else {
                if (siblings.size() != 0) {
                    // The last child's range runs to the parent's end; a return of 0 tells
                    // placeSiblings the parent is a key end.
                    siblings.get(siblings.size() - 1).end = parent.end;
                }
                return siblings.size();
            }
        }
    }

    public int buildTrie(List<String> list) {
        // Uses every key, and each key's value becomes its position in the list.
        return buildTrieWithLengths(list, null, null, list.size());
    }

    public int buildTrieWithLengths(List<String> keyList, int[] lengths, int[] valueArray, int count) {
        // Builds nothing and returns 0 when count exceeds the list size.
        if (count > keyList.size() || keyList == null) {
            return 0;
        }
        this.keys = keyList;
        this.keyLengths = lengths;
        this.keyCount = count;
        this.values = valueArray;
        this.entryCount = 0;
        // The arrays start at 2097152 zeroed, and so free, slots and grow during placement as
        // needed.
        resize(2097152);
        // The root's children sit at offset 1, the offset the first placeSiblings call picks on
        // empty arrays, so its return value is not stored.
        this.base[0] = 1;
        this.nextStart = 0;
        Node root = new Node();
        root.begin = 0;
        root.end = this.keyCount;
        root.depth = 0;
        List<Node> siblings = new ArrayList<>();
        collectSiblings(root, siblings);
        placeSiblings(siblings);
        // Build-only state is dropped; a rebuild must pass the key list again.
        this.used = null;
        this.keys = null;
        // 0 on success, -2 or -3 for the errors placeSiblings and collectSiblings record.
        return this.status;
    }

    public List<Integer> searchAll(String str) {
        return searchRange(str, 0, 0, 0);
    }

    // returns the values of all keys that are prefixes of str
    public List<Integer> searchRange(String str, int pos, int len, int nodePos) {
        // len is an end index, not a length; 0 or less means the end of str.
        if (len <= 0) {
            len = str.length();
        }
        if (nodePos <= 0) {
            nodePos = 0;
        }
        List<Integer> result = new ArrayList<>();
        char[] chars = str.toCharArray();
        // From the root, state starts at base[0] = 1, the offset of the root's children.
        int state = this.base[nodePos];
        while (pos < len) {
            int value = this.base[state];
            // Slot state + 0 holds a key end when its check points back at state, so shorter keys
            // are reported before going deeper.
            if (state == this.check[state] && value < 0) {
                result.add(Integer.valueOf(-value - 1));
            }
            // With "ab" and "abc" stored, scanning "abcd" reports both values and then stops at
            // 'd', where check no longer matches.
            int next = chars[pos] + state + 1;
            if (state != this.check[next]) {
                return result;
            }
            state = this.base[next];
            pos++;
        }
        // A key ending exactly at len is checked after the loop.
        int value = this.base[state];
        if (state == this.check[state] && value < 0) {
            result.add(Integer.valueOf(-value - 1));
        }
        return result;
    }

    /**
     * A trie node during building: keys from begin to end (exclusive) in the sorted list share its
     * path, code is its character code and depth its prefix length.
     */
    private static class Node {
        public int begin;
        public int code;
        public int depth;
        public int end;

        public Node() {
        }
    }
}

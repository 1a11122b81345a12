/*
 * Subclasses GeneratedMessageV3 so it can reach that class's protected static helpers. It then
 * re-publishes them as package-private statics for the standalone builders of this package.
 */
package messages;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

/**
 * The builders of this package stand outside their message classes, where the protected members
 * of GeneratedMessageV3 cannot be reached: the BuilderParent type (a builder made for a parent
 * builder takes it as an Object and hands it on through here) and the primitive list helpers.
 */
abstract class BuilderSupport extends GeneratedMessageV3 {
    /**
     * Abstract with a private constructor, so it is never instantiated; only its static methods
     * are used.
     */
    private BuilderSupport() {
    }

    static GeneratedMessageV3.BuilderParent of(Object parent) {
        // An unchecked cast: a parent that is not a BuilderParent fails here with
        // ClassCastException.
        return (GeneratedMessageV3.BuilderParent) parent;
    }

    /** Whether builders move message fields into field builders at once (set in tests only). */
    static boolean alwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    static Internal.IntList emptyInts() {
        return GeneratedMessageV3.emptyIntList();
    }

    static Internal.LongList emptyLongs() {
        return GeneratedMessageV3.emptyLongList();
    }

    static Internal.IntList copyOf(Internal.IntList list) {
        // Gives a builder a list it can add to, starting from the given one.
        return GeneratedMessageV3.mutableCopy(list);
    }

    static Internal.LongList copyOf(Internal.LongList list) {
        return GeneratedMessageV3.mutableCopy(list);
    }
}

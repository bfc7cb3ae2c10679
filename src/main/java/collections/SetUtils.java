/*
 * Normalizes a set by its size. An empty set becomes Kotlin's shared EmptySet, and a one-element
 * set becomes an immutable singleton. A larger set is returned as the same instance, only cast to
 * Set<T>.
 */
package collections;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public class SetUtils extends SetsBase {
    @SuppressWarnings("unchecked")
    public static final <T> Set<T> normalize(Set<? extends T> set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        int size = set.size();
        if (size == 0) {
            return emptySet();
        }
        if (size != 1) {
            return (Set<T>) set;
        }
        return SetsBase.singleton(set.iterator().next());
    }

    public static final <T> Set<T> emptySet() {
        return EmptySet.INSTANCE;
    }
}

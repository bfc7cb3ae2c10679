/*
 * Wraps Collections.singleton, returning an immutable set holding exactly the one given element.
 */
package collections;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public class SetsBase {
    public static final <T> Set<T> singleton(T t) {
        Set<T> singleton = Collections.singleton(t);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }
}

/*
 * Converts a map's entries into a list of Kotlin Pair objects, in the map's iteration order.
 */
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class MapUtils extends MapsBase {
    public static final <K, V> List<Pair<K, V>> toPairs(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        // An empty map yields Kotlin's shared empty list rather than a new ArrayList.
        if (size == 0) {
            return CollectionsKt.emptyList();
        }
        Iterator<? extends Map.Entry<? extends K, ? extends V>> it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Map.Entry<? extends K, ? extends V> next = it.next();
        // A single entry yields an immutable one-element list. Only maps of two or more entries
        // get a mutable ArrayList.
        if (!it.hasNext()) {
            return CollectionsKt.listOf(new Pair<>(next.getKey(), next.getValue()));
        }
        // The list is presized to size, so for {a=1, b=2} it holds [(a,1), (b,2)] without
        // regrowing.
        ArrayList arrayList = new ArrayList(size);
        arrayList.add(new Pair(next.getKey(), next.getValue()));
        do {
            Map.Entry<? extends K, ? extends V> entry = it.next();
            arrayList.add(new Pair(entry.getKey(), entry.getValue()));
        } while (it.hasNext());
        return arrayList;
    }
}

/*
 * Holds three public collections: keys and tags as duplicate-free sets, items as an ordered list;
 * both constructors leave all three empty.
 */
package app.holder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ItemRegistry<T> {
    public final Set<String> keys = new HashSet<>();
    public final Set<String> tags = new HashSet<>();
    public final ArrayList<T> items = new ArrayList<>();

    public ItemRegistry() {
    }

    public ItemRegistry(SimpleHolder holder) {
        this();
    }
}

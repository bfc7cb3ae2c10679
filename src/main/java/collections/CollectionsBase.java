package collections;

/**
 * The base of the collection helpers' layers (MapsBase); it holds no members of its own.
 */
public class CollectionsBase {
}

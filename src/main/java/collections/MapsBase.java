/*
 * Declares no members. It only places MapUtils beneath CollectionsBase in the hierarchy.
 */
package collections;

public class MapsBase extends CollectionsBase {
}

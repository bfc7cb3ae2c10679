/*
 * Two-level selector whose value field mirrors the constant: L0 carries 0, L1 carries 1.
 */
package analytics;

public enum Level {
    L0(0), L1(1);

    Level(int value) {
        this.value = value;
    }

    public final int value;
}

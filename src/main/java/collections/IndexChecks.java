package collections;

public class IndexChecks {
    /**
     * It throws only when i exceeds i2. Equal values pass, treating i2 as an exclusive end.
     */
    public static final void checkToIndex(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }
}

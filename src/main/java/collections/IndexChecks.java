package collections;

public class IndexChecks {
    /**
     * It throws only when toIndex exceeds size. Equal values pass, treating size as an exclusive end.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}

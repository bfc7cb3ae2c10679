package listener;

/** A choice from a list, by its position. */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}

package listener;

/** A tap on a list item, handed the item (or its position). */
public interface OnItemClickListener<T> {
    void onItemClick(T item);
}

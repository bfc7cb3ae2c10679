package picker;

/**
 * One entry of a picker wheel: the label it shows, the value it stands for and its type (1 marks
 * a lunar leap month, whose value repeats the month before it).
 */
public class PickerItem {
    private final String label;
    private final int value;
    private final int type;

    public PickerItem(String label, int value) {
        this(label, value, 0);
    }

    public PickerItem(String label, int value, int type) {
        this.label = label;
        this.value = value;
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    /** The label, as the wheel shows it. */
    @Override
    public String toString() {
        return label;
    }
}

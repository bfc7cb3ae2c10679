/*
 * Immutable answer to a popup request, holding whether to pop and the amount to show. The
 * no-argument constructor is the fallback used when the request fails: pop true and amount 8, so
 * the popup still appears. Equality and hashing use both fields.
 */
package alvenix.task;

public final class PopupModel {
    public final boolean pop;
    public final int amount;

    public PopupModel(boolean pop, int amount) {
        this.pop = pop;
        this.amount = amount;
    }

    public PopupModel() {
        this(true, 8);
    }

    public boolean getPop() {
        return pop;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PopupModel)) {
            return false;
        }
        PopupModel other = (PopupModel) o;
        return pop == other.pop && amount == other.amount;
    }

    @Override
    public int hashCode() {
        return (pop ? 1 : 0) * 31 + amount;
    }

    @Override
    public String toString() {
        return "RedPopupModel(pop=" + pop + ", amount=" + amount + ")";
    }
}

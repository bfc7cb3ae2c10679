package reward;

/**
 * The status of a reward step as the server gives it (2 = rewarded, 0 = not reached).
 */
public class TaskStatus {
    private final int status;

    public TaskStatus(int status) {
        this.status = status;
    }
}

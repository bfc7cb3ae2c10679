package dispatch;

/**
 * The dispatcher that AppLogApi hands its network work to.
 */
public interface TaskDispatcher {
}

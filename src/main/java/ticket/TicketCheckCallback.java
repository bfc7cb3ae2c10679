package ticket;

/**
 * Handed to the ticket listener with each request it is asked to check; it has no members.
 */
public interface TicketCheckCallback {
}

/*
 * Stand-in (see e_2): what the listener gets beside the url; the app reads nothing of it.
 */
package s4;

public class q_2 {
}

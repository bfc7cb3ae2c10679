/*
 * Holds the three integers and the string list that RequestHub.deliverResult passes back to a
 * caller blocked in requestSync.
 */
package app.request;

import java.util.List;

public class RequestResult {

    public List<String> items;

    public int first;
    public int second;
    public int third;

    public RequestResult(int first, int second, int third, List<String> items) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.items = items;
    }
}

/*
 * Pair of strings fixed at construction, with no setters; the empty-string defaults are replaced
 * by the arguments, null included.
 */
package app.pair;

public class LabelPair {
    private String first;
    private String second;

    public LabelPair(String first, String second) {
        this.first = "";
        this.second = "";
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return this.second;
    }

    public String getFirst() {
        return this.first;
    }
}

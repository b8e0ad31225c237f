/*
 * Mutable pair of Double values, read and replaced through getters and setters; the label argument
 * of the constructor and of setLabel is not stored.
 */
package app.pair;

public class DoublePair {
    private Double first = 0.0;
    private Double second = 0.0;

    public DoublePair(Double first, Double second, String label) {
        this.first = first;
        this.second = second;
    }

    public Double getFirst() {
        return this.first;
    }

    public Double getSecond() {
        return this.second;
    }

    public void setLabel(String label) {
    }

    public void setFirst(Double first) {
        this.first = first;
    }

    public void setSecond(Double second) {
        this.second = second;
    }
}

/*
 * Wraps one int set at construction and exposes it read-only.
 */
package app.model;

public class IntBox {
    private int value;

    public IntBox(int v) {
        this.value = v;
    }

    public int getValue() {
        return value;
    }
}

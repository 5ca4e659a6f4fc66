/*
 * Exposes one static double balance, raw or as String.valueOf text such as "0.0".
 */
package app.store;

public class Balance {

    private static double value;

    public static double getValue() {
        return value;
    }

    public static String getValueText() {
        return String.valueOf(getValue());
    }
}

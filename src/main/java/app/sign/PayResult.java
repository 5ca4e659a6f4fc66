package app.sign;

/**
 * Parses the string the Alipay pay task returns, of the form
 * resultStatus={9000};memo={...};result={...}. Only resultStatus is read by the app.
 */
public class PayResult {
    public String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = part.substring(part.indexOf('{') + 1, part.lastIndexOf('}'));
            }
        }
    }
}

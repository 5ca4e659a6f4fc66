package codec;

/**
 * Turns an encoded string value back into plain text (used by StringResolver).
 */
public interface StringDecoder {
    String decode(String encoded);
}

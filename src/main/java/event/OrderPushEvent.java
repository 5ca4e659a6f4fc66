package event;

/**
 * Posted on the bus when a push about an order came in.
 */
public class OrderPushEvent {
}

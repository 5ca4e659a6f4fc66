package event;

/**
 * Posted when a purchase order was placed; the online purchase screen switches to its order tab.
 */
public class OrderPlacedEvent extends SwitchOrderTabEvent {
}

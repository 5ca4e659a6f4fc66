package event;

/**
 * Posted when the user leaves a purchase order's detail; the online purchase screen shows its
 * order tab.
 */
public class OrderDetailBackEvent extends SwitchOrderTabEvent {
}

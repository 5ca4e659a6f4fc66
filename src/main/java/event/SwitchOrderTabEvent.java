package event;

/**
 * Posted on the bus to switch the online purchase screen to its order tab.
 */
public class SwitchOrderTabEvent {
}

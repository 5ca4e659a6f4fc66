package event;

/**
 * Posted on the bus when the Spring Festival business mode was changed.
 */
public class SpringInfoChangedEvent {
}

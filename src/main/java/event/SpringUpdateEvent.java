package event;

/**
 * Posted on the bus when the Spring Festival business times were saved.
 */
public class SpringUpdateEvent {
}

package event;

/**
 * Posted on the bus when the evaluation score must reload.
 */
public class RefreshEvaluationEvent {
}

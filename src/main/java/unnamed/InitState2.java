/*
 * Four initialization states: not started, running, succeeded and failed.
 */
package unnamed;

public enum InitState2 {
    INIT_STATE_NONE,
    INIT_STATE_IN_PROGRESS,
    INIT_STATE_SUCCESS,
    INIT_STATE_FAILED
}

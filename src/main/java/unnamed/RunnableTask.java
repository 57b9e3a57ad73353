/*
 * Single-method contract for work that takes no arguments and returns a TaskResult.
 */
package unnamed;

public interface RunnableTask {
    TaskResult run();
}

/*
 * Callback with no arguments or result, run through its one method.
 */
package util.callback;

public interface Action {
    void run();
}

/*
 * Contract for running a Task whose execute produces a T.
 */
package unnamed;

public interface TaskRunner {

    public interface Task<T> {
        T execute();
    }

    <T> T run(Task<T> task);
}

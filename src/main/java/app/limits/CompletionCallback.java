package app.limits;

/**
 * Notifies an interested party that a task has completed.
 */
public interface CompletionCallback
{
    /**
     * Called once the task has finished; carries no result.
     */
    void onComplete();
}

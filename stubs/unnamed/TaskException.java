// Stand-in for the Google Mobile Ads SDK's task failure.
package unnamed;

public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }
}

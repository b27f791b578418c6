// Stand-in for the Google Mobile Ads SDK's task action: one step that may fail.
package unnamed;

public interface TaskAction {
    void run() throws TaskException;
}

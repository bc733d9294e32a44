/*
 * Callback for transfer progress and the final file path with its result.
 */
package app.progress;

public interface ProcessListener {
    public void onProcess(int offset, int length);

    public void onComplete(String filePath, String transportResult);
}

/*
 * Reports a finished check's timestamp, outcome, directory, file name and result.
 */
package app.resource.check;

public interface CheckCallback
{
    void onCheckFinished(long timestamp, CheckResult checkResult, String dirName, String fileName, Object result);
}

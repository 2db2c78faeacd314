// Stand-in for DSBridge (wendu.dsbridge, not served): how a Java API method called from the page
// hands its answer back to the page's callback.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    /**
     * DSBridge's interface also declares complete() and setProgressData(T); only complete(T)
     * exists in this stub.
     */
    void complete(T retValue);
}

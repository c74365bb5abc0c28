// Stand-in for DSBridge: how an asynchronous JavaScript-called method returns its value.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
    void complete();
    void setProgressData(T value);
}

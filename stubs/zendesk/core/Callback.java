// Stand-in for Zendesk: receives the result of an SDK call; a delivers a result to a callback.
package zendesk.core;

public abstract class Callback<T> {
    public abstract void onSuccess(T result);

    public static <T> void a(Callback<T> callback, T result) { callback.onSuccess(result); }
}

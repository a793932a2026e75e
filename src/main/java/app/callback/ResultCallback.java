/*
 * Callback contract in the shape of an RxJava observer, covering subscription, each item, error
 * and completion.
 */
package app.callback;

import io.reactivex.disposables.Disposable;

public interface ResultCallback<T> {
    void onNext(T t);

    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onComplete();
}

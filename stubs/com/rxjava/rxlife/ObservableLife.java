// Stand-in for RxLife's ObservableLife: observes on the main thread, disposes the upstream at the
// owner's ON_DESTROY (lifecycle observer removed when the stream ends).
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ObservableLife<T> {
    private final Observable<T> up;
    private final Lifecycle lc;

    ObservableLife(Observable<T> up, LifecycleOwner owner) {
        this.up = up;
        lc = owner.getLifecycle();
    }

    /**
     * Only an Observer can subscribe in this stub; the real ObservableLife also takes lambda
     * callbacks and returns a Disposable.
     */
    public void subscribe(Observer<? super T> down) {
        up.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            private Disposable d;
            private final LifecycleEventObserver life = (o, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) {
                    end();
                }
            };

            void end() {
                lc.removeObserver(life);
                d.dispose();
            }

            public void onSubscribe(Disposable d) {
                this.d = d;
                lc.addObserver(life);
                if (lc.getCurrentState() == Lifecycle.State.DESTROYED) {
                    end();
                }
                down.onSubscribe(d);
            }

            public void onNext(T t) {
                down.onNext(t);
            }

            public void onError(Throwable e) {
                end();
                down.onError(e);
            }

            public void onComplete() {
                end();
                down.onComplete();
            }
        });
    }
}

// Stand-in for RxLife: converter binding an Observable to a LifecycleOwner (see ObservableLife).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner o) {
        return up -> new ObservableLife<>(up, o);
    }
}

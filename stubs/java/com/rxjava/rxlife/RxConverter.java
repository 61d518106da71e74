// Stand-in for RxLife's RxConverter (com.rxjava.rxlife): turns an Observable into an
// ObservableLife bound to a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {
  private final LifecycleOwner owner;
  private final boolean onMain;

  RxConverter(LifecycleOwner owner, boolean onMain) {
    this.owner = owner;
    this.onMain = onMain;
  }

  @Override public ObservableLife<T> apply(Observable<T> upstream) {
    return new ObservableLife<>(onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream, owner);
  }
}

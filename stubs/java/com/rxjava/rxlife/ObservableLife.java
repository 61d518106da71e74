// Stand-in for RxLife's ObservableLife (com.rxjava.rxlife): an Observable whose subscriptions
// last only while its LifecycleOwner is not destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * This stub offers only subscribe(onNext) and subscribe(onNext, onError), while RxLife's
 * ObservableLife also offers subscribe() with no arguments, an onComplete overload and
 * subscribe(Observer).
 */
public final class ObservableLife<T> {
  private final Observable<T> upstream;
  private final LifecycleOwner owner;

  ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
    this.upstream = upstream;
    this.owner = owner;
  }

  /** An error goes to RxJavaPlugins' error handler. */
  public Disposable subscribe(Consumer<? super T> onNext) {
    return subscribe(onNext, error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error)));
  }

  public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
    Lifecycle lifecycle = owner.getLifecycle();
    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      return Disposables.disposed();
    }
    LifeObserver life = new LifeObserver(lifecycle);
    Disposable disposable = upstream.doFinally(life::stop).subscribe(onNext, onError);
    life.start(disposable);
    return disposable;
  }

  /** Disposes the subscription on ON_DESTROY; watches the lifecycle only while it runs. */
  private static final class LifeObserver implements LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private Disposable disposable;

    LifeObserver(Lifecycle lifecycle) {
      this.lifecycle = lifecycle;
    }

    void start(Disposable disposable) {
      this.disposable = disposable;
      if (!disposable.isDisposed()) {
        onMainThread(() -> lifecycle.addObserver(this));
      }
    }

    void stop() {
      onMainThread(() -> lifecycle.removeObserver(this));
    }

    @Override public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_DESTROY && disposable != null) {
        disposable.dispose();
      }
    }

    private static void onMainThread(Runnable action) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        action.run();
      } else {
        new Handler(Looper.getMainLooper()).post(action);
      }
    }
  }
}

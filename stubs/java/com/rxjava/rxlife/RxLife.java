// Stand-in for RxLife (com.rxjava.rxlife.RxLife): converters for Observable.as(...) that tie a
// subscription to a LifecycleOwner: nothing is subscribed once the owner is destroyed, and the
// subscription is disposed when it is.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
  private RxLife() {
  }

  /** Results arrive on whatever thread the upstream delivers them. */
  public static <T> RxConverter<T> as(LifecycleOwner owner) {
    return new RxConverter<>(owner, false);
  }

  /** Results arrive on the main thread. */
  public static <T> RxConverter<T> asOnMain(LifecycleOwner owner) {
    return new RxConverter<>(owner, true);
  }
}

package com.obleren.wisdom.home.index.model;

/**
 * internal listener, the callback of cityPicker classes.
 *
 */
public interface InnerListener {

    void dismiss(int position, City data);

    void locate();

    /**
     * state must be one of the LocateState constants; data is the located city.
     */
    void onLocalResult(@LocateState.State int state, City data);
}

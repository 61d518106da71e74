/*
 * Int codes for the progress of a location lookup, with a source-only annotation that lets tools
 * check an int is one of the three.
 */
package com.obleren.wisdom.home.index.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LocateState {
    public final static int LOCATING = 123;

    public final static int FAILURE = 321;

    public final static int SUCCESS = 132;

    @IntDef({LOCATING, FAILURE, SUCCESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}

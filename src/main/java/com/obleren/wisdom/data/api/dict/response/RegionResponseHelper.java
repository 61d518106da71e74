/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.obleren.wisdom.data.api.dict.response;

public class RegionResponseHelper {
}

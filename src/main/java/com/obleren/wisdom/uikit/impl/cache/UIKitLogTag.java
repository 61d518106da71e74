/*
 * Defines five public string constants whose values match their field names, such as FRIEND_CACHE
 * and TEAM_CACHE, for use as tags.
 */
package com.obleren.wisdom.uikit.impl.cache;

/**
 * UIKit 中相关的tag
 */

public class UIKitLogTag {
    
    public static final String FRIEND_CACHE = "FRIEND_CACHE";
    public static final String CONTACT = "CONTACT";
    public static final String USER_CACHE = "USER_CACHE";
    public static final String TEAM_CACHE = "TEAM_CACHE";
    public static final String ROBOT_CACHE = "ROBOT_CACHE";

}

// Stand-in for the description of an overlay to add (com.baidu.mapapi.map.OverlayOptions), which no
// registry serves.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
  OverlayOptions() {}

  /** The overlay these options describe; throws if a required part is missing. */
  abstract Overlay createOverlay();
}

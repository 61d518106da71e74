// Stand-in for the location listener (com.baidu.location.BDAbstractLocationListener), which no registry
// serves. The stand-in LocationClient calls it on the main thread.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
  public abstract void onReceiveLocation(BDLocation location);
}

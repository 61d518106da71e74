// Stand-in for a forward geocoding result (com.baidu.mapapi.search.geocode.GeoCodeResult), which no
// registry serves. The stand-in GeoCoder only answers reverse geocoding, so none is ever made.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}

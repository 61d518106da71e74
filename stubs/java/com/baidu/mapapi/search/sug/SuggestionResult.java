// Stand-in for the place suggestions found (com.baidu.mapapi.search.sug.SuggestionResult), which no
// registry serves.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class SuggestionResult extends SearchResult {
  private final List<SuggestionInfo> allSuggestions;

  SuggestionResult(List<SuggestionInfo> allSuggestions) {
    this.allSuggestions = allSuggestions;
  }

  public List<SuggestionInfo> getAllSuggestions() {
    return allSuggestions;
  }

  /** One suggested place: its name (key), city, address and position. */
  public static class SuggestionInfo {
    public String key;
    public String city;
    public String address;
    public LatLng pt;
  }
}

// Stand-in for the search SDK's place suggestions (com.baidu.mapapi.search.sug.SuggestionSearch), which
// no registry serves. With no place data behind it, a request is answered on the main thread with one
// suggestion made from the request: named by the keyword, addressed as the city followed by the keyword,
// and placed at the location stand-in's position (LocationClient.setStandInPosition).
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
  private OnGetSuggestionResultListener listener;
  private boolean destroyed;

  private SuggestionSearch() {}

  public static SuggestionSearch newInstance() {
    return new SuggestionSearch();
  }

  public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
    this.listener = listener;
  }

  /** False, with nothing reported, when the request has no keyword or the search is destroyed. */
  public boolean requestSuggestion(SuggestionSearchOption option) {
    if (destroyed || option == null || option.keyword == null || option.keyword.isEmpty()) {
      return false;
    }
    BDLocation here = LocationClient.getStandInLocation();
    SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
    info.key = option.keyword;
    info.city = option.city != null ? option.city : here.getCity();
    info.address = info.city + option.keyword;
    info.pt = new LatLng(here.getLatitude(), here.getLongitude());
    List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    suggestions.add(info);
    final SuggestionResult result = new SuggestionResult(suggestions);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!destroyed && listener != null) {
        listener.onGetSuggestionResult(result);
      }
    });
    return true;
  }

  public void destroy() {
    destroyed = true;
    listener = null;
  }
}

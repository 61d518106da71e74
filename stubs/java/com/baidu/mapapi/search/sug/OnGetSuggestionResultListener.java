// Stand-in for the suggestion search's listener (com.baidu.mapapi.search.sug.OnGetSuggestionResultListener),
// which no registry serves. The stand-in SuggestionSearch calls it on the main thread.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
  void onGetSuggestionResult(SuggestionResult result);
}

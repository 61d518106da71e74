// Stand-in for a place suggestion request (com.baidu.mapapi.search.sug.SuggestionSearchOption), which no
// registry serves: a keyword looked up within a city.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
  String city;
  String keyword;

  public SuggestionSearchOption city(String city) {
    this.city = city;
    return this;
  }

  public SuggestionSearchOption keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }
}

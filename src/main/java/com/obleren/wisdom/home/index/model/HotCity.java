/*
 * A City whose group label is always the fixed hot-city heading.
 */
package com.obleren.wisdom.home.index.model;

public class HotCity extends City {

    public HotCity(String name,String province,String pid,String code) {
        super(name,province,"热门城市",pid,code);
    }
}

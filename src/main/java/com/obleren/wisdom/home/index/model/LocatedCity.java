/*
 * A City whose group label is always the fixed located-city heading.
 */
package com.obleren.wisdom.home.index.model;

public class LocatedCity extends City {

    public LocatedCity(String name,String province,String pid,String code) {
        super(name,province,"定位城市",pid,code);
    }
}

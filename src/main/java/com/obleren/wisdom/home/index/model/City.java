package com.obleren.wisdom.home.index.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * A city of the city picker: pid is the province's region id and code the city's, both numeric
 * strings. The located and hot cities carry their group label as pinyin.
 */
public class City implements Serializable {

    private final String name;
    private final String province;
    private final String pinyin;
    private final String pid;
    private final String code;

    public City(String name, String province, String pinyin, String pid, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.pid = pid;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPid() {
        return pid;
    }

    public String getCode() {
        return code;
    }

    /** The index section: a group label as it is, else the pinyin's first letter in upper case, or "#". */
    public String getSection() {
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        if ("定位城市".equals(pinyin) || "热门城市".equals(pinyin)) {
            return pinyin;
        }
        String first = pinyin.substring(0, 1);
        return first.matches("[A-Za-z]") ? first.toUpperCase(Locale.ROOT) : "#";
    }
}

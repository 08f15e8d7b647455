package com.by.yuquan.app.home.search;

/** One option of a sort popup. */
public class SortModel {
    public String name;
    public boolean checked;

    public SortModel(String name) {
        this.name = name;
    }
}

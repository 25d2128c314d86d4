/*
 * Pairs an image resource id with two text strings, and offers a fixed sample list of such
 * entries.
 */
package com.talretix.education.bthree.entity;

import com.talretix.education.bthree.R;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    public String title;
    public String title2;
    public int img;

    public TabModel(int img, String title, String title2) {
        this.img=img;
        this.title = title;
        this.title2 = title2;
    }

    /**
     * Builds a fresh ArrayList on each call holding four entries with the same image, title and
     * tag, so a caller can change the returned list without affecting later calls.
     */
    public static List<TabModel> getData() {
        List<TabModel> list =new ArrayList<>();
        list.add(new TabModel(R.mipmap.img01, "节后复工复产,这份消防安全小贴士请收好!", "热门"));
        list.add(new TabModel(R.mipmap.img01, "节后复工复产,这份消防安全小贴士请收好!", "热门"));
        list.add(new TabModel(R.mipmap.img01, "节后复工复产,这份消防安全小贴士请收好!", "热门"));
        list.add(new TabModel(R.mipmap.img01, "节后复工复产,这份消防安全小贴士请收好!", "热门"));
        return list;
    }

}

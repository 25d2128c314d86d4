/*
 * Describes a video entry with title, duration, url and image, stored through LitePal's base class
 * and parsed in bulk from JSON with Gson.
 */
package com.talretix.education.bthree.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class TiktokBean extends LitePalSupport {

    public String title;
    public String duration;
    public String url;
    public String img;

    /**
     * Gson fills the public fields whose names match the JSON keys; null input gives null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {

        // Gson type token for a list of beans
        Type listType = new TypeToken<ArrayList<TiktokBean>>(){}.getType();

        return (List<TiktokBean>) new Gson().fromJson(str, listType);
    }
}

/*
 * Holds one fetched document as plain values. The document id doubles as its title, and
 * getContents() returns the very list the object was built with.
 */
package com.evmezo.selfcare.utils;

import java.util.ArrayList;
import java.util.Map;

/**
 * One document of a subcollection: its id (shown as the title), its "photo" and its "contents".
 */
public class DatabaseObject {

    private String id;
    private String photo;
    private ArrayList<Map<String, Object>> contents;

    public DatabaseObject(String id, String photo, ArrayList<Map<String, Object>> contents) {
        this.id = id;
        this.photo = photo;
        this.contents = contents;
    }

    public String getTitle() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public ArrayList<Map<String, Object>> getContents() {
        return contents;
    }
}

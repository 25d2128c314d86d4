/*
 * Holds a title with two counters, a total count and a done count, behind plain getters and
 * setters; no rule ties the counters, so doneCount may exceed count.
 */
package com.talretix.education.bthree.entity;

public class Tab3Model {
    private long id;
    private String title;
    private int count;
    private int doneCount;

    /**
     * The id is not taken here, so it stays 0 until setId is called.
     */
    public Tab3Model(String title, int count, int doneCount) {
        this.title = title;
        this.count = count;
        this.doneCount = doneCount;
    }

    public int getCount() {
        return count;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

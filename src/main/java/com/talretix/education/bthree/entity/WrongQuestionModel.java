/*
 * Records a question by its string id, together with a numeric id and a level, through getters and
 * setters that check nothing.
 */
package com.talretix.education.bthree.entity;

public final class WrongQuestionModel {
    private int id;
    private String questionId;
    /**
     * A new instance starts at level 1, while id starts at 0 and questionId at null until set.
     */
    private int level=1;

    public final int getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setLevel(int i) {
        this.level = i;
    }

    public final void setQuestionId(String str) {
        this.questionId = str;
    }

}

/*
 * Mutable holder with a field, getter and setter for each stored column of an exam question, plus
 * done, myAnswer and correct for the current practice; nothing here derives correct from myAnswer
 * and answer, so callers set each one.
 */
package com.talretix.education.bthree.entity;

/**
 * One row of ELECTRICAL_EXAM, plus the answer state of the current practice (done, myAnswer,
 * correct).
 */
public class ExamModel {
    private int id;
    private int level;
    private int type;
    private String title;
    /**
     * Texts of the four options, a to d.
     */
    private String selectiona;
    private String selectionb;
    private String selectionc;
    private String selectiond;
    private String answer;
    /**
     * practiceTimes and favorite are plain ints; nothing here limits their range.
     */
    private int practiceTimes;
    private int favorite;
    /**
     * Practice state that callers set; done starts false, myAnswer null and correct false until
     * set.
     */
    private boolean done;
    private String myAnswer;
    private boolean correct;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSelectiona() { return selectiona; }
    public void setSelectiona(String selectiona) { this.selectiona = selectiona; }
    public String getSelectionb() { return selectionb; }
    public void setSelectionb(String selectionb) { this.selectionb = selectionb; }
    public String getSelectionc() { return selectionc; }
    public void setSelectionc(String selectionc) { this.selectionc = selectionc; }
    public String getSelectiond() { return selectiond; }
    public void setSelectiond(String selectiond) { this.selectiond = selectiond; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
    public int getPracticeTimes() { return practiceTimes; }
    public void setPracticeTimes(int practiceTimes) { this.practiceTimes = practiceTimes; }
    public int getFavorite() { return favorite; }
    public void setFavorite(int favorite) { this.favorite = favorite; }
    public boolean isDone() { return done; }
    public void setDone(boolean done) { this.done = done; }
    public String getMyAnswer() { return myAnswer; }
    public void setMyAnswer(String myAnswer) { this.myAnswer = myAnswer; }
    public boolean isCorrect() { return correct; }
    public void setCorrect(boolean correct) { this.correct = correct; }
}

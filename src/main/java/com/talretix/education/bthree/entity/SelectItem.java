package com.talretix.education.bthree.entity;

/**
 * One choice question of the SelectItem table. flag 1 marks a mistake, shoucang 1 a favourite.
 */
public class SelectItem {
    public int id;
    public int paperid;
    public int item;
    public String problem;
    public String Options;
    public String sel_a;
    public String sel_b;
    public String sel_c;
    public String sel_d;
    public String explain;
    public String answer;
    public String type;
    public String studentAnswer;
    public int flag;
    public int shoucang;
    public int score;
}

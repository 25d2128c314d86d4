package com.talretix.education.bthree.entity;

/**
 * One operation question of the oprator table. shoucang 1 marks a favourite.
 */
public class OpratorItem {
    public int id;
    public int paper_num;
    public int typeid;
    public String title;
    public String explain;
    public int shoucang;
    public int score;
}

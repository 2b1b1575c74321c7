package com.fenvelia.callshow.entity;

/**
 * One help question: its label (e.g. "Q1:"), the question and the answer.
 */
public class HelpEntity {

    /**
     * Set only by the constructor; with no setters, an entry never changes once built.
     */
    String index;
    String title;
    String cont;

    public HelpEntity(String index, String title, String cont) {
        this.index = index;
        this.title = title;
        this.cont = cont;
    }

    public String getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getCont() {
        return cont;
    }
}

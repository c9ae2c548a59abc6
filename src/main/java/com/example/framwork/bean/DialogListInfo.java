package com.example.framwork.bean;

/**
 * An entry of a list dialog; the dialog shows getContent().
 */
public abstract class DialogListInfo {

    public abstract String getContent();
}

package cn.evriren.environmentuser.ui.home.model;

/**
 * List entry; itemName is the text shown in its row.
 */
public class GarbageTypeInfo {

    public String itemName;
}

package cn.evriren.environmentuser.ui.home.model;

/**
 * List entry of the specs request. No member is read yet.
 */
public class SpecsInfo {
}

package cn.evriren.environmentuser.model;

/**
 * Reply type of AccountPresenter; no member is read.
 */
public class UserDataInfo {
}

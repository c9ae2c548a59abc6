package cn.evriren.environmentuser.ui.home.model;

/**
 * List entry of the merchant type request. No member is read yet.
 */
public class MerchantTypeInfo {
}

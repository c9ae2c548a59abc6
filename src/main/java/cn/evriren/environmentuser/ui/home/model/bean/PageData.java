/*
 * Four public fields with no accessors; only totalPage is an int.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

public class PageData {
    public String	currentPage;	// 第几页
    public String	pageSize;	// 每页行数
    public int totalPage;	// 总页数
    public String	totalRecord;		// 总记录
}

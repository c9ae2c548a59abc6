/*
 * Lists stock register entries, each with a formatted stock amount, a time, a name and a remark.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import androidx.annotation.Nullable;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.StockRegisterDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class StockDetailsAdapter extends BaseQuickAdapter<StockRegisterDetailsBean.DetailDataBean, BaseViewHolder> {

    public StockDetailsAdapter(int layoutResId, @Nullable List<StockRegisterDetailsBean.DetailDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockRegisterDetailsBean.DetailDataBean item) {

        // An empty or non-numeric value makes Double.parseDouble throw NumberFormatException, and
        // a null value throws NullPointerException.
        double stock = Double.parseDouble(item.getKc_sl());

        String tv_stock = "";

        // Because of doubleValue(), trailing zeros are dropped: 10000 shows "1.0万" and 123456
        // shows "12.34万". Values up to 9999 keep the double form, so 5 shows "5.0".
        if (stock < 100000000 && stock > 9999) {
            tv_stock = BigDecimal.valueOf(stock / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue() + "万";
        } else if (stock > 99999999) {
            tv_stock = BigDecimal.valueOf(stock / 100000000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue() + "亿";
        } else {
            tv_stock = stock + "";
        }

        helper.setText(R.id.tv_stock, tv_stock);

        helper.setText(R.id.tv_time, item.getDjrq());
        helper.setText(R.id.tv_name, item.getDjr_zh());
        helper.setText(R.id.tv_remark, item.getBz());

    }
}

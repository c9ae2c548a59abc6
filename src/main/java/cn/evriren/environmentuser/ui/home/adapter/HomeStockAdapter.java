/*
 * Binds a stock summary row: the product name with its unit, then four numeric strings (capacity,
 * warning line, reservation line and stock). Each is parsed to double and shortened with a 万 or 亿
 * suffix. The four blocks handle their numbers the same way in turn, so a change to the thresholds
 * must be made in all four. The row's buttons open product settings, stock registration or stock
 * details for the bean's id, and the order-change button appears only when getSfkyy() is "是".
 */
package cn.evriren.environmentuser.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.model.bean.HomeStockBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.ToastUtil;

import java.math.BigDecimal;

public class HomeStockAdapter extends CommonQuickAdapter<HomeStockBean.MainDataBean> {

    public HomeStockAdapter() {
        super(R.layout.item_home_stock);
        // Registers ll and tvOrderChange as child-click views, so taps on them reach whatever
        // child click listener the host sets on this adapter. The other buttons instead get their
        // own listeners in convert.
        addChildClickViewIds(R.id.ll, R.id.tvOrderChange);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeStockBean.MainDataBean bean) {
        holder.setText(R.id.tv_name, bean.getHtcp() + "(" + bean.getCp_jldw() + ")"); //名称 jldw

        // An empty or unparseable value leaves the capacity at 0, which shows as "0", and no
        // message is given for it.
        double capacity = 0.0;
        try {
            if (!TextUtils.isEmpty(bean.getKc_rl())) {
                capacity = Double.parseDouble(bean.getKc_rl());
            }
        } catch (NumberFormatException numberFormatException) {
        }

        String tv_capacity = "";

        // Worked example: 123456 divides to 12.3456 and rounds down to "12.34万". 10000 gives
        // "1.00万", 9999 falls through to the integer branch and shows "9999", and 100000000 gives
        // "1.00亿". Fractions below 10000 are truncated, so 12.7 shows "12".
        if (capacity < 100000000 && capacity > 9999) {
            tv_capacity = BigDecimal.valueOf(capacity / 10000).setScale(2, BigDecimal.ROUND_DOWN) + "万";
        } else if (capacity > 99999999) {
            tv_capacity = BigDecimal.valueOf(capacity / 100000000).setScale(2, BigDecimal.ROUND_DOWN) + "亿";
        } else {
            tv_capacity = ((int) capacity) + "";
        }
        holder.setText(R.id.tv_capacity, tv_capacity);

        double watchLine = 0.0;
        try {
            if (!TextUtils.isEmpty(bean.getKc_yjl())) {
                watchLine = Double.parseDouble(bean.getKc_yjl());
            }
        } catch (NumberFormatException numberFormatException) {
            // Unlike the capacity and stock parses, a failed parse here shows a toast and then
            // carries on with 0.
            ToastUtil.show(getContext(), "预警线长度过长");
        }
        String tv_warning_line = "";
        if (watchLine < 100000000 && watchLine > 9999) {
            tv_warning_line = BigDecimal.valueOf(watchLine / 10000).setScale(2, BigDecimal.ROUND_DOWN) + "万";
        } else if (watchLine > 99999999) {
            tv_warning_line = BigDecimal.valueOf(watchLine / 100000000).setScale(2, BigDecimal.ROUND_DOWN) + "亿";
        } else {
            tv_warning_line = ((int) watchLine) + "";
        }
        holder.setText(R.id.tv_warning_line, tv_warning_line); //预警线

        double reservationLine = 0.0;
        try {
            if (!TextUtils.isEmpty(bean.getKc_kyyl())) {
                reservationLine = Double.parseDouble(bean.getKc_kyyl());
            }
        } catch (NumberFormatException numberFormatException) {
            ToastUtil.show(getContext(), "预警线长度过长");
        }
        String tv_reservation_line = "";
        if (reservationLine < 100000000 && reservationLine > 9999) {
            tv_reservation_line = BigDecimal.valueOf(reservationLine / 10000).setScale(2, BigDecimal.ROUND_DOWN) + "万";
        } else if (reservationLine > 99999999) {
            tv_reservation_line = BigDecimal.valueOf(reservationLine / 100000000).setScale(2, BigDecimal.ROUND_DOWN) + "亿";
        } else {
            tv_reservation_line = ((int) reservationLine) + "";
        }
        holder.setText(R.id.tv_reservation_line, tv_reservation_line); //可用预留线


        double stock = 0.0;
        try {
            if (!TextUtils.isEmpty(bean.getKc_sl())) {
                stock = Double.parseDouble(bean.getKc_sl());
            }
        } catch (NumberFormatException numberFormatException) {
        }
        String tv_stock = "";
        if (stock < 100000000 && stock > 9999) {
            tv_stock = BigDecimal.valueOf(stock / 10000).setScale(2, BigDecimal.ROUND_DOWN) + "万";
        } else if (stock > 99999999) {
            tv_stock = BigDecimal.valueOf(stock / 100000000).setScale(2, BigDecimal.ROUND_DOWN) + "亿";
        } else {
            tv_stock = ((int) stock) + "";
        }
        holder.setText(R.id.tv_stock, tv_stock); //库存数量 ksl

        //产品记录信息
        holder.getView(R.id.tvProductSetting).setOnClickListener(v -> Goto.goProductSetting(getContext(), bean.getId()));
        //库存管理
        holder.getView(R.id.tvStockRegister).setOnClickListener(v -> Goto.goStockRegister(getContext(), bean.getId()));

        //订单变更
        View tvOrderChange = holder.getView(R.id.tvOrderChange);
        // Visibility is set in both branches, so a recycled row never keeps the button from a
        // previous item.
        if ("是".equals(bean.getSfkyy())) {
            tvOrderChange.setVisibility(View.VISIBLE);
        } else {
            tvOrderChange.setVisibility(View.GONE);
        }
        holder.getView(R.id.ll_stock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goStockRegisterDetails(getContext(), bean.getId());
            }
        });
    }

}

/*
 * Serializable holder for one vehicle row: its id, plate number, type code and type name.
 */
package cn.evriren.environmentuser.ui.manage.model;

import java.io.Serializable;

public class CarListInfo implements Serializable {
    public String vehicleId;//车辆编号
    public String plateNum;//车牌号码
    public String vehicleType;//车辆类型
    public String vehicleTypeName;//车辆类型
}

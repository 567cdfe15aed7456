/*
 * Describes the courier pickup booked for a return: its fee, its status codes, and the courier's
 * contact details and tracking number. Because the class is Serializable, the whole object can be
 * put in an Intent or Bundle extra and read back on another screen.
 */
package com.example.maidumall.afterSale.model;

import java.io.Serializable;

/**
 * The door-to-door pickup order of an after-sale return (courier and pickup fee).
 * order_status 1 means the fee is still to be paid, 2 paid; pay_status 4 marks a paid fee.
 */
public class KuaidiOrderBean implements Serializable {
    private int id;
    /**
     * The pickup fee is text, so it must be parsed before any comparison or sum.
     */
    private String money;
    /**
     * Both status codes are ints that read 0 when unset, a value outside the codes listed above.
     */
    private int order_status;
    private int pay_status;
    private String courierName;
    private String courierMobile;
    private String kuaidinum;

    public KuaidiOrderBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public String getCourierMobile() {
        return courierMobile;
    }

    public void setCourierMobile(String courierMobile) {
        this.courierMobile = courierMobile;
    }

    public String getKuaidinum() {
        return kuaidinum;
    }

    public void setKuaidinum(String kuaidinum) {
        this.kuaidinum = kuaidinum;
    }
}

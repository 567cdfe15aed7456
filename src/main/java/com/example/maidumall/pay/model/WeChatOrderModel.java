package com.example.maidumall.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * A WeChat payment in progress, stored before the WeChat app opens so that the pay result screen
 * can query it and show its figures.
 */
public class WeChatOrderModel implements Serializable {
    /** Trade number to query the payment with. */
    private String out_trade_no;
    /** Orders being paid. */
    private List<Integer> orderId;
    /** Pay type code, "W2" for WeChat. */
    private String type;
    /** Amount paid. */
    private String price;
    /** Amount of the orders before shopping gold. */
    private String orderPrice;
    /** Red bag of the orders. */
    private String redBag;

    public WeChatOrderModel() {
    }

    public WeChatOrderModel(String out_trade_no, List<Integer> orderId, String type,
            String price, String orderPrice, String redBag) {
        this.out_trade_no = out_trade_no;
        this.orderId = orderId;
        this.type = type;
        this.price = price;
        this.orderPrice = orderPrice;
        this.redBag = redBag;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public List<Integer> getOrderId() {
        return orderId;
    }

    public void setOrderId(List<Integer> orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getRedBag() {
        return redBag;
    }

    public void setRedBag(String redBag) {
        this.redBag = redBag;
    }
}

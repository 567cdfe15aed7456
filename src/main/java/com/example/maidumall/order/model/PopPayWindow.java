package com.example.maidumall.order.model;

/**
 * The pay popup of the order confirmation screen. Only its listener is used: the order screen
 * implements it, and neither makes nor shows the popup itself.
 */
public class PopPayWindow {

    public interface popPayWindowListener {
        /**
         * Payment was left for later: the order list opens on the unpaid orders.
         */
        void goOrderView();
    }
}

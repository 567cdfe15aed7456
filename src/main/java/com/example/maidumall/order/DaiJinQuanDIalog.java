package com.example.maidumall.order;

/**
 * The voucher (代金券) question of the order confirmation screen. Only its listener is used: the
 * order screen implements it, and neither makes nor shows the dialog itself.
 */
public class DaiJinQuanDIalog {

    public interface DaiJinQuanLiListener {
        /**
         * The voucher deduction was accepted: the order is submitted.
         */
        void suer();

        /**
         * The voucher deduction was declined: it is turned off and the prices are redrawn.
         */
        void down();
    }
}

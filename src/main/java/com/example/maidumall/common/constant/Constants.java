package com.example.maidumall.common.constant;

/**
 * App-wide values that live as long as the process.
 */
public class Constants {

    /**
     * The status of the last user-info answer read (UserInfoBean.isStatus copies it here), so
     * true while a valid login is known.
     */
    public static boolean userToken = false;

    /**
     * The red-bag agreement flag of the last paid order batch (from the lottery check before it).
     */
    public static int OPEN_RED_TRUE = 0;

    private Constants() {
    }
}

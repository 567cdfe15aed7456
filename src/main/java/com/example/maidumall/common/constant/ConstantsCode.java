package com.example.maidumall.common.constant;

/**
 * Keys and app-wide flags shared between screens. The flags live only as long as the process.
 */
public class ConstantsCode {

    /**
     * Arguments key of a home tab's goods layout type.
     */
    public static final String GoodsShowType = "GoodsShowType";
    /**
     * Stored flags (MMKVHelper) saying whether the photo / camera permission hint is still shown.
     */
    public static final String isShowPicture = "isShowPicture";
    public static final String isShowCarme = "isShowCarme";

    /**
     * Set true after a login so the screens reload their data; cleared before a login redirect.
     */
    public static boolean ISLOADDATA = false;
    /**
     * Whether leaving the login screen goes back to the main screen.
     */
    public static boolean LoginOutToMain = false;
    /**
     * Row of the order list last opened, so it can be re-bound after returning.
     */
    public static int OrderPosition = 0;
    /**
     * Tab the main screen shows, reset to 0 on login and logout.
     */
    public static int currentPage = 0;
    /**
     * Raised when the goods details screen should answer result 100 on back.
     */
    public static boolean isDetailReturn = false;
    /**
     * Page of the goods details image pager last shown.
     */
    public static int viewpagerPosition = 0;

    private ConstantsCode() {
    }
}

package com.example.maidumall.webview;

/**
 * What a web page passes to H5CallBackAndroid.jsCallAndroid as JSON: the goods (extendId) or the
 * brand (brandId) to open, as text; either may be missing.
 */
public class JsParam {
    private String extendId;
    private String brandId;

    public String getExtendId() {
        return extendId;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}

/*
 * Holds one goods record as a mutable, Serializable set of properties, nearly all nullable and
 * starting at null. It can nest: goodslist holds more GoodInfoBean instances, while the banner and
 * poster lists, brand, active and the three productsB slots point to other model types.
 */
package com.example.maidumall.goods.model

import java.io.Serializable

class GoodInfoBean : Serializable {
    var isPoster: Boolean? = null
    var id: String? = null
    var name: String? = null
    var shop_name: String? = null
    var saleprice: String? = null
    var reference_price: String? = null
    var image: String? = null
    var pic: Int? = null
    var bounty: String? = null
    var bannerList: List<BannerInfo>? = null
    var posterList: List<BannerInfo>? = null
    var brand_id: String? = null
    /**
     * Non-null and starts at 0f, so readers get zero rather than null when it is never assigned.
     */
    var scale: Float = 0f
    var brand: GoodsListBean.DataBeanX.Brand? = null
    var brand_name: String? = null
    var evaluate_num: String? = null
    var positive_ratio: String? = null
    var active: GoodsDetailsBean.DataBean.ProductBean.ActiveBean? = null
    var productsB1: GoodInfo3Bean.productsBean? = null
    var productsB2: GoodInfo3Bean.productsBean? = null
    var productsB3: GoodInfo3Bean.productsBean? = null
    var product_name: String? = null
    var product_id: String? = null
    var dancixianling: String? = null
    /**
     * Like extend_id, this is a non-null Int that starts at 0 instead of null.
     */
    var shiyibutie: Int = 0
    var salenum: String? = null
    var shopcode: String? = null
    /**
     * Recursive list of the same type, so one bean can carry a whole nested group of goods.
     */
    var goodslist: List<GoodInfoBean>? = null
    var label3: List<label3Bean>? = null
    var product_image: String? = null
    var real_total: String? = null
    var showattr: List<Showattr>? = null
    var classcname: String? = null
    var lang_image: String? = null
    var type: String? = null
    var extend_id: Int = 0
    var title: String? = null
}

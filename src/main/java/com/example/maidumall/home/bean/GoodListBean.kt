/*
 * Holds one goods list entry as flat fields, mostly strings with bounty as the only number, plus
 * an active value reused from the goods detail model.
 */
package com.example.maidumall.home.bean

import com.example.maidumall.goods.model.GoodsDetailsBean

/**
 * Every property is non-null and has no default, so construction needs all twenty-nine values; as
 * a data class, equality and copy cover all of them.
 */
data class GoodListBean(
    val addtime: String,
    val bounty: Int,
    val brand_id: String,
    val brand_keyword: String,
    val brand_name: String,
    val category_fid: String,
    val category_fkeyword: String,
    val category_fname: String,
    val category_id: String,
    val category_keyword: String,
    val category_name: String,
    val extend_id: String,
    val id: String,
    val image: String,
    val isdisplay: String,
    val keyword: String,
    val label: String,
    val label3: String,
    val name: String,
    val num: String,
    val onsale: String,
    val positive_ratio: String,
    val real_total: String,
    val reference_price: String,
    val salenum: String,//已购数量
    val saleprice: String,
    val supplyprice: String,
    val active: GoodsDetailsBean.DataBean.ProductBean.ActiveBean
)

package com.example.maidumall.afterSale.model;

import java.util.List;

/**
 * One page of all the user's after-sale orders.
 */
public class AllAfterSaleGoodsBean {
    private boolean status;
    private String msg;
    private DataBeanX data;

    public AllAfterSaleGoodsBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int last_page;
        private List<DataBean> data;

        public DataBeanX() {
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int details_id;
            private int product_id;
            private int extendid;
            private String pname;
            private String thumbnail;
            private String brand_name;
            private String price_real;
            private List<String> attr;
            private ReturnInfoBean return_info;

            public DataBean() {
            }

            public int getDetails_id() {
                return details_id;
            }

            public void setDetails_id(int details_id) {
                this.details_id = details_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getExtendid() {
                return extendid;
            }

            public void setExtendid(int extendid) {
                this.extendid = extendid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getPrice_real() {
                return price_real;
            }

            public void setPrice_real(String price_real) {
                this.price_real = price_real;
            }

            public List<String> getAttr() {
                return attr;
            }

            public void setAttr(List<String> attr) {
                this.attr = attr;
            }

            public ReturnInfoBean getReturn_info() {
                return return_info;
            }

            public void setReturn_info(ReturnInfoBean return_info) {
                this.return_info = return_info;
            }

            public static class ReturnInfoBean {
                private int return_id;
                private int details_id;
                private int return_type;
                private int return_status_supplier;
                private String return_code_number;
                private int return_num;
                private int is_baihui;
                private int return_callback;
                private String return_update_time;
                private long residue_time;
                private String time_returns;
                private String replace_goods_resend_logistics;
                private String replace_goods_address;
                private String replace_goods_province_name;
                private String replace_goods_city_name;
                private String replace_goods_area_name;
                private String return_goods_waybill_logistics;
                private String return_goods_waybill_code_number;
                private String return_goods_waybill_logistics_code;
                private int return_method;
                private KuaidiOrderBean kuaidiOrder;

                public ReturnInfoBean() {
                }

                public int getReturn_id() {
                    return return_id;
                }

                public void setReturn_id(int return_id) {
                    this.return_id = return_id;
                }

                public int getDetails_id() {
                    return details_id;
                }

                public void setDetails_id(int details_id) {
                    this.details_id = details_id;
                }

                public int getReturn_type() {
                    return return_type;
                }

                public void setReturn_type(int return_type) {
                    this.return_type = return_type;
                }

                public int getReturn_status_supplier() {
                    return return_status_supplier;
                }

                public void setReturn_status_supplier(int return_status_supplier) {
                    this.return_status_supplier = return_status_supplier;
                }

                public String getReturn_code_number() {
                    return return_code_number;
                }

                public void setReturn_code_number(String return_code_number) {
                    this.return_code_number = return_code_number;
                }

                public int getReturn_num() {
                    return return_num;
                }

                public void setReturn_num(int return_num) {
                    this.return_num = return_num;
                }

                public int getIs_baihui() {
                    return is_baihui;
                }

                public void setIs_baihui(int is_baihui) {
                    this.is_baihui = is_baihui;
                }

                public int getReturn_callback() {
                    return return_callback;
                }

                public void setReturn_callback(int return_callback) {
                    this.return_callback = return_callback;
                }

                public String getReturn_update_time() {
                    return return_update_time;
                }

                public void setReturn_update_time(String return_update_time) {
                    this.return_update_time = return_update_time;
                }

                public long getResidue_time() {
                    return residue_time;
                }

                public void setResidue_time(long residue_time) {
                    this.residue_time = residue_time;
                }

                public String getTime_returns() {
                    return time_returns;
                }

                public void setTime_returns(String time_returns) {
                    this.time_returns = time_returns;
                }

                public String getReplace_goods_resend_logistics() {
                    return replace_goods_resend_logistics;
                }

                public void setReplace_goods_resend_logistics(String replace_goods_resend_logistics) {
                    this.replace_goods_resend_logistics = replace_goods_resend_logistics;
                }

                public String getReplace_goods_address() {
                    return replace_goods_address;
                }

                public void setReplace_goods_address(String replace_goods_address) {
                    this.replace_goods_address = replace_goods_address;
                }

                public String getReplace_goods_province_name() {
                    return replace_goods_province_name;
                }

                public void setReplace_goods_province_name(String replace_goods_province_name) {
                    this.replace_goods_province_name = replace_goods_province_name;
                }

                public String getReplace_goods_city_name() {
                    return replace_goods_city_name;
                }

                public void setReplace_goods_city_name(String replace_goods_city_name) {
                    this.replace_goods_city_name = replace_goods_city_name;
                }

                public String getReplace_goods_area_name() {
                    return replace_goods_area_name;
                }

                public void setReplace_goods_area_name(String replace_goods_area_name) {
                    this.replace_goods_area_name = replace_goods_area_name;
                }

                public String getReturn_goods_waybill_logistics() {
                    return return_goods_waybill_logistics;
                }

                public void setReturn_goods_waybill_logistics(String return_goods_waybill_logistics) {
                    this.return_goods_waybill_logistics = return_goods_waybill_logistics;
                }

                public String getReturn_goods_waybill_code_number() {
                    return return_goods_waybill_code_number;
                }

                public void setReturn_goods_waybill_code_number(String return_goods_waybill_code_number) {
                    this.return_goods_waybill_code_number = return_goods_waybill_code_number;
                }

                public String getReturn_goods_waybill_logistics_code() {
                    return return_goods_waybill_logistics_code;
                }

                public void setReturn_goods_waybill_logistics_code(String return_goods_waybill_logistics_code) {
                    this.return_goods_waybill_logistics_code = return_goods_waybill_logistics_code;
                }

                public int getReturn_method() {
                    return return_method;
                }

                public void setReturn_method(int return_method) {
                    this.return_method = return_method;
                }

                public KuaidiOrderBean getKuaidiOrder() {
                    return kuaidiOrder;
                }

                public void setKuaidiOrder(KuaidiOrderBean kuaidiOrder) {
                    this.kuaidiOrder = kuaidiOrder;
                }
            }
        }
    }
}

/*
 * A three-level region tree: each province holds cities (CityBeanX), and each of those holds areas
 * (CityBean). Every level carries the fields of ItemAddressReq. Every class is Serializable,
 * directly or through ItemAddressReq, so the whole tree can be written and read back as one
 * object.
 */
package com.example.maidumall.address.model;

import java.io.Serializable;
import java.util.List;

/**
 * The province / city / area tree read from the address asset and cached with SPUtils.
 */
public class AllCityBean implements Serializable {
    private boolean status;
    private DataBean data;

    public AllCityBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the source has no province list; a walk goes province, then city, then the
         * city list of that city.
         */
        private List<ProvinceBean> province;

        public DataBean() {
        }

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public void setProvince(List<ProvinceBean> province) {
            this.province = province;
        }

        public static class ProvinceBean extends ItemAddressReq {
            /**
             * The cities of this province; null when the source lists none.
             */
            private List<CityBeanX> city;

            public ProvinceBean() {
            }

            public List<CityBeanX> getCity() {
                return city;
            }

            public void setCity(List<CityBeanX> city) {
                this.city = city;
            }

            public static class CityBeanX extends ItemAddressReq {
                /**
                 * Holds the level below this city, under the same key name as its parent's list.
                 */
                private List<CityBean> city;

                public CityBeanX() {
                }

                public List<CityBean> getCity() {
                    return city;
                }

                public void setCity(List<CityBean> city) {
                    this.city = city;
                }

                /**
                 * The leaf level: no list below it, only the shared region fields.
                 */
                public static class CityBean extends ItemAddressReq {

                    public CityBean() {
                    }
                }
            }
        }
    }
}

/*
 * Models the details response as nested beans. The outer level holds status, msg and data.
 * DataBean holds the product, its labels, the collect flag and the reviews. ProductBean holds the
 * item's ids, prices, sale flags, gallery details and SKU attributes. The beans check nothing, so
 * each field is null, 0 or false until set. ActiveBean, the red-bag block, is Serializable and
 * reused by the collected-list, SKU and home-row beans, so a change to it reaches all of them.
 */
package com.example.maidumall.goods.model;

import java.io.Serializable;
import java.util.List;

/**
 * Details of one goods item.
 */
public class GoodsDetailsBean {
    private boolean status;
    private String msg;
    /**
     * Null until set; every read of the product, labels or reviews goes through it, so callers
     * check it first.
     */
    private DataBean data;

    public GoodsDetailsBean() {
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * label_info: service guarantees; label3: badges; label2: tags shown under the price;
     * collection: whether the user collected the item.
     */
    public static class DataBean {
        private ProductBean product;
        /**
         * Like the other lists here, this is null until set, so callers must handle null as well
         * as an empty list.
         */
        private List<LabelInfoBean> label_info;
        /**
         * A list of label3Bean here, while ProductBean keeps its own label3 as one string; the two
         * are separate fields.
         */
        private List<label3Bean> label3;
        /**
         * Plain strings, unlike the bean lists beside it.
         */
        private List<String> label2;
        /**
         * False until set, so an item reads as not collected by default.
         */
        private boolean collection;
        /**
         * DetailsCommentsAdapter copies only the first two entries of its list, and shows nothing
         * when it or its list is null.
         */
        private RemarkBean remark;

        public DataBean() {
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public List<LabelInfoBean> getLabel_info() {
            return label_info;
        }

        public void setLabel_info(List<LabelInfoBean> label_info) {
            this.label_info = label_info;
        }

        public List<label3Bean> getLabel3() {
            return label3;
        }

        public void setLabel3(List<label3Bean> label3) {
            this.label3 = label3;
        }

        public List<String> getLabel2() {
            return label2;
        }

        public void setLabel2(List<String> label2) {
            this.label2 = label2;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        public RemarkBean getRemark() {
            return remark;
        }

        public void setRemark(RemarkBean remark) {
            this.remark = remark;
        }

        /**
         * Reviews of the item.
         */
        public static class RemarkBean {
            /**
             * Kept apart from list, whose length the details page cuts further to two rows; the
             * bean does not tie count to list.size().
             */
            private int count;
            /** The first few reviews, newest first, shown on the details page. */
            private List<ListBean> list;

            public RemarkBean() {
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One review: who wrote it (imgpath is the avatar), what was bought (attr), the text,
             * when (created_at) and its pictures.
             */
            public static class ListBean {
                private String nickname;
                /**
                 * An empty or null value loads the default avatar in DetailsCommentsAdapter, and a
                 * failed load falls back to the same picture.
                 */
                private String imgpath;
                /**
                 * An empty or null value is shown as a fixed placeholder text instead.
                 */
                private String content;
                /**
                 * An empty or null value hides the spec line in the review row.
                 */
                private String attr;
                /**
                 * The row keeps only the text before the first space, so with a time after the
                 * date only the date shows.
                 */
                private String created_at;
                /**
                 * At most three are shown; the row ignores any further picture URLs.
                 */
                private List<String> images;

                public ListBean() {
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getImgpath() {
                    return imgpath;
                }

                public void setImgpath(String imgpath) {
                    this.imgpath = imgpath;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getAttr() {
                    return attr;
                }

                public void setAttr(String attr) {
                    this.attr = attr;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }
            }
        }

        /**
         * time_end and time_current are epoch seconds of a flash sale; seckill 1 marks a flash-sale
         * item, newcomer 1 a newcomer-price item, shiyibutie 1 a subsidy item.
         */
        public static class ProductBean {
            /**
             * productid and extendid are two separate ids. extendid is spelled without the
             * underscore that CollectedListBean and GoodInfo3Bean use for extend_id.
             */
            private int productid;
            private int extendid;
            private int supplierid;
            private String shopcode;
            private String name;
            private String image;
            private String thumbnail;
            /**
             * The class id and name are both kept as text.
             */
            private String classcid;
            private String classfname;
            /**
             * A single string here, while DataBean.label3 beside the product is a list of
             * label3Bean.
             */
            private String label3;
            /**
             * Counts and prices from salenum through dancixianling are text. Arithmetic on them
             * needs parsing first, and parsing a null or blank value throws NumberFormatException.
             */
            private String salenum;
            private String total;
            private String real_total;
            private String reference_price;
            private String dancixianling;
            /**
             * An int here, a float in CollectedListBean's items and a String in GoodInfo3Bean's,
             * so the same figure needs different handling in each bean.
             */
            private int bounty;
            /**
             * Ints that are 0 until set, so an item carrying none of these three fields reads as a
             * plain item.
             */
            private int seckill;
            private int newcomer;
            private int shiyibutie;
            /**
             * The time left is time_end minus time_current, both taken from the same response.
             * Values of 1000 and 400 leave 600 seconds, and a result of 0 or less means the sale
             * has ended.
             */
            private int time_end;
            private int time_current;
            /**
             * Reuses GoodsListBean's brand type, so both beans share one brand shape.
             */
            private GoodsListBean.DataBeanX.Brand brand;
            /**
             * Holds the content, pictures and video that the top gallery's pages need; null until
             * set.
             */
            private DetailsBean details;
            /**
             * The red-bag block; null until set, and when set its amounts are text.
             */
            private ActiveBean active;
            /**
             * All attributes with their values; attrmin below names the default SKU's values
             * through the same openid field.
             */
            private List<AttrBean> attr;
            private List<AttrminBean> attrmin;
            private List<Showattr> showattr;

            public ProductBean() {
            }

            public int getProductid() {
                return productid;
            }

            public void setProductid(int productid) {
                this.productid = productid;
            }

            public int getExtendid() {
                return extendid;
            }

            public void setExtendid(int extendid) {
                this.extendid = extendid;
            }

            public int getSupplierid() {
                return supplierid;
            }

            public void setSupplierid(int supplierid) {
                this.supplierid = supplierid;
            }

            public String getShopcode() {
                return shopcode;
            }

            public void setShopcode(String shopcode) {
                this.shopcode = shopcode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getClasscid() {
                return classcid;
            }

            public void setClasscid(String classcid) {
                this.classcid = classcid;
            }

            public String getClassfname() {
                return classfname;
            }

            public void setClassfname(String classfname) {
                this.classfname = classfname;
            }

            public String getLabel3() {
                return label3;
            }

            public void setLabel3(String label3) {
                this.label3 = label3;
            }

            public String getSalenum() {
                return salenum;
            }

            public void setSalenum(String salenum) {
                this.salenum = salenum;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getReal_total() {
                return real_total;
            }

            public void setReal_total(String real_total) {
                this.real_total = real_total;
            }

            public String getReference_price() {
                return reference_price;
            }

            public void setReference_price(String reference_price) {
                this.reference_price = reference_price;
            }

            public String getDancixianling() {
                return dancixianling;
            }

            public void setDancixianling(String dancixianling) {
                this.dancixianling = dancixianling;
            }

            public int getBounty() {
                return bounty;
            }

            public void setBounty(int bounty) {
                this.bounty = bounty;
            }

            public int getSeckill() {
                return seckill;
            }

            public void setSeckill(int seckill) {
                this.seckill = seckill;
            }

            public int getNewcomer() {
                return newcomer;
            }

            public void setNewcomer(int newcomer) {
                this.newcomer = newcomer;
            }

            public int getShiyibutie() {
                return shiyibutie;
            }

            public void setShiyibutie(int shiyibutie) {
                this.shiyibutie = shiyibutie;
            }

            public int getTime_end() {
                return time_end;
            }

            public void setTime_end(int time_end) {
                this.time_end = time_end;
            }

            public int getTime_current() {
                return time_current;
            }

            public void setTime_current(int time_current) {
                this.time_current = time_current;
            }

            public GoodsListBean.DataBeanX.Brand getBrand() {
                return brand;
            }

            public void setBrand(GoodsListBean.DataBeanX.Brand brand) {
                this.brand = brand;
            }

            public DetailsBean getDetails() {
                return details;
            }

            public void setDetails(DetailsBean details) {
                this.details = details;
            }

            public ActiveBean getActive() {
                return active;
            }

            public void setActive(ActiveBean active) {
                this.active = active;
            }

            public List<AttrBean> getAttr() {
                return attr;
            }

            public void setAttr(List<AttrBean> attr) {
                this.attr = attr;
            }

            public List<AttrminBean> getAttrmin() {
                return attrmin;
            }

            public void setAttrmin(List<AttrminBean> attrmin) {
                this.attrmin = attrmin;
            }

            public List<Showattr> getShowattr() {
                return showattr;
            }

            public void setShowattr(List<Showattr> showattr) {
                this.showattr = showattr;
            }

            /**
             * Detail page content (HTML), the gallery images and an optional video ("" if none).
             */
            public static class DetailsBean {
                /**
                 * HTML text of the detail section, so it must be rendered rather than shown as
                 * plain text.
                 */
                private String content;
                /**
                 * ImageFragment.newInstance takes an ArrayList<String>, so this List needs
                 * wrapping in one before being passed.
                 */
                private List<String> images;
                /**
                 * Test with TextUtils.isEmpty, which covers both the empty string and a null left
                 * by a missing field; VideoFragment's play makes the same test.
                 */
                private String video;

                public DetailsBean() {
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }

                public String getVideo() {
                    return video;
                }

                public void setVideo(String video) {
                    this.video = video;
                }
            }

            /**
             * One attribute (e.g. colour) and its values.
             */
            public static class AttrBean {
                private String name;
                /**
                 * The attribute's values; null until set.
                 */
                private List<TypeBean> type;

                public AttrBean() {
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<TypeBean> getType() {
                    return type;
                }

                public void setType(List<TypeBean> type) {
                    this.type = type;
                }

                /**
                 * One attribute value; state 1 marks the value of the chosen SKU.
                 */
                public static class TypeBean {
                    /**
                     * Identifies the value. AttrminBean carries a field of the same name, so the
                     * default SKU's values can be matched against these by openid.
                     */
                    private String openid;
                    /**
                     * An int flag that is 0 until set, so a value reads as not chosen by default.
                     */
                    private int state;

                    public TypeBean() {
                    }

                    public String getOpenid() {
                        return openid;
                    }

                    public void setOpenid(String openid) {
                        this.openid = openid;
                    }

                    public int getState() {
                        return state;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }
                }
            }

            /**
             * An attribute value of the default SKU.
             */
            public static class AttrminBean {
                private String openid;

                public AttrminBean() {
                }

                public String getOpenid() {
                    return openid;
                }

                public void setOpenid(String openid) {
                    this.openid = openid;
                }
            }

            /**
             * Red-bag activity of an item; amounts are text. min and max bound the red bag, red_money is
             * the red bag of the chosen SKU, redbags the bounty; redbagReceive "0" means the user's credit
             * is tied up by another order.
             */
            public static class ActiveBean implements Serializable {
                /**
                 * All amounts are strings and need parsing before they are compared or summed. For
                 * example, min "5" and max "20" give a range of 5 to 20 once parsed, while
                 * comparing them as strings puts "20" before "5".
                 */
                private String min;
                private String max;
                /**
                 * red_money_min and red_money_max sit beside red_money; the bean does not relate
                 * them to min and max.
                 */
                private String red_money;
                private String red_money_min;
                private String red_money_max;
                private String redbags;
                /**
                 * Compared as text, so a check must test equals("0") rather than a number; a null
                 * left unset is not the same as "0".
                 */
                private String redbagReceive;
                /**
                 * Every field is a String, which keeps ActiveBean serializable inside the
                 * Serializable beans that carry it; a field of a non-serializable type would break
                 * that.
                 */
                private String credit;

                public ActiveBean() {
                }

                public String getMin() {
                    return min;
                }

                public void setMin(String min) {
                    this.min = min;
                }

                public String getMax() {
                    return max;
                }

                public void setMax(String max) {
                    this.max = max;
                }

                public String getRed_money() {
                    return red_money;
                }

                public void setRed_money(String red_money) {
                    this.red_money = red_money;
                }

                public String getRed_money_min() {
                    return red_money_min;
                }

                public void setRed_money_min(String red_money_min) {
                    this.red_money_min = red_money_min;
                }

                public String getRed_money_max() {
                    return red_money_max;
                }

                public void setRed_money_max(String red_money_max) {
                    this.red_money_max = red_money_max;
                }

                public String getRedbags() {
                    return redbags;
                }

                public void setRedbags(String redbags) {
                    this.redbags = redbags;
                }

                public String getRedbagReceive() {
                    return redbagReceive;
                }

                public void setRedbagReceive(String redbagReceive) {
                    this.redbagReceive = redbagReceive;
                }

                public String getCredit() {
                    return credit;
                }

                public void setCredit(String credit) {
                    this.credit = credit;
                }
            }
        }
    }
}

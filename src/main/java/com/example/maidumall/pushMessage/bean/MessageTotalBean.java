/*
 * Carries the message tab's summary in four sections, one for each kind: red bags, logistics,
 * account notices and after-sale notices. Each section has its own unread count, news_num. The
 * red-bag section holds a list of recent entries, while each of the other three holds only its
 * newest notice. The three NewNoticeDTO classes are separate nested types with the same simple
 * name, so code outside must qualify them by their section, such as LogisticsDTO.NewNoticeDTO. The
 * logistics one keeps its text in memo, while the other two use full_describes.
 */
package com.example.maidumall.pushMessage.bean;

import java.util.List;

/** Unread counts and the newest message of each kind, for the message tab. */
public class MessageTotalBean {
    /**
     * A boxed Boolean, so it is null when the answer omits it; an unboxing test such as if
     * (getStatus()) then throws a NullPointerException, while Boolean.TRUE.equals(getStatus())
     * treats null as false.
     */
    private Boolean status;
    private DataDTO data;

    public MessageTotalBean() {
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Any of the four sections can be null when the answer leaves it out, so check each getter's
     * result before reading its count or notice.
     */
    public static class DataDTO {
        private RedbagDTO redbag;
        private LogisticsDTO logistics;
        /**
         * Keys keep the server's snake_case names, account_notice and after_sale_notice, in both
         * the fields and their accessors.
         */
        private AccountNoticeDTO account_notice;
        private AfterSaleNoticeDTO after_sale_notice;

        public DataDTO() {
        }

        public RedbagDTO getRedbag() {
            return redbag;
        }

        public void setRedbag(RedbagDTO redbag) {
            this.redbag = redbag;
        }

        public LogisticsDTO getLogistics() {
            return logistics;
        }

        public void setLogistics(LogisticsDTO logistics) {
            this.logistics = logistics;
        }

        public AccountNoticeDTO getAccount_notice() {
            return account_notice;
        }

        public void setAccount_notice(AccountNoticeDTO account_notice) {
            this.account_notice = account_notice;
        }

        public AfterSaleNoticeDTO getAfter_sale_notice() {
            return after_sale_notice;
        }

        public void setAfter_sale_notice(AfterSaleNoticeDTO after_sale_notice) {
            this.after_sale_notice = after_sale_notice;
        }

        /**
         * Unlike the other three sections, holds a list of recent entries instead of one newest
         * notice; a null or empty notice_arr leaves nothing to show.
         */
        public static class RedbagDTO {
            /** Unread red-bag messages. */
            private Integer news_num;
            /** Newest red-bag messages. */
            private List<NoticeArrDTO> notice_arr;

            public RedbagDTO() {
            }

            /**
             * Boxed Integer, null when absent; treat null as 0 before adding or comparing. For
             * example, counts 2, null, 1 and 0 across the four sections give a total of 3 once the
             * null is taken as 0.
             */
            public Integer getNews_num() {
                return news_num;
            }

            public void setNews_num(Integer news_num) {
                this.news_num = news_num;
            }

            public List<NoticeArrDTO> getNotice_arr() {
                return notice_arr;
            }

            public void setNotice_arr(List<NoticeArrDTO> notice_arr) {
                this.notice_arr = notice_arr;
            }

            /**
             * One recent red-bag entry: who it came from (name and image), when it came and the
             * amount.
             */
            public static class NoticeArrDTO {
                private String name;
                private String image;
                /**
                 * Kept as text in the server's format; nothing here parses it.
                 */
                private String created_at;
                /** A number as text. */
                private String money;

                public NoticeArrDTO() {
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

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }
        }

        /**
         * Same count-and-newest-notice shape as the account and after-sale sections, but its
         * notice has memo where they have full_describes.
         */
        public static class LogisticsDTO {
            private Integer news_num;
            private NewNoticeDTO new_notice;

            public LogisticsDTO() {
            }

            /**
             * Null when absent, like the other news_num getters.
             */
            public Integer getNews_num() {
                return news_num;
            }

            public void setNews_num(Integer news_num) {
                this.news_num = news_num;
            }

            public NewNoticeDTO getNew_notice() {
                return new_notice;
            }

            public void setNew_notice(NewNoticeDTO new_notice) {
                this.new_notice = new_notice;
            }

            /**
             * Can be null, leaving only the count to show for this section.
             */
            public static class NewNoticeDTO {
                private String created_at;
                private String memo;

                public NewNoticeDTO() {
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getMemo() {
                    return memo;
                }

                public void setMemo(String memo) {
                    this.memo = memo;
                }
            }
        }

        /**
         * Same fields as AfterSaleNoticeDTO, but a separate type, so a value of one cannot be
         * assigned to the other.
         */
        public static class AccountNoticeDTO {
            private Integer news_num;
            private NewNoticeDTO new_notice;

            public AccountNoticeDTO() {
            }

            public Integer getNews_num() {
                return news_num;
            }

            public void setNews_num(Integer news_num) {
                this.news_num = news_num;
            }

            public NewNoticeDTO getNew_notice() {
                return new_notice;
            }

            public void setNew_notice(NewNoticeDTO new_notice) {
                this.new_notice = new_notice;
            }

            /**
             * Shares its simple name with two other nested classes in this file; imports and
             * references must name AccountNoticeDTO as the enclosing class.
             */
            public static class NewNoticeDTO {
                private String created_at;
                private String full_describes;

                public NewNoticeDTO() {
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getFull_describes() {
                    return full_describes;
                }

                public void setFull_describes(String full_describes) {
                    this.full_describes = full_describes;
                }
            }
        }

        /**
         * Sections are read independently; a null new_notice here does not affect the other
         * sections.
         */
        public static class AfterSaleNoticeDTO {
            private Integer news_num;
            private NewNoticeDTO new_notice;

            public AfterSaleNoticeDTO() {
            }

            public Integer getNews_num() {
                return news_num;
            }

            public void setNews_num(Integer news_num) {
                this.news_num = news_num;
            }

            public NewNoticeDTO getNew_notice() {
                return new_notice;
            }

            public void setNew_notice(NewNoticeDTO new_notice) {
                this.new_notice = new_notice;
            }

            /**
             * Identical fields to AccountNoticeDTO.NewNoticeDTO, but not interchangeable with it.
             */
            public static class NewNoticeDTO {
                private String created_at;
                private String full_describes;

                public NewNoticeDTO() {
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getFull_describes() {
                    return full_describes;
                }

                public void setFull_describes(String full_describes) {
                    this.full_describes = full_describes;
                }
            }
        }
    }
}

/*
 * Nests a detail reply three levels deep. The payload's detail_modes list pairs an InfoBean of
 * programme text with a list of EpisodesBean, and each episode holds a list of UrlsBean. To reach
 * a playable address, a caller walks data, then detail_modes, then episodes, then urls. Nothing
 * here fills these lists, so each needs a null or empty check on the way. Episodes and URLs have
 * setters and can be built or changed after parsing, while the info part is only read through
 * getters.
 */
package com.brivetor.model;

import java.util.List;

/**
 * CMS detail reply; code 10000 is success. Each detail mode has the programme info and its
 * episodes, each episode one or more play URLs.
 */
public class Hottv_DetailsModel extends BaseModel<Hottv_DetailsModel.DataBean> {

    public static class DataBean {
        /**
         * Null unless set, and empty when the reply has no modes, so check it before reading index
         * 0.
         */
        public List<DetailModesBean> detail_modes;

        public List<DetailModesBean> getDetail_modes() {
            return detail_modes;
        }

        public static class DetailModesBean {
            public InfoBean info;
            public List<EpisodesBean> episodes;

            public InfoBean getInfo() {
                return info;
            }

            public List<EpisodesBean> getEpisodes() {
                return episodes;
            }

            public static class InfoBean {
                public String name;
                public String directors;
                public String actors;
                public String country;
                public String classify;
                public String year;
                public String language;
                /**
                 * Typed Object rather than String, so it holds whatever value was put there.
                 * Callers must check its type or call toString before showing it.
                 */
                public Object description;
                public String img_url;

                public String getName() {
                    return name;
                }

                public String getDirectors() {
                    return directors;
                }

                public String getActors() {
                    return actors;
                }

                public String getCountry() {
                    return country;
                }

                public String getClassify() {
                    return classify;
                }

                public String getYear() {
                    return year;
                }

                public String getLanguage() {
                    return language;
                }

                public Object getDescription() {
                    return description;
                }

                public String getImg_url() {
                    return img_url;
                }
            }

            public static class EpisodesBean {
                public String episode;
                /**
                 * One episode may carry several URLs, and nothing here picks one, so the caller
                 * chooses which to play.
                 */
                public List<UrlsBean> urls;
                public String vid;
                /**
                 * A primitive int, so it stays 0 when never set rather than null.
                 */
                public int vq;

                public String getEpisode() {
                    return episode;
                }

                public void setEpisode(String episode) {
                    this.episode = episode;
                }

                public List<UrlsBean> getUrls() {
                    return urls;
                }

                public void setUrls(List<UrlsBean> urls) {
                    this.urls = urls;
                }

                public String getVid() {
                    return vid;
                }

                public void setVid(String vid) {
                    this.vid = vid;
                }

                public int getVq() {
                    return vq;
                }

                public void setVq(int vq) {
                    this.vq = vq;
                }

                public static class UrlsBean {
                    public String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}

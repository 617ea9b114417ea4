/*
 * Describes a three-level structure. The outer object carries an int error and a message beside a
 * DataBean. The DataBean holds subtitles, a list of integer qualities and one VideoSoruceBean,
 * which holds a url, a quality and four int durations. Every level exposes public fields plus
 * get/set pairs over those same fields with no validation. Callers walk data, then video_soruce,
 * then url, and must expect null at each step when a level was never set.
 */
package com.brivetor.model;

import java.util.List;

public class NewUrlData {

    public DataBean data;
    /**
     * Starts at 0 when never set, so an unset error cannot be told apart from an explicit 0.
     */
    public int error;
    public String message;

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Typed as Object, so whatever value is stored is kept as is and callers must check its
         * runtime type before use.
         */
        public Object subtitles;
        public VideoSoruceBean video_soruce;
        /**
         * The getter returns this same list reference, so changes made through it are seen by
         * every holder of this bean.
         */
        public List<Integer> qualities;

        public Object getSubtitles() {
            return subtitles;
        }

        public VideoSoruceBean getVideo_soruce() {
            return video_soruce;
        }

        public List<Integer> getQualities() {
            return qualities;
        }

        public void setSubtitles(Object subtitles) {
            this.subtitles = subtitles;
        }

        public void setVideo_soruce(VideoSoruceBean video_soruce) {
            this.video_soruce = video_soruce;
        }

        public void setQualities(List<Integer> qualities) {
            this.qualities = qualities;
        }

        public static class VideoSoruceBean {

            /**
             * All four duration fields are plain ints defaulting to 0, and no code here relates
             * them to each other or to quality.
             */
            public int front_start_duration;
            public int quality;
            public String url;
            public int front_duration;
            public int tail_duration;
            public int tail_end_duration;

            public int getFront_start_duration() {
                return front_start_duration;
            }

            public int getQuality() {
                return quality;
            }

            public String getUrl() {
                return url;
            }

            public int getFront_duration() {
                return front_duration;
            }

            public int getTail_duration() {
                return tail_duration;
            }

            public int getTail_end_duration() {
                return tail_end_duration;
            }

            public void setFront_start_duration(int front_start_duration) {
                this.front_start_duration = front_start_duration;
            }

            public void setQuality(int quality) {
                this.quality = quality;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setFront_duration(int front_duration) {
                this.front_duration = front_duration;
            }

            public void setTail_duration(int tail_duration) {
                this.tail_duration = tail_duration;
            }

            public void setTail_end_duration(int tail_end_duration) {
                this.tail_end_duration = tail_end_duration;
            }
        }
    }
}

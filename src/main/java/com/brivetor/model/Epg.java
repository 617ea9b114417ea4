package com.brivetor.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One programme of get_simple_data_table. title is Base64; start and end are
 * "yyyy-MM-dd HH:mm:ss". The catch-up URL needs its length in minutes and its start in the
 * "yyyy-MM-dd:HH-mm" form, which are worked out from start and end.
 */
public class Epg {

    public String title;
    public String start;
    public String end;
    public String description;
    public int has_archive;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getHas_archive() {
        return has_archive;
    }

    /** Length in minutes, 0 when a time cannot be read. */
    public int get_duration() {
        Date from = parse(start);
        Date to = parse(end);
        if (from == null || to == null) {
            return 0;
        }
        return (int) ((to.getTime() - from.getTime()) / 60000L);
    }

    /** Start time as "yyyy-MM-dd:HH-mm", or "" when it cannot be read. */
    public String getReplay_time() {
        Date from = parse(start);
        return from == null ? "" : new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(from);
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time);
        } catch (Exception e) {
            return null;
        }
    }
}

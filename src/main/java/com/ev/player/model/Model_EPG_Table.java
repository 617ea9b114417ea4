/*
 * Maps the nested EPG reply onto TimeTable and Item, so the programmes sit at
 * timeTable.item.prgItem. Any level may be null when its key is missing, so each step needs a
 * check.
 */
package com.ev.player.model;

import java.util.List;

/**
 * EPG reply: {"timeTable":{"item":{"prgItem":[{"time":..,"name":..}]}}}.
 */
public class Model_EPG_Table {

    public TimeTable timeTable;

    public TimeTable getTimeTable() {
        return timeTable;
    }

    public static class TimeTable {
        public Item item;

        public Item getItem() {
            return item;
        }
    }

    public static class Item {
        public List<Model_EPG_DayItems> prgItem;

        public List<Model_EPG_DayItems> getPrgItem() {
            return prgItem;
        }
    }
}

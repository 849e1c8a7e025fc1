package com.tornevel.onlinestudy.paidcontant.paidfragment.dummy;

import java.util.ArrayList;
import java.util.List;

/**
 * The item type the SD-card lists hand to their interaction listener. The lists themselves read
 * the course manifest (PaidVideoListActvity.getSubList and the lists under it), so ITEMS, which
 * their adapters are given, stays empty.
 */
public class DummyContent {

    public static final List<DummyItem> ITEMS = new ArrayList<>();

    /**
     * One row of a list: its position as id, its name and its description.
     */
    public static class DummyItem {
        public final String id;
        public final String content;
        public final String details;

        public DummyItem(String id, String content, String details) {
            this.id = id;
            this.content = content;
            this.details = details;
        }

        @Override
        public String toString() {
            return content;
        }
    }
}

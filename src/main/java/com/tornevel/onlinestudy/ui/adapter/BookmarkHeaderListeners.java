package com.tornevel.onlinestudy.ui.adapter;

/**
 * Gives BookmarkHeaderAdapter its member type {@code BookmarkHeaderAdapter.OnItemClickListener}: the
 * callback itself is declared in the top-level file {@code BookmarkHeaderAdapter$OnItemClickListener.java},
 * whose binary name a nested interface would clash with, so it is inherited from here.
 */
interface BookmarkHeaderListeners {

    /** Tap on a header row, with the row view and its position. */
    interface OnItemClickListener extends BookmarkHeaderAdapter$OnItemClickListener {
    }
}

/*
 * Callback for a tapped PlusItem row with its view and position, and for footer taps.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.view.View;

public interface HomePlusAdapter$OnItemClickListener<PlusItem> {
    void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.PlusItem item);
    void onFooterClick();
}

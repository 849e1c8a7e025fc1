/*
 * Callback receiving a tapped header row's view and its position.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.view.View;

public interface BookmarkHeaderAdapter$OnItemClickListener {
    public void onItemClick(View itemView, int position);
}

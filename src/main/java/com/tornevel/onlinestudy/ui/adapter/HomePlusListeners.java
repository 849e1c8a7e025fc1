package com.tornevel.onlinestudy.ui.adapter;

/**
 * Gives HomePlusAdapter its member type {@code HomePlusAdapter.OnItemClickListener}: the callback
 * itself is declared in the top-level file {@code HomePlusAdapter$OnItemClickListener.java}, whose
 * binary name a nested interface of HomePlusAdapter would clash with, so it is inherited from here.
 */
interface HomePlusListeners {

    /**
     * Row tap (item, position) and "view all" footer tap of the home live-class strip.
     */
    interface OnItemClickListener<PlusItem> extends HomePlusAdapter$OnItemClickListener<PlusItem> {
    }
}

package com.tornevel.onlinestudy.extra;

/**
 * A named list entrance animation: resourceId is a layout-animation resource (R.anim) that
 * AnimationUtils.loadLayoutAnimation loads for a RecyclerView.
 */
public class AnimationItem {

    private final String name;
    private final int resourceId;

    public AnimationItem(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }
}

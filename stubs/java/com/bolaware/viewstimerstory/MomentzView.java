// Stand-in for ViewsTimerStory / Momentz (com.bolaware.viewstimerstory; not on Maven Central): only the members this app calls.
package com.bolaware.viewstimerstory;

import android.view.View;

public class MomentzView {
    private final View view;
    private int durationInSeconds;

    public MomentzView(View view, int durationInSeconds) {
        this.view = view;
        this.durationInSeconds = durationInSeconds;
    }

    public View getView() { return view; }
    public int getDurationInSeconds() { return durationInSeconds; }
    public void setDurationInSeconds(int durationInSeconds) { this.durationInSeconds = durationInSeconds; }
}

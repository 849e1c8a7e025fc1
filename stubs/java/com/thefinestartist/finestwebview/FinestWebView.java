// Stand-in for FinestWebView (com.thefinestartist.finestwebview; not on Maven Central): only the members this app calls.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** show(url) opens the page with an ACTION_VIEW intent (and the given open animation); the styling calls have no effect. */
public final class FinestWebView {
    private FinestWebView() { }

    public static class Builder {
        private final Activity activity;
        private int animationOpenEnter = -1;
        private int animationOpenExit = -1;

        public Builder(Activity activity) { this.activity = activity; }
        public Builder theme(int theme) { return this; }
        public Builder titleDefault(String title) { return this; }
        public Builder showUrl(boolean showUrl) { return this; }
        public Builder statusBarColorRes(int colorRes) { return this; }
        public Builder toolbarColorRes(int colorRes) { return this; }
        public Builder titleColorRes(int colorRes) { return this; }
        public Builder urlColorRes(int colorRes) { return this; }
        public Builder iconDefaultColorRes(int colorRes) { return this; }
        public Builder progressBarColorRes(int colorRes) { return this; }
        public Builder swipeRefreshColorRes(int colorRes) { return this; }
        public Builder stringResCopiedToClipboard(int stringRes) { return this; }
        public Builder showSwipeRefreshLayout(boolean show) { return this; }
        public Builder showIconMenu(boolean show) { return this; }
        public Builder menuSelector(int selectorRes) { return this; }
        public Builder menuTextGravity(int gravity) { return this; }
        public Builder menuTextPaddingRightRes(int dimenRes) { return this; }
        public Builder dividerHeight(int height) { return this; }
        public Builder gradientDivider(boolean gradient) { return this; }

        /**
         * closeEnter and closeExit are dropped. The library plays them when its own web view
         * screen closes, but here the page opens in another app.
         */
        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            animationOpenEnter = openEnter;
            animationOpenExit = openExit;
            return this;
        }

        public void show(String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(intent);
                if (animationOpenEnter != -1) activity.overridePendingTransition(animationOpenEnter, animationOpenExit);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, url, Toast.LENGTH_LONG).show();
            }
        }

    }
}

/*
 * Base binding for a layout with a YouTubePlayerView, which is exposed as a final field set once
 * by the constructor; it declares no binding variables.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class ActivityViewPlusvideoBinding extends ViewDataBinding {
    @NonNull
    public final YouTubePlayerView youtubeView;

    protected ActivityViewPlusvideoBinding(@Nullable Object _bindingComponent, @NonNull View _root,int _localFieldCount
        , YouTubePlayerView youtubeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubeView = youtubeView;
    }

}

package com.tornevel.onlinestudy.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The player service (TorneVelApp.createDrmApiServiceNew, its own base URL, no HTTP cache). It
 * hands out the playable stream address of a topic video; the app never builds one itself. The
 * client registers the scalars converter first, so the body arrives as a bare String.
 */
public interface DrmService {

    /**
     * The stream URL of the video with this slug, for this user, as plain text in the body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("drm/video-url")
    Call<String> getVideoUrl(@Field("token") String token, @Field("dlb_v_slug") String videoSlug,
                             @Field("dlb_u_id") String dlb_u_id);
}

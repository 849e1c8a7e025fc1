/*
 * Declares the HTTP contract between the app and its backend as a Retrofit interface.
 * Retrofit.create turns each abstract method into a POST to a path under wifiapp/, and that path
 * is resolved against the base URL of the Retrofit instance. Most methods send form-url-encoded
 * fields whose keys come from the annotations, and most of them include a token field. Upload
 * methods send multipart parts instead, with a file part beside the text parts. A few list calls
 * put the page number in the URL query string while every other value stays in the body, and each
 * returned Call has its body decoded by the converter registered on that Retrofit instance.
 */
package com.tornevel.onlinestudy.api;

import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.ui.model.ArticleData;
import com.tornevel.onlinestudy.ui.model.AttemptResponse;
import com.tornevel.onlinestudy.ui.model.BookmarkQuestionData;
import com.tornevel.onlinestudy.ui.model.CapsuleData;
import com.tornevel.onlinestudy.ui.model.ComboPackageModel;
import com.tornevel.onlinestudy.ui.model.CommentData;
import com.tornevel.onlinestudy.ui.model.CommunityData;
import com.tornevel.onlinestudy.ui.model.CommunityDetailData;
import com.tornevel.onlinestudy.ui.model.ConceptData;
import com.tornevel.onlinestudy.ui.model.ConceptDetailData;
import com.tornevel.onlinestudy.ui.model.CurrentLiveData;
import com.tornevel.onlinestudy.ui.model.DoubtAnsRawData;
import com.tornevel.onlinestudy.ui.model.DoubtCategory;
import com.tornevel.onlinestudy.ui.model.DoubtModel;
import com.tornevel.onlinestudy.ui.model.DoubtRawComment;
import com.tornevel.onlinestudy.ui.model.DoubtRawData;
import com.tornevel.onlinestudy.ui.model.EmailStatus;
import com.tornevel.onlinestudy.ui.model.GroupData;
import com.tornevel.onlinestudy.ui.model.LikeData;
import com.tornevel.onlinestudy.ui.model.LoginStatus;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.NotificationRawData;
import com.tornevel.onlinestudy.ui.model.OtsData;
import com.tornevel.onlinestudy.ui.model.OtsDetailData;
import com.tornevel.onlinestudy.ui.model.PackageData;
import com.tornevel.onlinestudy.ui.model.PaidTopperData;
import com.tornevel.onlinestudy.ui.model.PendrivePackageModel;
import com.tornevel.onlinestudy.ui.model.PlusData;
import com.tornevel.onlinestudy.ui.model.PlusOtsData;
import com.tornevel.onlinestudy.ui.model.PreparationData;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.model.QuizzoData;
import com.tornevel.onlinestudy.ui.model.RefreshFreeRank;
import com.tornevel.onlinestudy.ui.model.ResponseData;
import com.tornevel.onlinestudy.ui.model.ResultData;
import com.tornevel.onlinestudy.ui.model.SendChatData;
import com.tornevel.onlinestudy.ui.model.SpeedTestData;
import com.tornevel.onlinestudy.ui.model.StoryModel;
import com.tornevel.onlinestudy.ui.model.TestCreditData;
import com.tornevel.onlinestudy.ui.model.TestData;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.model.TopEducator;
import com.tornevel.onlinestudy.ui.model.TopicData;
import com.tornevel.onlinestudy.ui.model.UpdateData;
import com.tornevel.onlinestudy.ui.model.VideoData;
import com.tornevel.onlinestudy.ui.model.VideoPreparationData;
import com.tornevel.onlinestudy.ui.model.YoutubeVideo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Calling a method here only builds a request; nothing is sent until the returned Call is executed
 * or enqueued. A Call can run once, so a retry needs clone().
 */
public interface ApiService {

    /**
     * The address goes in a single form field keyed dataofu. If the argument is null, Retrofit
     * leaves that field out, so the request carries no data at all.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/login")
    Call<EmailStatus> checkEmail(@Field("dataofu") String email);


    /**
     * Posts the token and ten device or account values as eleven form fields. The reply is read as
     * a plain String, so the converter on the Retrofit instance must be able to produce a String
     * body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")

    @POST("wifiapp/UIDActivation")
    Call<String> uidConfirmation(@Field("token") String auth_key, @Field("os_version") String os_version, @Field("os_api_level") String os_api_level,
                                 @Field("device") String device, @Field("model") String model, @Field("IMSI_number") String IMSI_number,
                                 @Field("version_sdk") String version_sdk, @Field("oid") String oid, @Field("name") String name, @Field("phone") String phone,
                                 @Field("email") String email);

    /**
     * Shares the finalattempt path with mobileLogin. The only difference is that the identifier
     * goes in an email field here and in a phone field there.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")

    @POST("wifiapp/finalattempt")
    Call<LoginStatus> emailLogin(@Field("email") String email, @Field("password") String password);


    /**
     * The number is sent under the key phone, not mobile. The annotation, not the Java parameter
     * name, sets the wire key, so renaming the parameter changes nothing on the wire.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/finalattempt")
    Call<LoginStatus> mobileLogin(@Field("phone") String mobile, @Field("password") String password);

    /**
     * The int type is written as its decimal text, so 2 becomes type=2. A primitive can never be
     * null, so this field is always present in the body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/forgot-password")
    Call<LoginStatus> forgotPassword(@Field("email") String email, @Field("token") String token, @Field("type") int type);


    /**
     * Retrofit percent-encodes each value. A password containing & or = therefore arrives as one
     * field instead of splitting the form body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/registration")
    Call<LoginStatus> userRegister(@Field("name") String name, @Field("email") String email,
                                   @Field("phone") String phone, @Field("password") String password);

    /**
     * The first argument, whatever its Java name, fills the email field. Type and user token are
     * Strings, so a null one is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/social-login")
    Call<LoginStatus> socialLogin(@Field("email") String phone, @Field("name") String name, @Field("type") String type, @Field("token") String user_token);


    /**
     * Sends the token, user id and group id as form fields keyed token, dlb_u_id and dlb_grp_id,
     * and expects a StoryModel body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/stories")
    Call<StoryModel> storyBoard(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                @Field("dlb_grp_id") String dlb_grp_id);

    /**
     * The user key is userid here, while other calls use user_id or dlb_u_id. Keys are fixed per
     * endpoint, so copy them from each method, not from a neighbour.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/profile")
    Call<ResponseData> getProfile(@Field("token") String token, @Field("userid") String userid);


    /**
     * The subject id argument is sent as cp_id. The relative path has a deeper category/ segment
     * and is joined onto the base URL exactly as written.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/category/view-capsule")
    Call<CapsuleData> getCapsuleOffline(@Field("token") String tokenId, @Field("cp_id") String subjectId);


    /**
     * Uses the same path and the same three fields as getHomeTestDetails, and both return
     * QuestionData. Changing that endpoint's contract therefore affects both methods.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")

    @POST("wifiapp/test-details")
    Call<QuestionData> getQuizOffline(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id, @Field("dlb_u_id") String dlb_u_id);

    /**
     * Only the page is a query parameter. getHomeFeeds(2, ...) posts to
     * wifiapp/group-home-vqc?page=2, with the token, ids, date and the last argument (keyed
     * exam_id) in the form body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/group-home-vqc")
    Call<ArticleData> getHomeFeeds(@Query("page") int pageNumber, @Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                   @Field("dlb_grp_id") String groupId, @Field("check_user_data") String userYn, @Field("date") String date,
                                   @Field("exam_id") String daily);



    /**
     * Takes no page argument, so each search is a single request. search_text is form-encoded by
     * Retrofit, so callers pass raw text with spaces or symbols unescaped.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/search-group-home-vqc")
    Call<ArticleData> getHomeSearchFeeds(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                         @Field("dlb_grp_id") String groupId, @Field("check_user_data") String userYn, @Field("search_text") String searchText);



    /**
     * Paged like getHomeFeeds through the page query parameter. The teacher id is keyed
     * dlb_tech_id and the user id dlb_u_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/teacher-vqc")
    Call<ArticleData> getTeacherFeeds(@Query("page") int pageNumber, @Field("token") String token,
                                      @Field("dlb_tech_id") String teacherId, @Field("dlb_u_id") String dlb_u_id);

    /**
     * Returns the same ArticleData model as the home and teacher feeds, so the same parsing
     * applies. No page value is sent.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/bookmarks-home-vqc")
    Call<ArticleData> getBookmarkHomeFeeds(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id);

    /**
     * The page goes in the URL, so page 1 gives bookmark-questions?page=1. The body is a
     * BookmarkQuestionData, not the ArticleData used by the article feeds.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/bookmark-questions")
    Call<BookmarkQuestionData> getQuestionBookmarkFeeds(@Query("page") int pageNumber, @Field("token") String token,
                                                        @Field("dlb_u_id") String dlb_u_id);


    /**
     * The body type is Object, so the converter's generic structure comes back and callers must
     * inspect it themselves. The int type is sent as text, so 0 becomes type=0.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/add-bookmark")
    Call<Object> bookmarkHomeFeed(@Field("token") String token, @Field("userid") String user_id,
                                  @Field("vqcid") String post_id, @Field("type") int type);

    /**
     * add and remove are each a single String field, so several ids must be packed into one string
     * before the call. Passing null for either omits that field entirely.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/sync-bookmark")
    Call<StatusMsgResponse> syncBookmark(@Field("token") String token, @Field("userid") String user_id,
                                         @Field("add") String add, @Field("remove") String remove);

    /**
     * Same four-field layout as syncBookmark, at a separate path for question bookmarks. Both
     * reply with StatusMsgResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/sync-bookmark-questions")
    Call<StatusMsgResponse> syncBookmarkQuestion(@Field("token") String token, @Field("userid") String user_id,
                                                 @Field("add") String add, @Field("remove") String remove);


    /**
     * Free-test reports key the user as dlb_u_id and the test as dlb_te_id, whereas paid and live
     * reports use user_id and tst_id. Keep the keys exactly as each method declares them.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/free/test-report")
    Call<ResultData> getFreeReport(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                   @Field("dlb_te_id") String dlb_te_id);

    /**
     * Sends the same three fields as getFreeReport. It returns a RefreshFreeRank instead of a full
     * ResultData.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/free/refresh-rank")
    Call<RefreshFreeRank> getFreeReportRankRefresh(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                                   @Field("dlb_te_id") String dlb_te_id);


    /**
     * The parameter named dlb_u_id is sent as user_id and paid_test_id as tst_id. dlb_te_type is a
     * fourth field that the free and topic reports do not send.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/paid/paid-test-report")
    Call<ResultData> getPaidReport(@Field("token") String token, @Field("user_id") String dlb_u_id,
                                   @Field("tst_id") String paid_test_id, @Field("dlb_te_type") String dlb_te_type);

    /**
     * Same three-field form as getFreeReport, at the topic path. Every report method in this
     * interface returns ResultData.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/topic/test-report")
    Call<ResultData> getTopicReport(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                    @Field("dlb_te_id") String dlb_te_id);

    /**
     * Matches getPaidReport field for field and differs only in its path under wifiapp/live/.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/live/live-test-report")
    Call<ResultData> getLiveReport(@Field("token") String token, @Field("user_id") String dlb_u_id,
                                   @Field("tst_id") String paid_test_id, @Field("dlb_te_type") String dlb_te_type);

    /**
     * The question count is a String sent under dlb_stpt_totalqustion, spelled as in the
     * annotation. The caller must turn a number into text first, for example 100 as "100".
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/paid/test-toppers")
    Call<PaidTopperData> getToppersList(@Field("token") String token, @Field("user_id") String dlb_u_id,
                                        @Field("tst_id") String paid_test_id,
                                        @Field("dlb_stpt_totalqustion") String total_question);

    /**
     * Adds the test duration as a fifth field compared with getToppersList. Both methods return
     * PaidTopperData.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/live/live-toppers")
    Call<PaidTopperData> getLiveToppers(@Field("token") String token, @Field("user_id") String dlb_u_id,
                                        @Field("tst_id") String paid_test_id,
                                        @Field("dlb_stpt_totalqustion") String total_question,
                                        @Field("dlb_te_duration") String dlb_te_duration);

    /**
     * The argument named paid_test_id is sent under the camel-cased key groupId, not one of the
     * dlb_ keys used elsewhere.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/package/speed-test-content")
    Call<SpeedTestData> getSpeedTestList(@Field("token") String token, @Field("user_id") String dlb_u_id,
                                         @Field("groupId") String paid_test_id);

    /**
     * Also sends its third argument as groupId. The user key here is dlb_u_id, while
     * getSpeedTestList uses user_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/preparation-tab")
    Call<PreparationData> getPreparationList(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                             @Field("groupId") String paid_test_id);


    /**
     * Sends eight form fields. activstatus is a String here, whereas getPlusOtsDetailList takes an
     * int and getPreprationOnlineTestSeries an Integer, so callers format it per method.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/exam/preparation-topic")
    Call<TopicData> getVideoTopic(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                  @Field("dlb_xm_id") String dlb_xm_id, @Field("dlb_xm_slug") String dlb_xm_slug, @Field("dlb_pkg_id") String dlb_pkg_id,
                                  @Field("dlb_c_id") String dlb_c_id, @Field("dlb_grp_id") String dlb_grp_id, @Field("activstatus") String activstatus);

    /**
     * Takes the ids of getVideoTopic except dlb_c_id, in a different argument order. All of them
     * are Strings, so the compiler cannot catch two swapped arguments.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/exam/preparation-subject")
    Call<VideoPreparationData> getPreparationVideoData(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                                       @Field("dlb_pkg_id") String dlb_pkg_id, @Field("dlb_grp_id") String dlb_grp_id, @Field("dlb_xm_id") String dlb_xm_id,
                                                       @Field("dlb_xm_slug") String dlb_xm_slug, @Field("activstatus") String activstatus);

    /**
     * The third argument goes out as groupId. The reply uses the same OtsData model as
     * getPreprationOnlineTestSeries.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/exam/test-series")
    Call<OtsData> getPlusOtsList(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                 @Field("groupId") String groupId);


    /**
     * The page query parameter sits between two form fields in the signature. Retrofit routes each
     * value by its annotation, so argument position does not change where a value lands.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/live-classes-subscription")
    Call<PlusData> getPlusPackageList(@Field("token") String token, @Query("page") int pageCount,
                                      @Field("groupId") String groupId);


    /**
     * activstatus is a primitive int and is always sent, so 1 gives activstatus=1. The content id
     * goes as dlb_cnt_id and the package id as pkg_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/package/contentlist")
    Call<PlusOtsData> getPlusOtsDetailList(@Field("token") String token, @Field("dlb_cnt_id") String dlb_cnt_id
            , @Field("pkg_id") String pkg_id, @Field("user_id") String user_id, @Field("activstatus") int activstatus);


    /**
     * The paid and live detail and solution calls all take the token, test id and user id and
     * return MockTestData. They differ only in path.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/paid/test-details")
    Call<MockTestData> getPaidTestDetails(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id,
                                          @Field("dlb_u_id") String dlb_u_id);

    /**
     * Same three fields as getPaidTestDetails, at the live-test-details path under wifiapp/live/.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/live/live-test-details")
    Call<MockTestData> getLiveTestDetails(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id,
                                          @Field("dlb_u_id") String dlb_u_id);

    /**
     * With arguments identical to getPaidTestDetails, only the path, test-solutions, differs.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/paid/test-solutions")
    Call<MockTestData> getPaidTestSolutions(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id,
                                            @Field("dlb_u_id") String dlb_u_id);

    /**
     * Live counterpart of getPaidTestSolutions, with the same fields and the same MockTestData
     * result.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/live/live-test-solutions")
    Call<MockTestData> getLiveTestSolution(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id,
                                           @Field("dlb_u_id") String dlb_u_id);

    /**
     * Sends six fields. The argument named dlb_xm_id goes out as dlb_cnt_id and the last argument
     * as dlb_pkg_share, so supply values by annotation key, not by parameter name.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/package/content")
    Call<OtsDetailData> getOtsDetails(@Field("token") String token, @Field("user_id") String dlb_u_id, @Field("pkg_id") String dlb_pkg_id,
                                      @Field("dlb_cnt_id") String dlb_xm_id, @Field("activstatus") String activstatus, @Field("dlb_pkg_share") String share_pkg_name);

    /**
     * Returns the same OtsDetailData as getOtsDetails, but from series-content and with dlb_
     * prefixed user, package and content keys.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/series-content")
    Call<OtsDetailData> getpreOtsDetails(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                         @Field("dlb_xm_id") String dlb_xm_id, @Field("dlb_pkg_id") String dlb_pkg_id,
                                         @Field("dlb_cnt_id") String dlb_cnt_id, @Field("activstatus") String activstatus);


    /**
     * activstatus is a boxed Integer. Passing null drops the field, while any number is sent as
     * its decimal text. The group key here is group_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/exam/preparation-series")
    Call<OtsData> getPreprationOnlineTestSeries(@Field("token") String token, @Field("dlb_xm_id") String dlb_xm_id,
                                                @Field("dlb_pkg_id") String dlb_pkg_id, @Field("activstatus") Integer activstatus,
                                                @Field("dlb_u_id") String dlb_u_id, @Field("group_id") String group_id);

    /**
     * The argument named subjectId is sent as the userid field. Only the token and that one value
     * are posted.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/package/current-live-test")
    Call<CurrentLiveData> getCurrentLiveTest(@Field("token") String token, @Field("userid") String subjectId);

    /**
     * Identical path and fields to getQuizOffline, so both methods issue the same request.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/test-details")
    Call<QuestionData> getHomeTestDetails(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id,
                                          @Field("dlb_u_id") String dlb_u_id);


    /**
     * The free-test solution counterpart of getHomeTestDetails, sending the same three fields.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/free/test-solution")
    Call<QuestionData> getHomeTestSolutions(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id,
                                            @Field("dlb_u_id") String dlb_u_id);

    /**
     * Topic tests use their own detail path but the same token, test id and user id fields as the
     * free ones.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/topic/test-details")
    Call<QuestionData> getTopicTestDetails(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id,
                                           @Field("dlb_u_id") String dlb_u_id);


    /**
     * Same fields as getTopicTestDetails, at the topic test-solution path.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/topic/test-solution")
    Call<QuestionData> getTopicTestSolutions(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id,
                                             @Field("dlb_u_id") String dlb_u_id);

    /**
     * Checks one item by dlb_dts_id. It returns StatusMsgResponse, the simple status model shared
     * by many calls here.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/bookmark/check")
    Call<StatusMsgResponse> checkDoubtBookmark(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                               @Field("dlb_dts_id") String dlb_dts_id);


    /**
     * Needs only the token, with no user or group id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/allgroups")
    Call<GroupData> getGroupList(@Field("token") String token);


    /**
     * The group key is the lower-case groupid, unlike the dlb_grp_id used by the doubt list calls.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts-subjects")
    Call<DoubtCategory> getDoubtSubjectData(@Field("token") String token, @Field("groupid") String groupId,
                                            @Field("user_id") String user_id);

    /**
     * Here page is a form field, not a query parameter, so the URL stays fixed and, for example,
     * page=3 travels in the body. Being an int, it is always sent.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/list")
    Call<DoubtRawData> getDoubtList(@Field("token") String token, @Field("dlb_grp_id") String dlb_grp_id,
                                    @Field("dlb_c_id") String dlb_c_id, @Field("dlb_u_id") String dlb_u_id,
                                    @Field("listType") String listType, @Field("page") int page);

    /**
     * Unpaged, and returns the same DoubtRawData model as getDoubtList.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/bookmarks")
    Call<DoubtRawData> getBookmarkDoubtList(@Field("token") String token, @Field("dlb_grp_id") String dlb_grp_id,
                                            @Field("dlb_u_id") String dlb_u_id);


    /**
     * Also pages through a form field rather than the query string. The parameter named pageCount
     * is sent under the key page.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/notification-list")
    Call<NotificationRawData> getNotificationList(@Field("token") String token, @Field("dlb_grp_id") String dlb_grp_id,
                                                  @Field("dlb_u_id") String dlb_u_id, @Field("page") int pageCount);

    /**
     * Fetches answers for one doubt, keyed by dlb_dts_id, together with the user id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/doubt-answers-list")
    Call<DoubtAnsRawData> getDoubtAnsList(@Field("token") String token, @Field("dlb_dts_id") String dlb_dts_id,
                                          @Field("dlb_u_id") String dlb_u_id);


    /**
     * Annotation order does not matter to Retrofit. The doubt id argument is sent under
     * dlb_pst_id, and the untyped Object reply must be inspected by the caller.
     */
    @FormUrlEncoded
    @POST("wifiapp/add-doubts-bookmark")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<Object> bookmarkDoubt(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                               @Field("dlb_pst_id") String dlb_dts_id, @Field("type") int type);


    /**
     * Sends the number as dlb_u_phone. The StatusMsgResponse reply is left for the caller to
     * interpret.
     */
    @FormUrlEncoded
    @POST("wifiapp/checkmobile")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<StatusMsgResponse> checkMobileInDb(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                            @Field("dlb_u_phone") String mobile);

    /**
     * Uses user_id, the lower-case groupid and dsubject, the same key names postDoubt sends as
     * multipart parts.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts")
    Call<DoubtModel> MyDoubtList(@Field("token") String token, @Field("user_id") String user_id, @Field("groupid") String groupid, @Field("dsubject") String dsubject);


    /*==============================================TEST SUBMISSION FREE, PAID, LIVE, TOPIC ========================================================*/

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/free/test-submit")
    Call<TestSubmitData> submitFreeTest(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                        @Field("dlb_te_id") String dlb_te_id, @Field("dlb_entry_type") String dlb_entry_type,
                                        @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                        @Field("dlb_te_marks") String dlb_te_marks, @Field("dlb_te_duration") String dlb_te_duration,
                                        @Field("jsonData") String questionList);

    /**
     * Sends the fields of submitFreeTest plus dlb_pkg_id. jsonData is a single String, so the
     * answers must already be serialized to JSON text, which Retrofit percent-encodes (a quote
     * becomes %22).
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/paid/test-submit")
    Call<TestSubmitData> submitTestPaid(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                        @Field("dlb_te_id") String dlb_te_id, @Field("dlb_pkg_id") String dlb_pkg_id,
                                        @Field("dlb_entry_type") String dlb_entry_type,
                                        @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                        @Field("dlb_te_marks") String dlb_te_marks, @Field("dlb_te_duration") String dlb_te_duration,
                                        @Field("jsonData") String questionList);

    /**
     * Extends the paid layout with time_over and dlb_u_name. All eleven values are Strings, and a
     * null one is omitted rather than sent blank.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/live/live-test-submit")
    Call<TestSubmitData> submitTestLive(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                        @Field("dlb_te_id") String dlb_te_id, @Field("dlb_pkg_id") String dlb_pkg_id,
                                        @Field("dlb_entry_type") String dlb_entry_type,
                                        @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                        @Field("dlb_te_marks") String dlb_te_marks, @Field("dlb_te_duration") String dlb_te_duration,
                                        @Field("time_over") String time_over,
                                        @Field("dlb_u_name") String u_name, @Field("jsonData") String questionList);

    /**
     * Sends twelve fields: the eight of submitFreeTest plus dlb_to_id, dlb_c_id, dlb_pkg_id and
     * dlb_xm_id. All are Strings, so they must be passed in declaration order.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/topic/test-submit")
    Call<TestSubmitData> submitTopicTest(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                         @Field("dlb_te_id") String dlb_te_id, @Field("dlb_entry_type") String dlb_entry_type,
                                         @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                         @Field("dlb_te_marks") String dlb_te_marks, @Field("dlb_te_duration") String dlb_te_duration,
                                         @Field("dlb_to_id") String dlb_to_id, @Field("dlb_c_id") String dlb_c_id,
                                         @Field("dlb_pkg_id") String dlb_pkg_id, @Field("dlb_xm_id") String dlb_xm_id,
                                         @Field("jsonData") String questionList);


    /**
     * Same eight fields as submitFreeTest, posted to paid/test-resume. Unlike submitTestPaid, it
     * sends no dlb_pkg_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/paid/test-resume")
    Call<TestSubmitData> pauseTestPaid(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                       @Field("dlb_te_id") String dlb_te_id, @Field("dlb_entry_type") String dlb_entry_type,
                                       @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                       @Field("dlb_te_marks") String dlb_te_marks, @Field("dlb_te_duration") String dlb_te_duration,
                                       @Field("jsonData") String questionList);

    /**
     * Sends the full attempt payload, not just a question id, so callers must build the same
     * jsonData string they would use for submission.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/paid/test-bookmark")
    Call<TestSubmitData> bookmarkTestPaid(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                          @Field("dlb_te_id") String dlb_te_id, @Field("dlb_entry_type") String dlb_entry_type,
                                          @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                          @Field("dlb_te_marks") String dlb_te_marks, @Field("dlb_te_duration") String dlb_te_duration,
                                          @Field("jsonData") String questionList);

    /**
     * Posts only the token and test id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/live/test-credits")
    Call<TestCreditData> getCreditsData(@Field("token") String token, @Field("dlb_te_id") String dlb_te_id);

    /**
     * Live counterpart of bookmarkTestPaid with identical fields. Neither bookmark call sends
     * dlb_pkg_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/live/test-bookmark")
    Call<TestSubmitData> bookmarkTestLive(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                          @Field("dlb_te_id") String dlb_te_id, @Field("dlb_entry_type") String dlb_entry_type,
                                          @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                          @Field("dlb_te_marks") String dlb_te_marks, @Field("dlb_te_duration") String dlb_te_duration,
                                          @Field("jsonData") String questionList);

    /**
     * The question id goes in dlb_q_id. type is a String here, whereas bookmarkHomeFeed and
     * bookmarkDoubt take an int.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/free/add-bookmarks")
    Call<StatusMsgResponse> bookmarkQuestions(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                               @Field("dlb_te_id") String dlb_te_id, @Field("dlb_q_id") String dlb_dts_id,
                                               @Field("type") String type);

    /**
     * Sends seven String fields, including the camel-cased key categoryId. Any value left null is
     * skipped rather than sent empty.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/test-bug-report")
    Call<StatusMsgResponse> reportQuestion(@Field("token") String token, @Field("user_id") String user_id,
                                           @Field("dlb_q_id") String dlb_q_id, @Field("dlb_qr_type") String dlb_qr_type,
                                           @Field("r_text") String r_text, @Field("error_text") String error_text,
                                           @Field("categoryId") String categoryId);

    /*===============================================DOUBT=================================================================*/


    @Multipart
    @POST("wifiapp/submitDoubts/")
    Call<SendChatData> postDoubt(@Part("token") RequestBody token, @Part("user_id") RequestBody user_id,
                                 @Part("dcontant") RequestBody dcontant,
                                 @Part("dsubject") RequestBody dsubject, @Part("groupid") RequestBody groupid,
                                 @Part MultipartBody.Part file);

    /**
     * Being multipart, it declares no fixed Content-Type, so Retrofit writes multipart/form-data
     * with its own boundary. Each RequestBody becomes a named part, the file part carries its own
     * name, and a null file part is left out.
     */
    @Multipart
    @POST("wifiapp/doubts/add")
    Call<SendChatData> postDoubts(@Part("token") RequestBody token, @Part("dlb_u_id") RequestBody dlb_u_id, @Part("dlb_grp_id") RequestBody dlb_grp_id,
                                  @Part("dlb_xm_id") RequestBody dlb_xm_id, @Part("dlb_c_id") RequestBody dlb_c_id, @Part("dlb_to_id") RequestBody dlb_to_id,
                                  @Part("dlb_u_name") RequestBody dlb_u_name, @Part("dlb_u_image") RequestBody dlb_u_image,
                                  @Part("dlb_xm_name") RequestBody dlb_xm_name, @Part("dlb_dts_text") RequestBody dlb_dts_text,
                                  @Part("dlb_dts_scan") RequestBody dlb_dts_scan, @Part MultipartBody.Part file
    );


    /**
     * Pages through a form field like getDoubtList and returns the same DoubtRawData model.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/user-doubts-list")
    Call<DoubtRawData> getMyExerciseList(@Field("token") String token, @Field("dlb_grp_id") String dlb_grp_id,
                                         @Field("dlb_u_id") String dlb_u_id, @Field("listType") String listType,
                                         @Field("page") int page);


    /**
     * Parts are written in parameter order, so dlb_grp_id and dlb_xm_id follow the file part in
     * the body. Every text value must be wrapped in a RequestBody by the caller.
     */
    @Multipart
    @POST("wifiapp/doubts/add-answer")
    Call<SendChatData> postDoubtAns(@Part("token") RequestBody token, @Part("dlb_u_id") RequestBody dlb_u_id, @Part("dlb_u_name") RequestBody dlb_u_name,
                                    @Part("dlb_u_image") RequestBody dlb_u_image, @Part("dts_ans_text") RequestBody dts_ans_text,
                                    @Part("dlb_dts_id") RequestBody dlb_dts_id, @Part MultipartBody.Part file,
                                    @Part("dlb_grp_id") RequestBody dlb_grp_id, @Part("dlb_xm_id") RequestBody dlb_xm_id);

    /**
     * Adds dts_ans_id and image_del to the parts postDoubtAns sends. The file part may be null, in
     * which case Retrofit omits it and the other parts are still sent.
     */
    @Multipart
    @POST("wifiapp/doubts/user-answer-update") // update Answer
    Call<SendChatData> postDoubtAnsUpdate(@Part("token") RequestBody token, @Part("dts_ans_id") RequestBody dts_ans_id,
                                          @Part("dlb_u_id") RequestBody dlb_u_id, @Part("dlb_u_name") RequestBody dlb_u_name,
                                          @Part("dlb_u_image") RequestBody dlb_u_image, @Part("dts_ans_text") RequestBody dts_ans_text,
                                          @Part("dlb_dts_id") RequestBody dlb_dts_id, @Part MultipartBody.Part file, @Part("image_del") RequestBody image_del,
                                          @Part("dlb_grp_id") RequestBody dlb_grp_id, @Part("dlb_xm_id") RequestBody dlb_xm_id);

    /**
     * Sends the parts of postDoubts plus dlb_dts_id and image_del, with the file part placed last
     * in the body.
     */
    @Multipart
    @POST("wifiapp/doubts/user-question-update")
    Call<SendChatData> updateDoubts(@Part("token") RequestBody token, @Part("dlb_u_id") RequestBody dlb_u_id, @Part("dlb_dts_id") RequestBody dlb_dts_id,
                                    @Part("dlb_grp_id") RequestBody dlb_grp_id, @Part("dlb_xm_id") RequestBody dlb_xm_id,
                                    @Part("dlb_c_id") RequestBody dlb_c_id, @Part("dlb_to_id") RequestBody dlb_to_id,
                                    @Part("dlb_u_name") RequestBody dlb_u_name, @Part("dlb_u_image") RequestBody dlb_u_image,
                                    @Part("dlb_xm_name") RequestBody dlb_xm_name, @Part("dlb_dts_text") RequestBody dlb_dts_text,
                                    @Part("dlb_dts_scan") RequestBody dlb_dts_scan, @Part("image_del") RequestBody image_del,
                                    @Part MultipartBody.Part file);

    /**
     * Posts only the token and the doubt id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/user-question-delete")
    Call<StatusMsgResponse> deleteDoubtQues(@Field("token") String token, @Field("dlb_dts_id") String dlb_dts_id);


    /**
     * The int mark_status is sent as dlb_ans_flag, so 1 gives dlb_ans_flag=1. The reply reuses
     * SendChatData.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/user-answer-status")
    Call<SendChatData> markedAsBestAns(@Field("token") String token, @Field("dlb_dts_id") String dlb_dts_id,
                                       @Field("dts_ans_id") String dts_ans_id, @Field("dlb_ans_flag") int mark_status);


    /**
     * Lists comments for one answer, keyed by dts_ans_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/doubt-answer-comments-list")
    Call<DoubtRawComment> doubtAnsComment(@Field("token") String token, @Field("dts_ans_id") String dts_ans_id);

    /**
     * Posts a text comment as form fields rather than multipart, so no file can be attached. The
     * sender name and image go as dlb_u_name and dlb_u_image.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/add-answer-comment")
    Call<SendChatData> doubtCommentPost(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                        @Field("dlb_u_name") String mSender, @Field("dlb_u_image") String senderImage,
                                        @Field("ans_cmt_text") String ans_cmt_text, @Field("dts_ans_id") String dts_ans_id,
                                        @Field("dlb_dts_id") String dlb_dts_id);

    /**
     * Sends two user-like ids: activeUserId under the key id and another value under dlb_u_id,
     * plus type_of_notification. It returns the same DoubtAnsRawData as getDoubtAnsList.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/doubt-details")
    Call<DoubtAnsRawData> getAllDoubtDetails(@Field("token") String token, @Field("id") String activeUserId,
                                             @Field("type_of_notification") String typeNotification, @Field("dlb_dts_id") String dlb_dts_id, @Field("dlb_u_id") String dlb_u_id);


    /**
     * num_of_ans is a primitive int supplied by the caller and always posted, so 4 gives
     * num_of_ans=4.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/user-answer-delete")
    Call<SendChatData> doubtAnsDelete(@Field("token") String token, @Field("dts_ans_id") String dts_ans_id,
                                      @Field("dlb_dts_id") String dlb_dts_id, @Field("num_of_ans") int num_of_ans);


    /**
     * The argument named dlb_dts_id is sent as report_type and odt_id as posted_id. The annotation
     * keys are what the request carries.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/user-answer-report")
    Call<StatusMsgResponse> reportDobubtAnswer(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                               @Field("dtsans_rpt_text") String dtsans_rpt_text, @Field("report_type") String dlb_dts_id,
                                               @Field("posted_id") String odt_id

    );


    /**
     * The int flag is always sent as dlb_dts_flag, next to the doubt id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/user-doubt-status")
    Call<SendChatData> doubtAnsYesNO(@Field("token") String token, @Field("dlb_dts_flag") int mark_status,
                                     @Field("dlb_dts_id") String dlb_dts_id);

    /**
     * like and status are Strings, so callers pass their text directly, for example "1". Both the
     * answer id and the doubt id are sent.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/doubts/user-like-status")
    Call<SendChatData> upVoteDownVote(@Field("token") String token, @Field("like") String like,
                                      @Field("status") String status, @Field("dlb_u_id") String dlb_u_id
            , @Field("dts_ans_id") String dts_ans_id, @Field("dlb_dts_id") String dlb_dts_id);

    /**
     * getTestData, getVideoData and getConceptData take the same seven arguments in the same order
     * and differ only in path and result type.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/topic-test")
    Call<TestData> getTestData(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                               @Field("dlb_xm_id") String dlb_xm_id, @Field("dlb_xm_slug") String dlb_xm_slug,
                               @Field("dlb_pkg_id") String dlb_pkg_id, @Field("dlb_c_id") String dlb_c_id,
                               @Field("dlb_to_id") String dlb_to_id);

    /**
     * Same arguments as getTestData, posted to topic-video and decoded as VideoData.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/topic-video")
    Call<VideoData> getVideoData(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                 @Field("dlb_xm_id") String dlb_xm_id, @Field("dlb_xm_slug") String dlb_xm_slug,
                                 @Field("dlb_pkg_id") String dlb_pkg_id, @Field("dlb_c_id") String dlb_c_id,
                                 @Field("dlb_to_id") String dlb_to_id);

    /**
     * Same arguments again, posted to topic-concept and decoded as ConceptData.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/topic-concept")
    Call<ConceptData> getConceptData(@Field("token") String token, @Field("dlb_u_id") String dlb_u_id,
                                     @Field("dlb_xm_id") String dlb_xm_id, @Field("dlb_xm_slug") String dlb_xm_slug,
                                     @Field("dlb_pkg_id") String dlb_pkg_id, @Field("dlb_c_id") String dlb_c_id,
                                     @Field("dlb_to_id") String dlb_to_id);

    /**
     * The second argument is sent as dlb_cc_id and the last as dlb_u_id. Their order differs from
     * getConceptData, so map arguments by annotation.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/topic-concept-details")
    Call<ConceptDetailData> ConceptVideoDetail(@Field("token") String token, @Field("dlb_cc_id") String dlb_u_id,
                                               @Field("dlb_xm_slug") String dlb_xm_slug, @Field("dlb_xm_id") String dlb_xm_id,
                                               @Field("dlb_pkg_id") String dlb_pkg_id, @Field("dlb_c_id") String dlb_c_id,
                                               @Field("dlb_to_id") String dlb_to_id, @Field("dlb_u_id") String dlb_u_id1);

    /**
     * Sends the two date strings live_date and home_date exactly as given, since no formatting is
     * applied here. The user key is the camel-cased userId.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/check-newupdates")
    Call<UpdateData> checkNewUpdates(@Field("token") String token, @Field("groupid") String groupid,
                                     @Field("live_date") String live_date, @Field("home_date") String home_date, @Field("userId") String userId);


    /*==========================================MY PACKAGES =============================================================*/

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/my-package")
    Call<PackageData> getMyPackages(@Field("token") String token, @Field("user_id") String user_id);


    /**
     * Package and category ids use the short keys pkg_id and cat_id, and the user id is keyed
     * user_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/category/topics")
    Call<PendrivePackageModel> getPendrivePackage(@Field("token") String token, @Field("pkg_id") String pkg_id,
                                                  @Field("cat_id") String cat_id, @Field("user_id") String user_id);


    /**
     * Posts to como-package-details, spelled exactly as written. The argument xmId goes out as
     * xm_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/como-package-details")
    Call<ComboPackageModel> getComboPackageData(@Field("token") String token, @Field("user_id") String user_id,
                                                @Field("xm_id") String xmId, @Field("dlb_pkg_id") String dlb_pkg_id);

    /**
     * Posts only the token and the group id, which is keyed dlb_grp_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/teachers")
    Call<TopEducator> getTopTeacherVideo(@Field("token") String token, @Field("dlb_grp_id") String group_id);

    /**
     * The page is a query parameter. The sort value goes in a field named Order with a capital O,
     * and form keys are case-sensitive.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/teacher-videos")
    Call<YoutubeVideo> getTeacherYoutubeVideo(@Query("page") int pageCount, @Field("token") String token,
                                              @Field("dlb_tech_id") String dlb_tech_id, @Field("dlb_u_id") String dlb_u_id,
                                              @Field("Order") String order);

    /**
     * quiz_version_code is a String and is sent exactly as the caller provides it.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/quizzo-videos")
    Call<QuizzoData> getQuizzoData(@Field("token") String token, @Field("dlb_xm_id") String dlb_xm_id,
                                   @Field("dlb_u_id") String dlb_u_id, @Field("quiz_version_code") String quiz_version_code);


    /**
     * Sends both new_pass and confirm_pass. Nothing in this interface compares them, so any match
     * check must happen before the call.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/change-password")
    Call<StatusMsgResponse> changePassword(@Field("token") String token, @Field("email") String email,
                                           @Field("phone") String phone, @Field("new_pass") String new_pass,
                                           @Field("confirm_pass") String confirm_pass, @Field("user_id") String user_id);

    /**
     * Sends thirteen String fields, so values such as dob and pin_code must be formatted by the
     * caller. A null value is left out of the body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/save-profile")
    Call<StatusMsgResponse> updateProfile(@Field("token") String token, @Field("user_id") String user_id,
                                          @Field("name") String name, @Field("phone_number") String phone_number,
                                          @Field("email") String email, @Field("gender") String gender,
                                          @Field("city") String city, @Field("state") String state, @Field("house_no") String house_no,
                                          @Field("street_name") String street_name, @Field("landmark") String landmark,
                                          @Field("pin_code") String pin_code, @Field("dob") String dob);


    /**
     * The argument named group_id is sent as gcm_id, alongside user_id and device_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/androidIds")
    Call<StatusMsgResponse> saveFCM(@Field("token") String token, @Field("gcm_id") String group_id, @Field("user_id") String user_id, @Field("device_id") String device_id);


    /**
     * A multipart upload: the token and user id travel as RequestBody parts beside the image file
     * part.
     */
    @Multipart
    @POST("wifiapp/save-user-image")
    Call<StatusMsgResponse> uploadImage(@Part("token") RequestBody auth_key, @Part("user_id") RequestBody user_id,
                                        @Part MultipartBody.Part file);


    /**
     * If the file part is null, Retrofit skips it and only the four text parts are sent. The reply
     * is a CommentData, not a plain status.
     */
    @Multipart
    @POST("wifiapp/post-comment")
    Call<CommentData> uploadCommentImage(@Part("token") RequestBody auth_key, @Part("user_id") RequestBody user_id,
                                         @Part("post_id") RequestBody post_id, @Part("post_type") RequestBody postType,
                                         @Part("comment") RequestBody comment,
                                         @Part MultipartBody.Part file);

    /**
     * The reply text goes in reply_comment, linked by comment_id. It returns only
     * StatusMsgResponse, whereas uploadCommentImage returns CommentData.
     */
    @Multipart
    @POST("wifiapp/post-comment-reply")
    Call<StatusMsgResponse> uploadReplyImage(@Part("token") RequestBody auth_key, @Part("user_id") RequestBody user_id,
                                             @Part("comment_id") RequestBody commentId,
                                             @Part("reply_comment") RequestBody commentText,
                                             @Part MultipartBody.Part file);

    /**
     * The page is a form field here, unlike getCommunityList, which puts it in the query string.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/show-post-comment")
    Call<CommentData> getCommentsList(@Field("token") String auth_key, @Field("user_id") String user_id,
                                      @Field("post_id") String post_id, @Field("post_type") String postType,
                                      @Field("page") int pageNo
    );

    /**
     * The int like_type is always posted as its decimal text, for example like_type=1.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/post-like")
    Call<LikeData> likeCommunityFeed(@Field("token") String auth_key, @Field("user_id") String user_id,
                                     @Field("post_id") String post_id, @Field("post_type") String postType,
                                     @Field("like_type") int likeType);


    /**
     * Posts to the bare wifiapp/ path with the page in the query, so page 1 gives wifiapp/?page=1.
     * The argument named postType is sent as dlb_grp_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/")
    Call<CommunityData> getCommunityList(@Field("token") String token, @Field("user_id") String user_id,
                                         @Query("page") int pageCount, @Field("dlb_grp_id") String postType);


    /**
     * The chosen option is sent as a String field and the reply is decoded as AttemptResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/post-mcq-attempt")
    Call<AttemptResponse> answerCommunityPoll(@Field("token") String token, @Field("user_id") String user_id,
                                              @Field("post_id") String post_id, @Field("option") String option);


    /**
     * The status is a String field sent with the post id and post type.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/post-report-bookmark")
    Call<StatusMsgResponse> bookmarkCommunityFeed(@Field("token") String token, @Field("user_id") String user_id,
                                                  @Field("post_id") String post_id, @Field("post_type") String post_type,
                                                  @Field("status") String status);


    /**
     * spam_arr is a single String, so a list of reasons must be serialized before the call.
     * extra_comment may be null and is then omitted.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/post-report-upload")
    Call<StatusMsgResponse> reportCommunityFeed(@Field("token") String token, @Field("user_id") String user_id,
                                                @Field("post_id") String post_id, @Field("post_type") String post_type,
                                                @Field("spam_arr") String spam_arr, @Field("extra_comment") String extra_comment);


    /**
     * Fetches one post by post_id, together with the token and user id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("wifiapp/view-discuss")
    Call<CommunityDetailData> getCommunityDetail(@Field("token") String token, @Field("user_id") String user_id,
                                                 @Field("post_id") String post_id);

}

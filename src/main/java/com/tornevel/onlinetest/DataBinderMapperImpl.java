/*
 * Turns a layout id and an inflated root view into the matching ViewDataBinding object for the
 * app's bound layouts. A static table maps each of 221 layout ids to a compact local id from 1 to
 * 221. getDataBinder looks the id up, requires a non-null view tag, and then picks one of five
 * helpers by block of 50 local ids. Each helper checks that the tag equals one expected string
 * before it constructs the binding class, and throws on a mismatch. Ids missing from the table
 * yield null. The multi-view overload, the tag-to-id lookup and the id-to-name lookup return empty
 * results, and collectDependencies offers one further mapper.
 */
package com.tornevel.onlinetest;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.databinding.ActivityAnswerEditBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityBookmarkQuestionBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityConceptOtsBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityConceptVideoBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDailyCapsuleBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDailySolutionBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDailyTestBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDiscussDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDoubtBookmarkBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDoubtChatBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDoubtCommentOnAnswerBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDoubtDetailAnswerBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDoubtListBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDoubtPostBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDownloadedVideoBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDrawColorBookBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityDrmBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityEmailBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityForceUpgradeBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityHomeBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityHomeDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityHomeSearchBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityLiveResultBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityLiveTopicSolutionBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityMobileNumberBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityMyBookmarkBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityMyDownloadsBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityMyExerciseListBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityOtherBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityOtsDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityPaidSolutionBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityPdfViewerBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityPlayVideoBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityPlusDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityPlusOtsDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityPreparationDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityPreparationVideoTopicBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityPsychoTestBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityQuesBookmarkBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityQuizzoWinnerBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityReplyBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityResultDeclareBindingImpl;
import com.tornevel.onlinetest.databinding.ActivitySelectGroupBindingImpl;
import com.tornevel.onlinetest.databinding.ActivitySplashBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityStoryBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityTeacherDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityTeacherYtVideolistBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityTestBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityTestInstructionsBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityTestJeeBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityTestResultBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityTopEducatorBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityTopicDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityTourBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityUrlBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityViewPlusvideoBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityWebViewBindingImpl;
import com.tornevel.onlinetest.databinding.ActivityZoomBindingImpl;
import com.tornevel.onlinetest.databinding.BookmarkHeadItemBindingImpl;
import com.tornevel.onlinetest.databinding.BottomNavigationItemBindingImpl;
import com.tornevel.onlinetest.databinding.BottomNavigationSmallItemBindingImpl;
import com.tornevel.onlinetest.databinding.BottomSheetExamWiseBindingImpl;
import com.tornevel.onlinetest.databinding.ChatReceiveBindingImpl;
import com.tornevel.onlinetest.databinding.ChatSentBindingImpl;
import com.tornevel.onlinetest.databinding.ChoosePhotoDialogBindingImpl;
import com.tornevel.onlinetest.databinding.ColorPaletteViewBindingImpl;
import com.tornevel.onlinetest.databinding.CustomPlotterBindingImpl;
import com.tornevel.onlinetest.databinding.CustomToolbarBindingImpl;
import com.tornevel.onlinetest.databinding.DialogActionBlockBindingImpl;
import com.tornevel.onlinetest.databinding.DialogChatGuideBindingImpl;
import com.tornevel.onlinetest.databinding.DialogCustomerSupportBindingImpl;
import com.tornevel.onlinetest.databinding.DialogDoubtLockBindingImpl;
import com.tornevel.onlinetest.databinding.DialogDoubtSuccessBindingImpl;
import com.tornevel.onlinetest.databinding.DialogFragmentDoubtReportBindingImpl;
import com.tornevel.onlinetest.databinding.DialogFragmentExtraQuestionBindingImpl;
import com.tornevel.onlinetest.databinding.DialogFragmentLoginErrorBindingImpl;
import com.tornevel.onlinetest.databinding.DialogFragmentMobileExistsBindingImpl;
import com.tornevel.onlinetest.databinding.DialogFragmentNotificationBindingImpl;
import com.tornevel.onlinetest.databinding.DialogFragmentReportBindingImpl;
import com.tornevel.onlinetest.databinding.DialogFragmentTestCreditBindingImpl;
import com.tornevel.onlinetest.databinding.DialogFragmentWebBindingImpl;
import com.tornevel.onlinetest.databinding.DialogFragmentWebInstructionBindingImpl;
import com.tornevel.onlinetest.databinding.DialogOtherLiveTestBindingImpl;
import com.tornevel.onlinetest.databinding.DialogPopupBindingImpl;
import com.tornevel.onlinetest.databinding.DialogPopupLanguageBindingImpl;
import com.tornevel.onlinetest.databinding.DialogPopupOverflowBindingImpl;
import com.tornevel.onlinetest.databinding.DialogPopupResultBindingImpl;
import com.tornevel.onlinetest.databinding.DialogPopupSolutionBindingImpl;
import com.tornevel.onlinetest.databinding.DialogSelectExamBindingImpl;
import com.tornevel.onlinetest.databinding.DialogSendReportBindingImpl;
import com.tornevel.onlinetest.databinding.DialogServerErrorBindingImpl;
import com.tornevel.onlinetest.databinding.DialogShareBindingImpl;
import com.tornevel.onlinetest.databinding.DialogTestExitBindingImpl;
import com.tornevel.onlinetest.databinding.DiscussDetailHeaderProfileBindingImpl;
import com.tornevel.onlinetest.databinding.DiscussItemIncludeBindingImpl;
import com.tornevel.onlinetest.databinding.DoubtAnsCommentItemBindingImpl;
import com.tornevel.onlinetest.databinding.DoubtAnsListItemBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentAnsweredDoubtsBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentChangePasswordBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentComboPackageBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentCommunityTabBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentConceptBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentDiscussBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentDoubtBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentDoubtCommunityBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentDoubtSubjectBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentDoubtpostErrorBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentForgotPasswordBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentGovtJobBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentHomeBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentLiveTestBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentLoginBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentMyAnswerDoubtsBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentMyDoubtNotificationBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentMyPackageBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentMyProfileBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentMyQuestionDoubtsBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentOtsDataBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentPlusBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentPlusOtsBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentPreparationBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentPreparationOtsBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentPreparationVideoBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentPreprationTestBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentQuizzoBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentRegisterBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentSideMenuBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentTestBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentTourBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentUnansweredDoubtsBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentVideoBindingImpl;
import com.tornevel.onlinetest.databinding.FragmentsDoubtGuidelinesBindingImpl;
import com.tornevel.onlinetest.databinding.HomeDetailToolbarBindingImpl;
import com.tornevel.onlinetest.databinding.HomeSearchToolbarBindingImpl;
import com.tornevel.onlinetest.databinding.HomeToolbarBindingImpl;
import com.tornevel.onlinetest.databinding.ItemInstructionHeaderBindingImpl;
import com.tornevel.onlinetest.databinding.ItemPreparationHeaderBindingImpl;
import com.tornevel.onlinetest.databinding.ItemResultHeaderBindingImpl;
import com.tornevel.onlinetest.databinding.LayoutBackgroundBindingImpl;
import com.tornevel.onlinetest.databinding.LayoutEmptyDataBindingImpl;
import com.tornevel.onlinetest.databinding.LayoutNetworkBindingImpl;
import com.tornevel.onlinetest.databinding.LayoutPsychoBindingImpl;
import com.tornevel.onlinetest.databinding.LayoutQuestionBindingImpl;
import com.tornevel.onlinetest.databinding.LayoutSolutionBindingImpl;
import com.tornevel.onlinetest.databinding.LayoutSolutionSideBarBindingImpl;
import com.tornevel.onlinetest.databinding.LayoutTestSideBarBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemChatDateBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemComboPackageBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemCommentBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemConceptBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemDateBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemDiscussBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemDobutBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemDoubtExamBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemDoubtListBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemDoubtNotificationBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemDoubtSubjectBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemDownloadBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemEducatorBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemExtraQuestionBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemFooterBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemHomePlusBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemHomePlusPromotionBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemLiveResultTopicBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemLiveResultTopicDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemLiveTestBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemLiveTestHeaderBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemMyPackageBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemOtherLiveTestBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemOtsDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemOtsPreparationBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemPlayVideoBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemPlusBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemPlusOtsBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemPlusOtsDetailBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemPlusPromotionBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemPreparationBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemQuestionBookmarkBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemQuizBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemQuizzoWinnerBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemReplyBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemReplyHeaderBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemResultSubjectBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemSelectExamBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemSelectGroupBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemShimmerBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemShimmerTwoBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemSideMenuBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemSolIndexBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemSolutionSideBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemSubjectBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemTestBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemTestCreditBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemTestIndexBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemTestSectionBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemTestSideBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemTestSubjectBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemTopicBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemTopperBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemVideoBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemVideoPreparationBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemVideoTopicBindingImpl;
import com.tornevel.onlinetest.databinding.ListItemViewAllBindingImpl;
import com.tornevel.onlinetest.databinding.ListMenuHeaderBindingImpl;
import com.tornevel.onlinetest.databinding.ListMenuSubGroupBindingImpl;
import com.tornevel.onlinetest.databinding.LocalVideoDownloadedBindingImpl;
import com.tornevel.onlinetest.databinding.NewFragmentSideMenuBindingImpl;
import com.tornevel.onlinetest.databinding.PendriveTopicBindingImpl;
import com.tornevel.onlinetest.databinding.ShareAppItemBindingImpl;
import com.tornevel.onlinetest.databinding.TabCustom2BindingImpl;
import com.tornevel.onlinetest.databinding.TabCustomBindingImpl;
import com.tornevel.onlinetest.databinding.TabCustomCommunityBindingImpl;
import com.tornevel.onlinetest.databinding.TabCustomOtsBindingImpl;
import com.tornevel.onlinetest.databinding.TabCustomPreparationBindingImpl;
import com.tornevel.onlinetest.databinding.ToolBarBackBindingImpl;
import com.tornevel.onlinetest.databinding.ToolBarBackSyncBindingImpl;
import com.tornevel.onlinetest.databinding.ToolBarBindingImpl;
import com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBindingImpl;
import com.tornevel.onlinetest.databinding.ToolBarTransBindingImpl;
import com.tornevel.onlinetest.databinding.WebviewlayoutBindingImpl;
import com.tornevel.onlinetest.databinding.WhiteTextViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract by overriding its lookup methods. It has no
 * instance fields, so every instance reads the same static table and any two instances answer
 * every call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run consecutively from 1 to 221 and none of them is 0. SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder treats 0 as "not found". Id 1 routes to the
   * first helper: (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYANSWEREDIT = 1;

  /**
   * Every id in 1..50 lands in internalGetViewDataBinding0. For this one, (2 - 1) / 50 = 0 by
   * integer division.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARKQUESTION = 2;

  private static final int LAYOUT_ACTIVITYCONCEPTOTS = 3;

  /**
   * The case for this id sits in internalGetViewDataBinding0, so its value must stay within 1..50.
   * A value like 60 would be sent to internalGetViewDataBinding1 by (60 - 1) / 50 = 1, and that
   * helper has no case for this layout. Values must also stay distinct: two equal constants in one
   * switch fail to compile, and equal values in the table would send two layouts to one case.
   */
  private static final int LAYOUT_ACTIVITYCONCEPTVIDEO = 4;

  private static final int LAYOUT_ACTIVITYDAILYCAPSULE = 5;

  private static final int LAYOUT_ACTIVITYDAILYSOLUTION = 6;

  private static final int LAYOUT_ACTIVITYDAILYTEST = 7;

  private static final int LAYOUT_ACTIVITYDISCUSSDETAIL = 8;

  private static final int LAYOUT_ACTIVITYDOUBTBOOKMARK = 9;

  private static final int LAYOUT_ACTIVITYDOUBTCHAT = 10;

  private static final int LAYOUT_ACTIVITYDOUBTCOMMENTONANSWER = 11;

  private static final int LAYOUT_ACTIVITYDOUBTDETAILANSWER = 12;

  private static final int LAYOUT_ACTIVITYDOUBTLIST = 13;

  private static final int LAYOUT_ACTIVITYDOUBTPOST = 14;

  private static final int LAYOUT_ACTIVITYDOWNLOADEDVIDEO = 15;

  private static final int LAYOUT_ACTIVITYDRAWCOLORBOOK = 16;

  private static final int LAYOUT_ACTIVITYDRM = 17;

  private static final int LAYOUT_ACTIVITYEMAIL = 18;

  private static final int LAYOUT_ACTIVITYFORCEUPGRADE = 19;

  /**
   * The value 20 gives (20 - 1) / 50 = 0. It stays apart from LAYOUT_ACTIVITYHOMEDETAIL (21) and
   * LAYOUT_FRAGMENTHOME (110), each of which has its own table key and tag string.
   */
  private static final int LAYOUT_ACTIVITYHOME = 20;

  private static final int LAYOUT_ACTIVITYHOMEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 22;

  private static final int LAYOUT_ACTIVITYLIVERESULT = 23;

  private static final int LAYOUT_ACTIVITYLIVETOPICSOLUTION = 24;

  private static final int LAYOUT_ACTIVITYMOBILENUMBER = 25;

  private static final int LAYOUT_ACTIVITYMYBOOKMARK = 26;

  private static final int LAYOUT_ACTIVITYMYDOWNLOADS = 27;

  private static final int LAYOUT_ACTIVITYMYEXERCISELIST = 28;

  private static final int LAYOUT_ACTIVITYOTHER = 29;

  private static final int LAYOUT_ACTIVITYOTSDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPAIDSOLUTION = 31;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 32;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 33;

  private static final int LAYOUT_ACTIVITYPLUSDETAIL = 34;

  private static final int LAYOUT_ACTIVITYPLUSOTSDETAIL = 35;

  private static final int LAYOUT_ACTIVITYPREPARATIONDETAIL = 36;

  private static final int LAYOUT_ACTIVITYPREPARATIONVIDEOTOPIC = 37;

  private static final int LAYOUT_ACTIVITYPSYCHOTEST = 38;

  private static final int LAYOUT_ACTIVITYQUESBOOKMARK = 39;

  private static final int LAYOUT_ACTIVITYQUIZZOWINNER = 40;

  private static final int LAYOUT_ACTIVITYREPLY = 41;

  private static final int LAYOUT_ACTIVITYRESULTDECLARE = 42;

  private static final int LAYOUT_ACTIVITYSELECTGROUP = 43;

  private static final int LAYOUT_ACTIVITYSPLASH = 44;

  private static final int LAYOUT_ACTIVITYSTORY = 45;

  private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 46;

  private static final int LAYOUT_ACTIVITYTEACHERYTVIDEOLIST = 47;

  private static final int LAYOUT_ACTIVITYTEST = 48;

  private static final int LAYOUT_ACTIVITYTESTINSTRUCTIONS = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0. Subtracting 1 before dividing keeps each
   * multiple of 50 in the lower block.
   */
  private static final int LAYOUT_ACTIVITYTESTJEE = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1, although the activity layouts just before it are handled by the
   * first helper.
   */
  private static final int LAYOUT_ACTIVITYTESTRESULT = 51;

  private static final int LAYOUT_ACTIVITYTOPEDUCATOR = 52;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 53;

  private static final int LAYOUT_ACTIVITYTOUR = 54;

  private static final int LAYOUT_ACTIVITYURL = 55;

  private static final int LAYOUT_ACTIVITYVIEWPLUSVIDEO = 56;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 57;

  private static final int LAYOUT_ACTIVITYZOOM = 58;

  /**
   * Numbering carries on without gaps across the different name groups. The dispatcher itself
   * would tolerate a gap, but each id must sit in the helper that matches its block of 50.
   */
  private static final int LAYOUT_BOOKMARKHEADITEM = 59;

  private static final int LAYOUT_BOTTOMNAVIGATIONITEM = 60;

  private static final int LAYOUT_BOTTOMNAVIGATIONSMALLITEM = 61;

  private static final int LAYOUT_BOTTOMSHEETEXAMWISE = 62;

  private static final int LAYOUT_CHATRECEIVE = 63;

  private static final int LAYOUT_CHATSENT = 64;

  private static final int LAYOUT_CHOOSEPHOTODIALOG = 65;

  private static final int LAYOUT_COLORPALETTEVIEW = 66;

  private static final int LAYOUT_CUSTOMPLOTTER = 67;

  private static final int LAYOUT_CUSTOMTOOLBAR = 68;

  private static final int LAYOUT_DIALOGACTIONBLOCK = 69;

  private static final int LAYOUT_DIALOGCHATGUIDE = 70;

  private static final int LAYOUT_DIALOGCUSTOMERSUPPORT = 71;

  private static final int LAYOUT_DIALOGDOUBTLOCK = 72;

  private static final int LAYOUT_DIALOGDOUBTSUCCESS = 73;

  private static final int LAYOUT_DIALOGFRAGMENTDOUBTREPORT = 74;

  private static final int LAYOUT_DIALOGFRAGMENTEXTRAQUESTION = 75;

  private static final int LAYOUT_DIALOGFRAGMENTLOGINERROR = 76;

  private static final int LAYOUT_DIALOGFRAGMENTMOBILEEXISTS = 77;

  private static final int LAYOUT_DIALOGFRAGMENTNOTIFICATION = 78;

  private static final int LAYOUT_DIALOGFRAGMENTREPORT = 79;

  private static final int LAYOUT_DIALOGFRAGMENTTESTCREDIT = 80;

  private static final int LAYOUT_DIALOGFRAGMENTWEB = 81;

  private static final int LAYOUT_DIALOGFRAGMENTWEBINSTRUCTION = 82;

  private static final int LAYOUT_DIALOGOTHERLIVETEST = 83;

  private static final int LAYOUT_DIALOGPOPUP = 84;

  private static final int LAYOUT_DIALOGPOPUPLANGUAGE = 85;

  private static final int LAYOUT_DIALOGPOPUPOVERFLOW = 86;

  private static final int LAYOUT_DIALOGPOPUPRESULT = 87;

  private static final int LAYOUT_DIALOGPOPUPSOLUTION = 88;

  private static final int LAYOUT_DIALOGSELECTEXAM = 89;

  private static final int LAYOUT_DIALOGSENDREPORT = 90;

  private static final int LAYOUT_DIALOGSERVERERROR = 91;

  private static final int LAYOUT_DIALOGSHARE = 92;

  private static final int LAYOUT_DIALOGTESTEXIT = 93;

  private static final int LAYOUT_DISCUSSDETAILHEADERPROFILE = 94;

  private static final int LAYOUT_DISCUSSITEMINCLUDE = 95;

  private static final int LAYOUT_DOUBTANSCOMMENTITEM = 96;

  private static final int LAYOUT_DOUBTANSLISTITEM = 97;

  /**
   * The value 98 gives (98 - 1) / 50 = 1, so this fragment layout is handled by the second helper
   * together with the last activities and the dialogs.
   */
  private static final int LAYOUT_FRAGMENTANSWEREDDOUBTS = 98;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCOMBOPACKAGE = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTCOMMUNITYTAB = 101;

  private static final int LAYOUT_FRAGMENTCONCEPT = 102;

  private static final int LAYOUT_FRAGMENTDISCUSS = 103;

  private static final int LAYOUT_FRAGMENTDOUBT = 104;

  private static final int LAYOUT_FRAGMENTDOUBTCOMMUNITY = 105;

  private static final int LAYOUT_FRAGMENTDOUBTSUBJECT = 106;

  private static final int LAYOUT_FRAGMENTDOUBTPOSTERROR = 107;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 108;

  private static final int LAYOUT_FRAGMENTGOVTJOB = 109;

  private static final int LAYOUT_FRAGMENTHOME = 110;

  private static final int LAYOUT_FRAGMENTLIVETEST = 111;

  private static final int LAYOUT_FRAGMENTLOGIN = 112;

  private static final int LAYOUT_FRAGMENTMYANSWERDOUBTS = 113;

  private static final int LAYOUT_FRAGMENTMYDOUBTNOTIFICATION = 114;

  private static final int LAYOUT_FRAGMENTMYPACKAGE = 115;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 116;

  private static final int LAYOUT_FRAGMENTMYQUESTIONDOUBTS = 117;

  private static final int LAYOUT_FRAGMENTOTSDATA = 118;

  private static final int LAYOUT_FRAGMENTPLUS = 119;

  private static final int LAYOUT_FRAGMENTPLUSOTS = 120;

  private static final int LAYOUT_FRAGMENTPREPARATION = 121;

  private static final int LAYOUT_FRAGMENTPREPARATIONOTS = 122;

  private static final int LAYOUT_FRAGMENTPREPARATIONVIDEO = 123;

  private static final int LAYOUT_FRAGMENTPREPRATIONTEST = 124;

  private static final int LAYOUT_FRAGMENTQUIZZO = 125;

  private static final int LAYOUT_FRAGMENTREGISTER = 126;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 127;

  private static final int LAYOUT_FRAGMENTTEST = 128;

  private static final int LAYOUT_FRAGMENTTOUR = 129;

  private static final int LAYOUT_FRAGMENTUNANSWEREDDOUBTS = 130;

  private static final int LAYOUT_FRAGMENTVIDEO = 131;

  /**
   * Comes after LAYOUT_FRAGMENTVIDEO (131) and pairs with R.layout.fragments_doubt_guidelines. The
   * expected tag uses that same fragments_ spelling.
   */
  private static final int LAYOUT_FRAGMENTSDOUBTGUIDELINES = 132;

  private static final int LAYOUT_HOMEDETAILTOOLBAR = 133;

  private static final int LAYOUT_HOMESEARCHTOOLBAR = 134;

  private static final int LAYOUT_HOMETOOLBAR = 135;

  private static final int LAYOUT_ITEMINSTRUCTIONHEADER = 136;

  private static final int LAYOUT_ITEMPREPARATIONHEADER = 137;

  private static final int LAYOUT_ITEMRESULTHEADER = 138;

  private static final int LAYOUT_LAYOUTBACKGROUND = 139;

  private static final int LAYOUT_LAYOUTEMPTYDATA = 140;

  private static final int LAYOUT_LAYOUTNETWORK = 141;

  private static final int LAYOUT_LAYOUTPSYCHO = 142;

  private static final int LAYOUT_LAYOUTQUESTION = 143;

  private static final int LAYOUT_LAYOUTSOLUTION = 144;

  private static final int LAYOUT_LAYOUTSOLUTIONSIDEBAR = 145;

  private static final int LAYOUT_LAYOUTTESTSIDEBAR = 146;

  private static final int LAYOUT_LISTITEMCHATDATE = 147;

  private static final int LAYOUT_LISTITEMCOMBOPACKAGE = 148;

  private static final int LAYOUT_LISTITEMCOMMENT = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMCONCEPT = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LISTITEMDATE = 151;

  private static final int LAYOUT_LISTITEMDISCUSS = 152;

  /**
   * Pairs with R.layout.list_item_dobut and ListItemDobutBindingImpl, and the tag it checks uses
   * the same list_item_dobut spelling. The constant, the table key, the tag string and the class
   * name therefore have to change together.
   */
  private static final int LAYOUT_LISTITEMDOBUT = 153;

  private static final int LAYOUT_LISTITEMDOUBTEXAM = 154;

  private static final int LAYOUT_LISTITEMDOUBTLIST = 155;

  private static final int LAYOUT_LISTITEMDOUBTNOTIFICATION = 156;

  private static final int LAYOUT_LISTITEMDOUBTSUBJECT = 157;

  private static final int LAYOUT_LISTITEMDOWNLOAD = 158;

  private static final int LAYOUT_LISTITEMEDUCATOR = 159;

  private static final int LAYOUT_LISTITEMEXTRAQUESTION = 160;

  private static final int LAYOUT_LISTITEMFOOTER = 161;

  private static final int LAYOUT_LISTITEMHOMEPLUS = 162;

  private static final int LAYOUT_LISTITEMHOMEPLUSPROMOTION = 163;

  private static final int LAYOUT_LISTITEMLIVERESULTTOPIC = 164;

  private static final int LAYOUT_LISTITEMLIVERESULTTOPICDETAIL = 165;

  private static final int LAYOUT_LISTITEMLIVETEST = 166;

  private static final int LAYOUT_LISTITEMLIVETESTHEADER = 167;

  private static final int LAYOUT_LISTITEMMYPACKAGE = 168;

  private static final int LAYOUT_LISTITEMOTHERLIVETEST = 169;

  private static final int LAYOUT_LISTITEMOTSDETAIL = 170;

  private static final int LAYOUT_LISTITEMOTSPREPARATION = 171;

  private static final int LAYOUT_LISTITEMPLAYVIDEO = 172;

  private static final int LAYOUT_LISTITEMPLUS = 173;

  private static final int LAYOUT_LISTITEMPLUSOTS = 174;

  private static final int LAYOUT_LISTITEMPLUSOTSDETAIL = 175;

  private static final int LAYOUT_LISTITEMPLUSPROMOTION = 176;

  private static final int LAYOUT_LISTITEMPREPARATION = 177;

  private static final int LAYOUT_LISTITEMQUESTIONBOOKMARK = 178;

  private static final int LAYOUT_LISTITEMQUIZ = 179;

  private static final int LAYOUT_LISTITEMQUIZZOWINNER = 180;

  private static final int LAYOUT_LISTITEMREPLY = 181;

  private static final int LAYOUT_LISTITEMREPLYHEADER = 182;

  private static final int LAYOUT_LISTITEMRESULTSUBJECT = 183;

  private static final int LAYOUT_LISTITEMSELECTEXAM = 184;

  private static final int LAYOUT_LISTITEMSELECTGROUP = 185;

  private static final int LAYOUT_LISTITEMSHIMMER = 186;

  private static final int LAYOUT_LISTITEMSHIMMERTWO = 187;

  private static final int LAYOUT_LISTITEMSIDEMENU = 188;

  private static final int LAYOUT_LISTITEMSOLINDEX = 189;

  private static final int LAYOUT_LISTITEMSOLUTIONSIDE = 190;

  private static final int LAYOUT_LISTITEMSUBJECT = 191;

  private static final int LAYOUT_LISTITEMTEST = 192;

  private static final int LAYOUT_LISTITEMTESTCREDIT = 193;

  private static final int LAYOUT_LISTITEMTESTINDEX = 194;

  private static final int LAYOUT_LISTITEMTESTSECTION = 195;

  private static final int LAYOUT_LISTITEMTESTSIDE = 196;

  private static final int LAYOUT_LISTITEMTESTSUBJECT = 197;

  private static final int LAYOUT_LISTITEMTOPIC = 198;

  private static final int LAYOUT_LISTITEMTOPPER = 199;

  /**
   * Last id of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMVIDEO = 200;

  /**
   * First id of the fifth block: (201 - 1) / 50 = 4. This block is only partly filled, holding 21
   * ids from 201 to 221.
   */
  private static final int LAYOUT_LISTITEMVIDEOPREPARATION = 201;

  private static final int LAYOUT_LISTITEMVIDEOTOPIC = 202;

  private static final int LAYOUT_LISTITEMVIEWALL = 203;

  private static final int LAYOUT_LISTMENUHEADER = 204;

  private static final int LAYOUT_LISTMENUSUBGROUP = 205;

  private static final int LAYOUT_LOCALVIDEODOWNLOADED = 206;

  private static final int LAYOUT_NEWFRAGMENTSIDEMENU = 207;

  private static final int LAYOUT_PENDRIVETOPIC = 208;

  private static final int LAYOUT_SHAREAPPITEM = 209;

  /**
   * LAYOUT_TABCUSTOM takes 210 and LAYOUT_TABCUSTOM2 takes 211, even though the import list names
   * TabCustom2BindingImpl first. Only these numbers and the table decide routing, not the order of
   * the imports.
   */
  private static final int LAYOUT_TABCUSTOM = 210;

  private static final int LAYOUT_TABCUSTOM2 = 211;

  private static final int LAYOUT_TABCUSTOMCOMMUNITY = 212;

  private static final int LAYOUT_TABCUSTOMOTS = 213;

  private static final int LAYOUT_TABCUSTOMPREPARATION = 214;

  /**
   * Pairs with R.layout.tool_bar and the tag "layout/tool_bar_0", not with custom_toolbar or
   * home_toolbar. Those have their own ids, 68 and 135.
   */
  private static final int LAYOUT_TOOLBAR = 215;

  private static final int LAYOUT_TOOLBARBACK = 216;

  private static final int LAYOUT_TOOLBARBACKSYNC = 217;

  private static final int LAYOUT_TOOLBARTEACHERPROFILE = 218;

  private static final int LAYOUT_TOOLBARTRANS = 219;

  private static final int LAYOUT_WEBVIEWLAYOUT = 220;

  /**
   * Highest id: (221 - 1) / 50 = 4, the last helper. Ids up to 250 would still route to
   * internalGetViewDataBinding4. An id of 251 gives (251 - 1) / 50 = 5, for which getDataBinder
   * has no case and returns null.
   */
  private static final int LAYOUT_WHITETEXTVIEW = 221;

  /**
   * Keys are the layoutId values that callers pass in, and values are the local ids 1..221. The
   * initial capacity of 221 equals the number of puts below, so filling the table needs no growth.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 221
   * keys takes at most about 8 comparisons, since log2(221) is about 7.8. After class
   * initialization the table is only read. Static initialization completes before any method of
   * the class runs, so every lookup sees the full table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(221);

  static {
    // The static block runs once, when the class is initialized, after the field initializer above
    // has created the table. Each key must be distinct: a second put with the same key replaces
    // the first value and leaves one local id with no way to reach it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_edit, LAYOUT_ACTIVITYANSWEREDIT);
    // The order of the puts has no effect on lookups, since SparseIntArray sorts by key. The
    // entries simply follow the order of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark_question, LAYOUT_ACTIVITYBOOKMARKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concept_ots, LAYOUT_ACTIVITYCONCEPTOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concept_video, LAYOUT_ACTIVITYCONCEPTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_capsule, LAYOUT_ACTIVITYDAILYCAPSULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_solution, LAYOUT_ACTIVITYDAILYSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_test, LAYOUT_ACTIVITYDAILYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discuss_detail, LAYOUT_ACTIVITYDISCUSSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doubt_bookmark, LAYOUT_ACTIVITYDOUBTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doubt_chat, LAYOUT_ACTIVITYDOUBTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doubt_comment_on_answer, LAYOUT_ACTIVITYDOUBTCOMMENTONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doubt_detail_answer, LAYOUT_ACTIVITYDOUBTDETAILANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doubt_list, LAYOUT_ACTIVITYDOUBTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doubt_post, LAYOUT_ACTIVITYDOUBTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloaded_video, LAYOUT_ACTIVITYDOWNLOADEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_color_book, LAYOUT_ACTIVITYDRAWCOLORBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drm, LAYOUT_ACTIVITYDRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    // activity_home and activity_home_detail are different keys with different local ids, 20 and
    // 21, so the similar names never collide in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_upgrade, LAYOUT_ACTIVITYFORCEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_detail, LAYOUT_ACTIVITYHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_result, LAYOUT_ACTIVITYLIVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_topic_solution, LAYOUT_ACTIVITYLIVETOPICSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_number, LAYOUT_ACTIVITYMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bookmark, LAYOUT_ACTIVITYMYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_downloads, LAYOUT_ACTIVITYMYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_exercise_list, LAYOUT_ACTIVITYMYEXERCISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other, LAYOUT_ACTIVITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ots_detail, LAYOUT_ACTIVITYOTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid_solution, LAYOUT_ACTIVITYPAIDSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plus_detail, LAYOUT_ACTIVITYPLUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plus_ots_detail, LAYOUT_ACTIVITYPLUSOTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preparation_detail, LAYOUT_ACTIVITYPREPARATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preparation_video_topic, LAYOUT_ACTIVITYPREPARATIONVIDEOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psycho_test, LAYOUT_ACTIVITYPSYCHOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ques_bookmark, LAYOUT_ACTIVITYQUESBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quizzo_winner, LAYOUT_ACTIVITYQUIZZOWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_declare, LAYOUT_ACTIVITYRESULTDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_group, LAYOUT_ACTIVITYSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_yt_videolist, LAYOUT_ACTIVITYTEACHERYTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_instructions, LAYOUT_ACTIVITYTESTINSTRUCTIONS);
    // activity_test_jee maps to 50 and activity_test_result, on the next line, maps to 51. These
    // two straddle the boundary between the first and second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_jee, LAYOUT_ACTIVITYTESTJEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_educator, LAYOUT_ACTIVITYTOPEDUCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url, LAYOUT_ACTIVITYURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_plusvideo, LAYOUT_ACTIVITYVIEWPLUSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom, LAYOUT_ACTIVITYZOOM);
    // bookmark_head_item maps to 59. It is the first key after the activity_ group and is handled
    // by the second helper, since (59 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_head_item, LAYOUT_BOOKMARKHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_item, LAYOUT_BOTTOMNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_small_item, LAYOUT_BOTTOMNAVIGATIONSMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_exam_wise, LAYOUT_BOTTOMSHEETEXAMWISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_receive, LAYOUT_CHATRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_sent, LAYOUT_CHATSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_photo_dialog, LAYOUT_CHOOSEPHOTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_palette_view, LAYOUT_COLORPALETTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_plotter, LAYOUT_CUSTOMPLOTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_block, LAYOUT_DIALOGACTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_guide, LAYOUT_DIALOGCHATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_support, LAYOUT_DIALOGCUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doubt_lock, LAYOUT_DIALOGDOUBTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doubt_success, LAYOUT_DIALOGDOUBTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_doubt_report, LAYOUT_DIALOGFRAGMENTDOUBTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_extra_question, LAYOUT_DIALOGFRAGMENTEXTRAQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_login_error, LAYOUT_DIALOGFRAGMENTLOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_mobile_exists, LAYOUT_DIALOGFRAGMENTMOBILEEXISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_notification, LAYOUT_DIALOGFRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_report, LAYOUT_DIALOGFRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_test_credit, LAYOUT_DIALOGFRAGMENTTESTCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_web, LAYOUT_DIALOGFRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_web_instruction, LAYOUT_DIALOGFRAGMENTWEBINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_live_test, LAYOUT_DIALOGOTHERLIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_language, LAYOUT_DIALOGPOPUPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_overflow, LAYOUT_DIALOGPOPUPOVERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_result, LAYOUT_DIALOGPOPUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_solution, LAYOUT_DIALOGPOPUPSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_exam, LAYOUT_DIALOGSELECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_report, LAYOUT_DIALOGSENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_error, LAYOUT_DIALOGSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_exit, LAYOUT_DIALOGTESTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discuss_detail_header_profile, LAYOUT_DISCUSSDETAILHEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discuss_item_include, LAYOUT_DISCUSSITEMINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doubt_ans_comment_item, LAYOUT_DOUBTANSCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doubt_ans_list_item, LAYOUT_DOUBTANSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answered_doubts, LAYOUT_FRAGMENTANSWEREDDOUBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    // fragment_combo_package maps to 100 and fragment_community_tab maps to 101, straddling the
    // boundary between the second and third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combo_package, LAYOUT_FRAGMENTCOMBOPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_tab, LAYOUT_FRAGMENTCOMMUNITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concept, LAYOUT_FRAGMENTCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss, LAYOUT_FRAGMENTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doubt, LAYOUT_FRAGMENTDOUBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doubt_community, LAYOUT_FRAGMENTDOUBTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doubt_subject, LAYOUT_FRAGMENTDOUBTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doubtpost_error, LAYOUT_FRAGMENTDOUBTPOSTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_govt_job, LAYOUT_FRAGMENTGOVTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_test, LAYOUT_FRAGMENTLIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_answer_doubts, LAYOUT_FRAGMENTMYANSWERDOUBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_doubt_notification, LAYOUT_FRAGMENTMYDOUBTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_package, LAYOUT_FRAGMENTMYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_question_doubts, LAYOUT_FRAGMENTMYQUESTIONDOUBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ots_data, LAYOUT_FRAGMENTOTSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus, LAYOUT_FRAGMENTPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus_ots, LAYOUT_FRAGMENTPLUSOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preparation, LAYOUT_FRAGMENTPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preparation_ots, LAYOUT_FRAGMENTPREPARATIONOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preparation_video, LAYOUT_FRAGMENTPREPARATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepration_test, LAYOUT_FRAGMENTPREPRATIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quizzo, LAYOUT_FRAGMENTQUIZZO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour, LAYOUT_FRAGMENTTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unanswered_doubts, LAYOUT_FRAGMENTUNANSWEREDDOUBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    // The key here is R.layout.fragments_doubt_guidelines, which is a different key from every
    // fragment_ entry above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragments_doubt_guidelines, LAYOUT_FRAGMENTSDOUBTGUIDELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_detail_toolbar, LAYOUT_HOMEDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_toolbar, LAYOUT_HOMESEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instruction_header, LAYOUT_ITEMINSTRUCTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preparation_header, LAYOUT_ITEMPREPARATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_header, LAYOUT_ITEMRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_background, LAYOUT_LAYOUTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data, LAYOUT_LAYOUTEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network, LAYOUT_LAYOUTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_psycho, LAYOUT_LAYOUTPSYCHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question, LAYOUT_LAYOUTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_solution, LAYOUT_LAYOUTSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_solution_side_bar, LAYOUT_LAYOUTSOLUTIONSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_side_bar, LAYOUT_LAYOUTTESTSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_date, LAYOUT_LISTITEMCHATDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_combo_package, LAYOUT_LISTITEMCOMBOPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_comment, LAYOUT_LISTITEMCOMMENT);
    // list_item_concept maps to 150 and list_item_date maps to 151, the boundary between the third
    // and fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_concept, LAYOUT_LISTITEMCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_date, LAYOUT_LISTITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_discuss, LAYOUT_LISTITEMDISCUSS);
    // The key uses the list_item_dobut spelling, the same one that appears in the constant and in
    // the tag string checked for id 153.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dobut, LAYOUT_LISTITEMDOBUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_doubt_exam, LAYOUT_LISTITEMDOUBTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_doubt_list, LAYOUT_LISTITEMDOUBTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_doubt_notification, LAYOUT_LISTITEMDOUBTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_doubt_subject, LAYOUT_LISTITEMDOUBTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_download, LAYOUT_LISTITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_educator, LAYOUT_LISTITEMEDUCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_extra_question, LAYOUT_LISTITEMEXTRAQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_footer, LAYOUT_LISTITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_plus, LAYOUT_LISTITEMHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_plus_promotion, LAYOUT_LISTITEMHOMEPLUSPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_result_topic, LAYOUT_LISTITEMLIVERESULTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_result_topic_detail, LAYOUT_LISTITEMLIVERESULTTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_test, LAYOUT_LISTITEMLIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_test_header, LAYOUT_LISTITEMLIVETESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_package, LAYOUT_LISTITEMMYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_other_live_test, LAYOUT_LISTITEMOTHERLIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ots_detail, LAYOUT_LISTITEMOTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ots_preparation, LAYOUT_LISTITEMOTSPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_play_video, LAYOUT_LISTITEMPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plus, LAYOUT_LISTITEMPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plus_ots, LAYOUT_LISTITEMPLUSOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plus_ots_detail, LAYOUT_LISTITEMPLUSOTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plus_promotion, LAYOUT_LISTITEMPLUSPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preparation, LAYOUT_LISTITEMPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_question_bookmark, LAYOUT_LISTITEMQUESTIONBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quiz, LAYOUT_LISTITEMQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quizzo_winner, LAYOUT_LISTITEMQUIZZOWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reply, LAYOUT_LISTITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reply_header, LAYOUT_LISTITEMREPLYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_result_subject, LAYOUT_LISTITEMRESULTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_exam, LAYOUT_LISTITEMSELECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_group, LAYOUT_LISTITEMSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shimmer, LAYOUT_LISTITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shimmer_two, LAYOUT_LISTITEMSHIMMERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_side_menu, LAYOUT_LISTITEMSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sol_index, LAYOUT_LISTITEMSOLINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_solution_side, LAYOUT_LISTITEMSOLUTIONSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subject, LAYOUT_LISTITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test, LAYOUT_LISTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test_credit, LAYOUT_LISTITEMTESTCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test_index, LAYOUT_LISTITEMTESTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test_section, LAYOUT_LISTITEMTESTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test_side, LAYOUT_LISTITEMTESTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test_subject, LAYOUT_LISTITEMTESTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_topic, LAYOUT_LISTITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_topper, LAYOUT_LISTITEMTOPPER);
    // list_item_video maps to 200 and list_item_video_preparation maps to 201, the boundary
    // between the fourth and fifth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video, LAYOUT_LISTITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video_preparation, LAYOUT_LISTITEMVIDEOPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video_topic, LAYOUT_LISTITEMVIDEOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_view_all, LAYOUT_LISTITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_menu_header, LAYOUT_LISTMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_menu_sub_group, LAYOUT_LISTMENUSUBGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_video_downloaded, LAYOUT_LOCALVIDEODOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_side_menu, LAYOUT_NEWFRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pendrive_topic, LAYOUT_PENDRIVETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_app_item, LAYOUT_SHAREAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom, LAYOUT_TABCUSTOM);
    // tab_custom_2 maps to LAYOUT_TABCUSTOM2 (211). The tag expected for it is
    // "layout/tab_custom_2_0", with the 2 kept inside the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_2, LAYOUT_TABCUSTOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_community, LAYOUT_TABCUSTOMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_ots, LAYOUT_TABCUSTOMOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_preparation, LAYOUT_TABCUSTOMPREPARATION);
    // tool_bar, tool_bar_back, tool_bar_back_sync, tool_bar_teacher_profile and tool_bar_trans are
    // five separate keys, 215 to 219, all handled by the last helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_back, LAYOUT_TOOLBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_back_sync, LAYOUT_TOOLBARBACKSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_teacher_profile, LAYOUT_TOOLBARTEACHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_trans, LAYOUT_TOOLBARTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webviewlayout, LAYOUT_WEBVIEWLAYOUT);
    // Last entry. After it the table holds 221 keys, matching the capacity given to the
    // constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.white_text_view, LAYOUT_WHITETEXTVIEW);
  }

  /**
   * Resolves layoutId through the table and returns null when the table has no entry. Otherwise it
   * requires a tag on the view and forwards to the helper for the id's block. That helper either
   * returns a new binding or throws IllegalArgumentException if the tag is not its expected
   * string. Example: a layoutId stored against 51 gives (51 - 1) / 50 = 1 and reaches
   * internalGetViewDataBinding1, which accepts only "layout/activity_test_result_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table comes back as 0 from SparseIntArray.get, which is why no
    // local id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies in 1..221, so the test only separates a hit from the 0 default. On a
    // miss the tag is never read, so an untagged view for an unknown layout gets null rather than
    // an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helper compares this same object without
      // calling getTag again.
      final Object tag = view.getTag();
      // A null tag fails here, before any helper runs, with RuntimeException. A wrong non-null tag
      // instead fails later inside a helper, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 localized layout ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases for the block index: local id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // id 150 gives 2, id 151 gives 3, and id 221 gives 220 / 50 = 4.
      switch(methodIndex) {
        // Ids 1 through 50: the activity layouts from activity_answer_edit to activity_test_jee.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 through 100, from activity_test_result to fragment_combo_package, which covers
        // the remaining activities and the dialog layouts.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 through 150, from fragment_community_tab to list_item_concept.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 through 200, from list_item_date to list_item_video.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 through 221, a partial block of 21. Because the largest stored id, 221, gives
        // index 4, no index above 4 can arise from the current table.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the table has no entry for layoutId. The caller receives null and no exception
    // is thrown.
    return null;
  }

  /**
   * Handles local ids 1 to 50, one case per id. In each case the incoming tag must equal one exact
   * string. String.equals returns false for an argument of any other type, so a non-String tag
   * also ends in IllegalArgumentException, and the message embeds the tag's text form.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 1. Construction happens only after the tag check passes, so a view carrying any other
      // tag throws instead of receiving a binding.
      case  LAYOUT_ACTIVITYANSWEREDIT: {
        // The literal sits on the left of equals, so the comparison is made on a known String
        // while the tag arrives as a plain Object.
        if ("layout/activity_answer_edit_0".equals(tag)) {
          // The component and view are passed through exactly as getDataBinder received them.
          return new ActivityAnswerEditBindingImpl(component, view);
        }
        // Reached only on a mismatch. The message repeats the received tag so the offending value
        // appears in the exception text.
        throw new IllegalArgumentException("The tag for activity_answer_edit is invalid. Received: " + tag);
      }
      // Id 2 requires exactly "layout/activity_bookmark_question_0". Anything else, including the
      // tag for activity_ques_bookmark (id 39), throws.
      case  LAYOUT_ACTIVITYBOOKMARKQUESTION: {
        if ("layout/activity_bookmark_question_0".equals(tag)) {
          return new ActivityBookmarkQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmark_question is invalid. Received: " + tag);
      }
      // Ids 3 and 4 share the activity_concept_ prefix, but each case compares the full string, so
      // a view inflated from one layout cannot be bound as the other.
      case  LAYOUT_ACTIVITYCONCEPTOTS: {
        if ("layout/activity_concept_ots_0".equals(tag)) {
          return new ActivityConceptOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_concept_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONCEPTVIDEO: {
        if ("layout/activity_concept_video_0".equals(tag)) {
          return new ActivityConceptVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_concept_video is invalid. Received: " + tag);
      }
      // Ids 5, 6 and 7 cover the three activity_daily_ layouts. Their tags differ only after that
      // prefix, and exact equality keeps them apart.
      case  LAYOUT_ACTIVITYDAILYCAPSULE: {
        if ("layout/activity_daily_capsule_0".equals(tag)) {
          return new ActivityDailyCapsuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_capsule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYSOLUTION: {
        if ("layout/activity_daily_solution_0".equals(tag)) {
          return new ActivityDailySolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYTEST: {
        if ("layout/activity_daily_test_0".equals(tag)) {
          return new ActivityDailyTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_test is invalid. Received: " + tag);
      }
      // Id 8 gives (8 - 1) / 50 = 0, so it is handled here. It is unrelated to
      // LAYOUT_FRAGMENTDISCUSS (103) and LAYOUT_LISTITEMDISCUSS (152), which have their own
      // helpers.
      case  LAYOUT_ACTIVITYDISCUSSDETAIL: {
        if ("layout/activity_discuss_detail_0".equals(tag)) {
          return new ActivityDiscussDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discuss_detail is invalid. Received: " + tag);
      }
      // Id 9 requires "layout/activity_doubt_bookmark_0". activity_my_bookmark (26) and
      // activity_ques_bookmark (39) are separate cases with their own strings.
      case  LAYOUT_ACTIVITYDOUBTBOOKMARK: {
        if ("layout/activity_doubt_bookmark_0".equals(tag)) {
          return new ActivityDoubtBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_bookmark is invalid. Received: " + tag);
      }
      // Ids 10 to 14 are the activity_doubt_ layouts. Because they are consecutive, all five stay
      // within this helper.
      case  LAYOUT_ACTIVITYDOUBTCHAT: {
        if ("layout/activity_doubt_chat_0".equals(tag)) {
          return new ActivityDoubtChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBTCOMMENTONANSWER: {
        if ("layout/activity_doubt_comment_on_answer_0".equals(tag)) {
          return new ActivityDoubtCommentOnAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_comment_on_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBTDETAILANSWER: {
        if ("layout/activity_doubt_detail_answer_0".equals(tag)) {
          return new ActivityDoubtDetailAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_detail_answer is invalid. Received: " + tag);
      }
      // Id 13 belongs to activity_doubt_list. list_item_doubt_list is a different layout with id
      // 155 and is handled by the fourth helper.
      case  LAYOUT_ACTIVITYDOUBTLIST: {
        if ("layout/activity_doubt_list_0".equals(tag)) {
          return new ActivityDoubtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBTPOST: {
        if ("layout/activity_doubt_post_0".equals(tag)) {
          return new ActivityDoubtPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_post is invalid. Received: " + tag);
      }
      // Id 15, activity_downloaded_video, and id 27, activity_my_downloads, are unrelated entries,
      // each with its own tag string.
      case  LAYOUT_ACTIVITYDOWNLOADEDVIDEO: {
        if ("layout/activity_downloaded_video_0".equals(tag)) {
          return new ActivityDownloadedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloaded_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWCOLORBOOK: {
        if ("layout/activity_draw_color_book_0".equals(tag)) {
          return new ActivityDrawColorBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_color_book is invalid. Received: " + tag);
      }
      // Id 17. A tag that is an Integer or any other non-String fails equals and throws, with that
      // value printed in the message.
      case  LAYOUT_ACTIVITYDRM: {
        if ("layout/activity_drm_0".equals(tag)) {
          return new ActivityDrmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAIL: {
        if ("layout/activity_email_0".equals(tag)) {
          return new ActivityEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPGRADE: {
        if ("layout/activity_force_upgrade_0".equals(tag)) {
          return new ActivityForceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_upgrade is invalid. Received: " + tag);
      }
      // Id 20 requires "layout/activity_home_0". A view tagged "layout/activity_home_detail_0"
      // belongs to id 21 and would throw here, because equals compares whole strings rather than
      // prefixes.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEDETAIL: {
        if ("layout/activity_home_detail_0".equals(tag)) {
          return new ActivityHomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCH: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      // Ids 23 and 24 both begin activity_live_. list_item_live_result_topic (164) and its detail
      // layout (165) are separate ids in the fourth block.
      case  LAYOUT_ACTIVITYLIVERESULT: {
        if ("layout/activity_live_result_0".equals(tag)) {
          return new ActivityLiveResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVETOPICSOLUTION: {
        if ("layout/activity_live_topic_solution_0".equals(tag)) {
          return new ActivityLiveTopicSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_topic_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILENUMBER: {
        if ("layout/activity_mobile_number_0".equals(tag)) {
          return new ActivityMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBOOKMARK: {
        if ("layout/activity_my_bookmark_0".equals(tag)) {
          return new ActivityMyBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDOWNLOADS: {
        if ("layout/activity_my_downloads_0".equals(tag)) {
          return new ActivityMyDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_downloads is invalid. Received: " + tag);
      }
      // Id 28, (28 - 1) / 50 = 0. The tag string keeps the full layout name,
      // activity_my_exercise_list.
      case  LAYOUT_ACTIVITYMYEXERCISELIST: {
        if ("layout/activity_my_exercise_list_0".equals(tag)) {
          return new ActivityMyExerciseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_exercise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHER: {
        if ("layout/activity_other_0".equals(tag)) {
          return new ActivityOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTSDETAIL: {
        if ("layout/activity_ots_detail_0".equals(tag)) {
          return new ActivityOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ots_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAIDSOLUTION: {
        if ("layout/activity_paid_solution_0".equals(tag)) {
          return new ActivityPaidSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paid_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      // Ids 34 and 35 differ by the ots_ part of the name. "layout/activity_plus_detail_0" never
      // matches a view tagged for activity_plus_ots_detail.
      case  LAYOUT_ACTIVITYPLUSDETAIL: {
        if ("layout/activity_plus_detail_0".equals(tag)) {
          return new ActivityPlusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plus_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLUSOTSDETAIL: {
        if ("layout/activity_plus_ots_detail_0".equals(tag)) {
          return new ActivityPlusOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plus_ots_detail is invalid. Received: " + tag);
      }
      // Ids 36 and 37 both begin activity_preparation_, and each is matched only by its own full
      // tag string.
      case  LAYOUT_ACTIVITYPREPARATIONDETAIL: {
        if ("layout/activity_preparation_detail_0".equals(tag)) {
          return new ActivityPreparationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preparation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPARATIONVIDEOTOPIC: {
        if ("layout/activity_preparation_video_topic_0".equals(tag)) {
          return new ActivityPreparationVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preparation_video_topic is invalid. Received: " + tag);
      }
      // Id 38, activity_psycho_test. The separate layout_psycho has id 142 and is handled by the
      // third helper.
      case  LAYOUT_ACTIVITYPSYCHOTEST: {
        if ("layout/activity_psycho_test_0".equals(tag)) {
          return new ActivityPsychoTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_psycho_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESBOOKMARK: {
        if ("layout/activity_ques_bookmark_0".equals(tag)) {
          return new ActivityQuesBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ques_bookmark is invalid. Received: " + tag);
      }
      // Id 40, activity_quizzo_winner. list_item_quizzo_winner (180) is a different layout with
      // its own binding class.
      case  LAYOUT_ACTIVITYQUIZZOWINNER: {
        if ("layout/activity_quizzo_winner_0".equals(tag)) {
          return new ActivityQuizzoWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quizzo_winner is invalid. Received: " + tag);
      }
      // Id 41, activity_reply. list_item_reply (181) and list_item_reply_header (182) are separate
      // entries in the fourth block.
      case  LAYOUT_ACTIVITYREPLY: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ActivityReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTDECLARE: {
        if ("layout/activity_result_declare_0".equals(tag)) {
          return new ActivityResultDeclareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result_declare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTGROUP: {
        if ("layout/activity_select_group_0".equals(tag)) {
          return new ActivitySelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_group is invalid. Received: " + tag);
      }
      // Id 44, (44 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORY: {
        if ("layout/activity_story_0".equals(tag)) {
          return new ActivityStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERDETAIL: {
        if ("layout/activity_teacher_detail_0".equals(tag)) {
          return new ActivityTeacherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
      }
      // Id 47. The tag keeps the layout name activity_teacher_yt_videolist exactly as written.
      case  LAYOUT_ACTIVITYTEACHERYTVIDEOLIST: {
        if ("layout/activity_teacher_yt_videolist_0".equals(tag)) {
          return new ActivityTeacherYtVideolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_yt_videolist is invalid. Received: " + tag);
      }
      // Id 48 accepts only "layout/activity_test_0". Tags for activity_test_instructions (49),
      // activity_test_jee (50) and activity_test_result (51) all fail here despite the shared
      // start.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTINSTRUCTIONS: {
        if ("layout/activity_test_instructions_0".equals(tag)) {
          return new ActivityTestInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_instructions is invalid. Received: " + tag);
      }
      // Last case of this helper: (50 - 1) / 50 = 0. The next id, 51, moves to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYTESTJEE: {
        if ("layout/activity_test_jee_0".equals(tag)) {
          return new ActivityTestJeeBindingImpl(component, view);
        }
        // The tag cannot be null here: this helper is called only from getDataBinder, which
        // rejects a null tag first, so the message always shows a real value.
        throw new IllegalArgumentException("The tag for activity_test_jee is invalid. Received: " + tag);
      }
    }
    // Returned for an id outside 1..50. getDataBinder's block arithmetic passes only ids in that
    // range, so through that path every id matches a case above.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same rules as the first helper: an exact tag match builds
   * the binding, and any other tag throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this helper: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTESTRESULT: {
        if ("layout/activity_test_result_0".equals(tag)) {
          return new ActivityTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPEDUCATOR: {
        if ("layout/activity_top_educator_0".equals(tag)) {
          return new ActivityTopEducatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_educator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      // Id 54 requires "layout/activity_tour_0". fragment_tour (129) has its own case in the third
      // helper.
      case  LAYOUT_ACTIVITYTOUR: {
        if ("layout/activity_tour_0".equals(tag)) {
          return new ActivityTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYURL: {
        if ("layout/activity_url_0".equals(tag)) {
          return new ActivityUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url is invalid. Received: " + tag);
      }
      // Id 56. The tag keeps the name activity_view_plusvideo exactly, with no separator inside
      // plusvideo.
      case  LAYOUT_ACTIVITYVIEWPLUSVIDEO: {
        if ("layout/activity_view_plusvideo_0".equals(tag)) {
          return new ActivityViewPlusvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_plusvideo is invalid. Received: " + tag);
      }
      // Id 57, activity_web_view. dialog_fragment_web (81) and webviewlayout (220) are separate
      // layouts with their own strings.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOM: {
        if ("layout/activity_zoom_0".equals(tag)) {
          return new ActivityZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
      }
      // Id 59, the first layout without the activity_ prefix, handled here because (59 - 1) / 50 =
      // 1.
      case  LAYOUT_BOOKMARKHEADITEM: {
        if ("layout/bookmark_head_item_0".equals(tag)) {
          return new BookmarkHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_head_item is invalid. Received: " + tag);
      }
      // Ids 60 and 61 differ only by small_. Each binding class is built only when the tag names
      // its own layout.
      case  LAYOUT_BOTTOMNAVIGATIONITEM: {
        if ("layout/bottom_navigation_item_0".equals(tag)) {
          return new BottomNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONSMALLITEM: {
        if ("layout/bottom_navigation_small_item_0".equals(tag)) {
          return new BottomNavigationSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_small_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEXAMWISE: {
        if ("layout/bottom_sheet_exam_wise_0".equals(tag)) {
          return new BottomSheetExamWiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_exam_wise is invalid. Received: " + tag);
      }
      // Ids 63 and 64 are chat_receive and chat_sent. A view of one bound with the other's id
      // throws rather than producing the wrong binding class.
      case  LAYOUT_CHATRECEIVE: {
        if ("layout/chat_receive_0".equals(tag)) {
          return new ChatReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATSENT: {
        if ("layout/chat_sent_0".equals(tag)) {
          return new ChatSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEPHOTODIALOG: {
        if ("layout/choose_photo_dialog_0".equals(tag)) {
          return new ChoosePhotoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_photo_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORPALETTEVIEW: {
        if ("layout/color_palette_view_0".equals(tag)) {
          return new ColorPaletteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_palette_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPLOTTER: {
        if ("layout/custom_plotter_0".equals(tag)) {
          return new CustomPlotterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_plotter is invalid. Received: " + tag);
      }
      // Id 68, custom_toolbar, is unrelated to the tool_bar family of ids 215 to 219.
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new CustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      // Id 69 is the first of the dialog_ group, which runs up to id 93 in this helper.
      case  LAYOUT_DIALOGACTIONBLOCK: {
        if ("layout/dialog_action_block_0".equals(tag)) {
          return new DialogActionBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_block is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATGUIDE: {
        if ("layout/dialog_chat_guide_0".equals(tag)) {
          return new DialogChatGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMERSUPPORT: {
        if ("layout/dialog_customer_support_0".equals(tag)) {
          return new DialogCustomerSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer_support is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOUBTLOCK: {
        if ("layout/dialog_doubt_lock_0".equals(tag)) {
          return new DialogDoubtLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doubt_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOUBTSUCCESS: {
        if ("layout/dialog_doubt_success_0".equals(tag)) {
          return new DialogDoubtSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doubt_success is invalid. Received: " + tag);
      }
      // Id 74 requires "layout/dialog_fragment_doubt_report_0". dialog_fragment_report (79) and
      // dialog_send_report (90) are different cases.
      case  LAYOUT_DIALOGFRAGMENTDOUBTREPORT: {
        if ("layout/dialog_fragment_doubt_report_0".equals(tag)) {
          return new DialogFragmentDoubtReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_doubt_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTEXTRAQUESTION: {
        if ("layout/dialog_fragment_extra_question_0".equals(tag)) {
          return new DialogFragmentExtraQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_extra_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLOGINERROR: {
        if ("layout/dialog_fragment_login_error_0".equals(tag)) {
          return new DialogFragmentLoginErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_login_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMOBILEEXISTS: {
        if ("layout/dialog_fragment_mobile_exists_0".equals(tag)) {
          return new DialogFragmentMobileExistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mobile_exists is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNOTIFICATION: {
        if ("layout/dialog_fragment_notification_0".equals(tag)) {
          return new DialogFragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPORT: {
        if ("layout/dialog_fragment_report_0".equals(tag)) {
          return new DialogFragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTESTCREDIT: {
        if ("layout/dialog_fragment_test_credit_0".equals(tag)) {
          return new DialogFragmentTestCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_test_credit is invalid. Received: " + tag);
      }
      // Ids 81 and 82, dialog_fragment_web and dialog_fragment_web_instruction. The shorter tag
      // never matches the longer layout.
      case  LAYOUT_DIALOGFRAGMENTWEB: {
        if ("layout/dialog_fragment_web_0".equals(tag)) {
          return new DialogFragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTWEBINSTRUCTION: {
        if ("layout/dialog_fragment_web_instruction_0".equals(tag)) {
          return new DialogFragmentWebInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_web_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTHERLIVETEST: {
        if ("layout/dialog_other_live_test_0".equals(tag)) {
          return new DialogOtherLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_live_test is invalid. Received: " + tag);
      }
      // Id 84 is dialog_popup. Ids 85 to 88 are its _language, _overflow, _result and _solution
      // siblings, each needing its own full tag.
      case  LAYOUT_DIALOGPOPUP: {
        if ("layout/dialog_popup_0".equals(tag)) {
          return new DialogPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPLANGUAGE: {
        if ("layout/dialog_popup_language_0".equals(tag)) {
          return new DialogPopupLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPOVERFLOW: {
        if ("layout/dialog_popup_overflow_0".equals(tag)) {
          return new DialogPopupOverflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_overflow is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPRESULT: {
        if ("layout/dialog_popup_result_0".equals(tag)) {
          return new DialogPopupResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPSOLUTION: {
        if ("layout/dialog_popup_solution_0".equals(tag)) {
          return new DialogPopupSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTEXAM: {
        if ("layout/dialog_select_exam_0".equals(tag)) {
          return new DialogSelectExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDREPORT: {
        if ("layout/dialog_send_report_0".equals(tag)) {
          return new DialogSendReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVERERROR: {
        if ("layout/dialog_server_error_0".equals(tag)) {
          return new DialogServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // Id 93, (93 - 1) / 50 = 1, the last of the dialog_ group.
      case  LAYOUT_DIALOGTESTEXIT: {
        if ("layout/dialog_test_exit_0".equals(tag)) {
          return new DialogTestExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_exit is invalid. Received: " + tag);
      }
      // Ids 94 and 95 both begin discuss_, and each is matched by its whole tag string.
      case  LAYOUT_DISCUSSDETAILHEADERPROFILE: {
        if ("layout/discuss_detail_header_profile_0".equals(tag)) {
          return new DiscussDetailHeaderProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discuss_detail_header_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCUSSITEMINCLUDE: {
        if ("layout/discuss_item_include_0".equals(tag)) {
          return new DiscussItemIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discuss_item_include is invalid. Received: " + tag);
      }
      // Ids 96 and 97, doubt_ans_comment_item and doubt_ans_list_item, differ only in the middle
      // word and are still distinct cases.
      case  LAYOUT_DOUBTANSCOMMENTITEM: {
        if ("layout/doubt_ans_comment_item_0".equals(tag)) {
          return new DoubtAnsCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_ans_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTANSLISTITEM: {
        if ("layout/doubt_ans_list_item_0".equals(tag)) {
          return new DoubtAnsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_ans_list_item is invalid. Received: " + tag);
      }
      // Id 98 is the first fragment_ layout. It is handled here rather than in the third helper
      // because (98 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTANSWEREDDOUBTS: {
        if ("layout/fragment_answered_doubts_0".equals(tag)) {
          return new FragmentAnsweredDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answered_doubts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // Last case of this helper: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCOMBOPACKAGE: {
        if ("layout/fragment_combo_package_0".equals(tag)) {
          return new FragmentComboPackageBindingImpl(component, view);
        }
        // The tag is non-null here for the same reason as in the first helper, since the only
        // caller rejects null first.
        throw new IllegalArgumentException("The tag for fragment_combo_package is invalid. Received: " + tag);
      }
    }
    // Returned for an id outside 51..100, which getDataBinder never passes to this helper.
    return null;
  }

  /**
   * Handles local ids 101 to 150. Each case throws IllegalArgumentException on a non-matching tag
   * and otherwise returns a new binding.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this helper: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTCOMMUNITYTAB: {
        if ("layout/fragment_community_tab_0".equals(tag)) {
          return new FragmentCommunityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONCEPT: {
        if ("layout/fragment_concept_0".equals(tag)) {
          return new FragmentConceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSS: {
        if ("layout/fragment_discuss_0".equals(tag)) {
          return new FragmentDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss is invalid. Received: " + tag);
      }
      // Id 104 accepts only "layout/fragment_doubt_0". fragment_doubt_community (105),
      // fragment_doubt_subject (106) and fragment_doubtpost_error (107) all fail here.
      case  LAYOUT_FRAGMENTDOUBT: {
        if ("layout/fragment_doubt_0".equals(tag)) {
          return new FragmentDoubtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOUBTCOMMUNITY: {
        if ("layout/fragment_doubt_community_0".equals(tag)) {
          return new FragmentDoubtCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubt_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOUBTSUBJECT: {
        if ("layout/fragment_doubt_subject_0".equals(tag)) {
          return new FragmentDoubtSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubt_subject is invalid. Received: " + tag);
      }
      // Id 107. The tag uses the single word doubtpost, matching the layout
      // fragment_doubtpost_error.
      case  LAYOUT_FRAGMENTDOUBTPOSTERROR: {
        if ("layout/fragment_doubtpost_error_0".equals(tag)) {
          return new FragmentDoubtpostErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubtpost_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOVTJOB: {
        if ("layout/fragment_govt_job_0".equals(tag)) {
          return new FragmentGovtJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_govt_job is invalid. Received: " + tag);
      }
      // Id 110, fragment_home, is a different layout from activity_home (20), and its tag carries
      // the fragment_ prefix.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETEST: {
        if ("layout/fragment_live_test_0".equals(tag)) {
          return new FragmentLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_test is invalid. Received: " + tag);
      }
      // Id 112, fragment_login. fragment_register is id 126 and has its own case below.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYANSWERDOUBTS: {
        if ("layout/fragment_my_answer_doubts_0".equals(tag)) {
          return new FragmentMyAnswerDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_answer_doubts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDOUBTNOTIFICATION: {
        if ("layout/fragment_my_doubt_notification_0".equals(tag)) {
          return new FragmentMyDoubtNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_doubt_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPACKAGE: {
        if ("layout/fragment_my_package_0".equals(tag)) {
          return new FragmentMyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQUESTIONDOUBTS: {
        if ("layout/fragment_my_question_doubts_0".equals(tag)) {
          return new FragmentMyQuestionDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_question_doubts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTSDATA: {
        if ("layout/fragment_ots_data_0".equals(tag)) {
          return new FragmentOtsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ots_data is invalid. Received: " + tag);
      }
      // Ids 119 and 120, fragment_plus and fragment_plus_ots. Exact matching keeps the shorter tag
      // from accepting the longer layout.
      case  LAYOUT_FRAGMENTPLUS: {
        if ("layout/fragment_plus_0".equals(tag)) {
          return new FragmentPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUSOTS: {
        if ("layout/fragment_plus_ots_0".equals(tag)) {
          return new FragmentPlusOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_ots is invalid. Received: " + tag);
      }
      // Ids 121 to 123 are the fragment_preparation_ layouts. Id 124, next to them, uses a
      // different name with its own spelling.
      case  LAYOUT_FRAGMENTPREPARATION: {
        if ("layout/fragment_preparation_0".equals(tag)) {
          return new FragmentPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARATIONOTS: {
        if ("layout/fragment_preparation_ots_0".equals(tag)) {
          return new FragmentPreparationOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARATIONVIDEO: {
        if ("layout/fragment_preparation_video_0".equals(tag)) {
          return new FragmentPreparationVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation_video is invalid. Received: " + tag);
      }
      // Id 124 requires "layout/fragment_prepration_test_0" exactly as spelled. The
      // fragment_preparation_ tags above do not match it.
      case  LAYOUT_FRAGMENTPREPRATIONTEST: {
        if ("layout/fragment_prepration_test_0".equals(tag)) {
          return new FragmentPreprationTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepration_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIZZO: {
        if ("layout/fragment_quizzo_0".equals(tag)) {
          return new FragmentQuizzoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quizzo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // Id 127, fragment_side_menu. new_fragment_side_menu (207) and list_item_side_menu (188) are
      // separate layouts.
      case  LAYOUT_FRAGMENTSIDEMENU: {
        if ("layout/fragment_side_menu_0".equals(tag)) {
          return new FragmentSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOUR: {
        if ("layout/fragment_tour_0".equals(tag)) {
          return new FragmentTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNANSWEREDDOUBTS: {
        if ("layout/fragment_unanswered_doubts_0".equals(tag)) {
          return new FragmentUnansweredDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unanswered_doubts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      // Id 132. Its tag is "layout/fragments_doubt_guidelines_0", with the fragments_ spelling.
      case  LAYOUT_FRAGMENTSDOUBTGUIDELINES: {
        if ("layout/fragments_doubt_guidelines_0".equals(tag)) {
          return new FragmentsDoubtGuidelinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragments_doubt_guidelines is invalid. Received: " + tag);
      }
      // Ids 133 to 135 are the home_ toolbars. home_toolbar has the shortest name but still needs
      // an exact match.
      case  LAYOUT_HOMEDETAILTOOLBAR: {
        if ("layout/home_detail_toolbar_0".equals(tag)) {
          return new HomeDetailToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_detail_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHTOOLBAR: {
        if ("layout/home_search_toolbar_0".equals(tag)) {
          return new HomeSearchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOOLBAR: {
        if ("layout/home_toolbar_0".equals(tag)) {
          return new HomeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
      }
      // Ids 136 to 138 are the item_..._header layouts, which are distinct from
      // list_item_live_test_header (167) and list_item_reply_header (182).
      case  LAYOUT_ITEMINSTRUCTIONHEADER: {
        if ("layout/item_instruction_header_0".equals(tag)) {
          return new ItemInstructionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instruction_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREPARATIONHEADER: {
        if ("layout/item_preparation_header_0".equals(tag)) {
          return new ItemPreparationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preparation_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTHEADER: {
        if ("layout/item_result_header_0".equals(tag)) {
          return new ItemResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_header is invalid. Received: " + tag);
      }
      // Ids 139 to 146 form the layout_ group, all handled by this helper.
      case  LAYOUT_LAYOUTBACKGROUND: {
        if ("layout/layout_background_0".equals(tag)) {
          return new LayoutBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYDATA: {
        if ("layout/layout_empty_data_0".equals(tag)) {
          return new LayoutEmptyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNETWORK: {
        if ("layout/layout_network_0".equals(tag)) {
          return new LayoutNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPSYCHO: {
        if ("layout/layout_psycho_0".equals(tag)) {
          return new LayoutPsychoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_psycho is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTION: {
        if ("layout/layout_question_0".equals(tag)) {
          return new LayoutQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOLUTION: {
        if ("layout/layout_solution_0".equals(tag)) {
          return new LayoutSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_solution is invalid. Received: " + tag);
      }
      // Ids 145 and 146 are layout_solution_side_bar and layout_test_side_bar.
      // list_item_solution_side (190) and list_item_test_side (196) are different layouts.
      case  LAYOUT_LAYOUTSOLUTIONSIDEBAR: {
        if ("layout/layout_solution_side_bar_0".equals(tag)) {
          return new LayoutSolutionSideBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_solution_side_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTESTSIDEBAR: {
        if ("layout/layout_test_side_bar_0".equals(tag)) {
          return new LayoutTestSideBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test_side_bar is invalid. Received: " + tag);
      }
      // Id 147 is the first list_item_ layout. The list_item_ group continues through the fourth
      // helper and ends at 203 in the fifth.
      case  LAYOUT_LISTITEMCHATDATE: {
        if ("layout/list_item_chat_date_0".equals(tag)) {
          return new ListItemChatDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMBOPACKAGE: {
        if ("layout/list_item_combo_package_0".equals(tag)) {
          return new ListItemComboPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_combo_package is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENT: {
        if ("layout/list_item_comment_0".equals(tag)) {
          return new ListItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comment is invalid. Received: " + tag);
      }
      // Last case of this helper: (150 - 1) / 50 = 2.
      case  LAYOUT_LISTITEMCONCEPT: {
        if ("layout/list_item_concept_0".equals(tag)) {
          return new ListItemConceptBindingImpl(component, view);
        }
        // The tag reaching this message is never null, because getDataBinder throws for a null tag
        // before dispatching.
        throw new IllegalArgumentException("The tag for list_item_concept is invalid. Received: " + tag);
      }
    }
    // Returned for an id outside 101..150, which the dispatcher does not send here.
    return null;
  }

  /**
   * Handles local ids 151 to 200, all of them list_item_ layouts, with the same exact-tag rule.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this helper: (151 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMDATE: {
        if ("layout/list_item_date_0".equals(tag)) {
          return new ListItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDISCUSS: {
        if ("layout/list_item_discuss_0".equals(tag)) {
          return new ListItemDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discuss is invalid. Received: " + tag);
      }
      // Id 153 checks the list_item_dobut spelling in its tag, the same spelling as its constant
      // and binding class.
      case  LAYOUT_LISTITEMDOBUT: {
        if ("layout/list_item_dobut_0".equals(tag)) {
          return new ListItemDobutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dobut is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUBTEXAM: {
        if ("layout/list_item_doubt_exam_0".equals(tag)) {
          return new ListItemDoubtExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_doubt_exam is invalid. Received: " + tag);
      }
      // Id 155, list_item_doubt_list, is separate from activity_doubt_list (13).
      case  LAYOUT_LISTITEMDOUBTLIST: {
        if ("layout/list_item_doubt_list_0".equals(tag)) {
          return new ListItemDoubtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_doubt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUBTNOTIFICATION: {
        if ("layout/list_item_doubt_notification_0".equals(tag)) {
          return new ListItemDoubtNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_doubt_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUBTSUBJECT: {
        if ("layout/list_item_doubt_subject_0".equals(tag)) {
          return new ListItemDoubtSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_doubt_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOWNLOAD: {
        if ("layout/list_item_download_0".equals(tag)) {
          return new ListItemDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_download is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEDUCATOR: {
        if ("layout/list_item_educator_0".equals(tag)) {
          return new ListItemEducatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_educator is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXTRAQUESTION: {
        if ("layout/list_item_extra_question_0".equals(tag)) {
          return new ListItemExtraQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_extra_question is invalid. Received: " + tag);
      }
      // Id 161, (161 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMFOOTER: {
        if ("layout/list_item_footer_0".equals(tag)) {
          return new ListItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_footer is invalid. Received: " + tag);
      }
      // Ids 162 and 163 are list_item_home_plus and its _promotion variant, and each tag is
      // checked in full.
      case  LAYOUT_LISTITEMHOMEPLUS: {
        if ("layout/list_item_home_plus_0".equals(tag)) {
          return new ListItemHomePlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEPLUSPROMOTION: {
        if ("layout/list_item_home_plus_promotion_0".equals(tag)) {
          return new ListItemHomePlusPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_plus_promotion is invalid. Received: " + tag);
      }
      // Ids 164 and 165. The _detail suffix makes the second tag longer, so neither tag matches
      // the other's case.
      case  LAYOUT_LISTITEMLIVERESULTTOPIC: {
        if ("layout/list_item_live_result_topic_0".equals(tag)) {
          return new ListItemLiveResultTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_result_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVERESULTTOPICDETAIL: {
        if ("layout/list_item_live_result_topic_detail_0".equals(tag)) {
          return new ListItemLiveResultTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_result_topic_detail is invalid. Received: " + tag);
      }
      // Ids 166 and 167 are list_item_live_test and its _header variant. list_item_other_live_test
      // (169) is yet another separate case.
      case  LAYOUT_LISTITEMLIVETEST: {
        if ("layout/list_item_live_test_0".equals(tag)) {
          return new ListItemLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVETESTHEADER: {
        if ("layout/list_item_live_test_header_0".equals(tag)) {
          return new ListItemLiveTestHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_test_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYPACKAGE: {
        if ("layout/list_item_my_package_0".equals(tag)) {
          return new ListItemMyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_package is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOTHERLIVETEST: {
        if ("layout/list_item_other_live_test_0".equals(tag)) {
          return new ListItemOtherLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_other_live_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOTSDETAIL: {
        if ("layout/list_item_ots_detail_0".equals(tag)) {
          return new ListItemOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ots_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOTSPREPARATION: {
        if ("layout/list_item_ots_preparation_0".equals(tag)) {
          return new ListItemOtsPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ots_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYVIDEO: {
        if ("layout/list_item_play_video_0".equals(tag)) {
          return new ListItemPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_play_video is invalid. Received: " + tag);
      }
      // Ids 173 to 176 are the list_item_plus family: plain, _ots, _ots_detail and _promotion.
      // Each accepts only its own tag.
      case  LAYOUT_LISTITEMPLUS: {
        if ("layout/list_item_plus_0".equals(tag)) {
          return new ListItemPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLUSOTS: {
        if ("layout/list_item_plus_ots_0".equals(tag)) {
          return new ListItemPlusOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLUSOTSDETAIL: {
        if ("layout/list_item_plus_ots_detail_0".equals(tag)) {
          return new ListItemPlusOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_ots_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLUSPROMOTION: {
        if ("layout/list_item_plus_promotion_0".equals(tag)) {
          return new ListItemPlusPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPREPARATION: {
        if ("layout/list_item_preparation_0".equals(tag)) {
          return new ListItemPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUESTIONBOOKMARK: {
        if ("layout/list_item_question_bookmark_0".equals(tag)) {
          return new ListItemQuestionBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_question_bookmark is invalid. Received: " + tag);
      }
      // Id 179, list_item_quiz, and id 180, list_item_quizzo_winner. Despite the shared start,
      // "layout/list_item_quiz_0" is not a prefix match for the other.
      case  LAYOUT_LISTITEMQUIZ: {
        if ("layout/list_item_quiz_0".equals(tag)) {
          return new ListItemQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUIZZOWINNER: {
        if ("layout/list_item_quizzo_winner_0".equals(tag)) {
          return new ListItemQuizzoWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quizzo_winner is invalid. Received: " + tag);
      }
      // Ids 181 and 182 are list_item_reply and list_item_reply_header.
      case  LAYOUT_LISTITEMREPLY: {
        if ("layout/list_item_reply_0".equals(tag)) {
          return new ListItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREPLYHEADER: {
        if ("layout/list_item_reply_header_0".equals(tag)) {
          return new ListItemReplyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reply_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRESULTSUBJECT: {
        if ("layout/list_item_result_subject_0".equals(tag)) {
          return new ListItemResultSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_result_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTEXAM: {
        if ("layout/list_item_select_exam_0".equals(tag)) {
          return new ListItemSelectExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTGROUP: {
        if ("layout/list_item_select_group_0".equals(tag)) {
          return new ListItemSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_group is invalid. Received: " + tag);
      }
      // Ids 186 and 187 are list_item_shimmer and list_item_shimmer_two, each with its own binding
      // class.
      case  LAYOUT_LISTITEMSHIMMER: {
        if ("layout/list_item_shimmer_0".equals(tag)) {
          return new ListItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHIMMERTWO: {
        if ("layout/list_item_shimmer_two_0".equals(tag)) {
          return new ListItemShimmerTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shimmer_two is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIDEMENU: {
        if ("layout/list_item_side_menu_0".equals(tag)) {
          return new ListItemSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_side_menu is invalid. Received: " + tag);
      }
      // Id 189, list_item_sol_index, and id 190, list_item_solution_side, are unrelated tags
      // despite the similar start.
      case  LAYOUT_LISTITEMSOLINDEX: {
        if ("layout/list_item_sol_index_0".equals(tag)) {
          return new ListItemSolIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sol_index is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSOLUTIONSIDE: {
        if ("layout/list_item_solution_side_0".equals(tag)) {
          return new ListItemSolutionSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_solution_side is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBJECT: {
        if ("layout/list_item_subject_0".equals(tag)) {
          return new ListItemSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subject is invalid. Received: " + tag);
      }
      // Ids 192 to 197 are the list_item_test family. Id 192 needs "layout/list_item_test_0" and
      // rejects the _credit, _index, _section, _side and _subject tags.
      case  LAYOUT_LISTITEMTEST: {
        if ("layout/list_item_test_0".equals(tag)) {
          return new ListItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTCREDIT: {
        if ("layout/list_item_test_credit_0".equals(tag)) {
          return new ListItemTestCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTINDEX: {
        if ("layout/list_item_test_index_0".equals(tag)) {
          return new ListItemTestIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_index is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTSECTION: {
        if ("layout/list_item_test_section_0".equals(tag)) {
          return new ListItemTestSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTSIDE: {
        if ("layout/list_item_test_side_0".equals(tag)) {
          return new ListItemTestSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_side is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTSUBJECT: {
        if ("layout/list_item_test_subject_0".equals(tag)) {
          return new ListItemTestSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPIC: {
        if ("layout/list_item_topic_0".equals(tag)) {
          return new ListItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPPER: {
        if ("layout/list_item_topper_0".equals(tag)) {
          return new ListItemTopperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topper is invalid. Received: " + tag);
      }
      // Last case of this helper: (200 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMVIDEO: {
        if ("layout/list_item_video_0".equals(tag)) {
          return new ListItemVideoBindingImpl(component, view);
        }
        // The tag is non-null at this point, since its only caller already rejected a null tag.
        throw new IllegalArgumentException("The tag for list_item_video is invalid. Received: " + tag);
      }
    }
    // Returned for an id outside 151..200, which the dispatcher never sends here.
    return null;
  }

  /**
   * Handles local ids 201 to 221, 21 cases in all. An id from 222 to 250 would also route here by
   * (id - 1) / 50 = 4, and would reach the null return until a case is added.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this helper: (201 - 1) / 50 = 4.
      case  LAYOUT_LISTITEMVIDEOPREPARATION: {
        if ("layout/list_item_video_preparation_0".equals(tag)) {
          return new ListItemVideoPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEOTOPIC: {
        if ("layout/list_item_video_topic_0".equals(tag)) {
          return new ListItemVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_topic is invalid. Received: " + tag);
      }
      // Id 203 is the last list_item_ layout.
      case  LAYOUT_LISTITEMVIEWALL: {
        if ("layout/list_item_view_all_0".equals(tag)) {
          return new ListItemViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_view_all is invalid. Received: " + tag);
      }
      // Ids 204 and 205 are list_menu_header and list_menu_sub_group, separate from
      // list_item_side_menu (188).
      case  LAYOUT_LISTMENUHEADER: {
        if ("layout/list_menu_header_0".equals(tag)) {
          return new ListMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMENUSUBGROUP: {
        if ("layout/list_menu_sub_group_0".equals(tag)) {
          return new ListMenuSubGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_menu_sub_group is invalid. Received: " + tag);
      }
      // Id 206, local_video_downloaded, is distinct from activity_downloaded_video (15) and
      // list_item_download (158).
      case  LAYOUT_LOCALVIDEODOWNLOADED: {
        if ("layout/local_video_downloaded_0".equals(tag)) {
          return new LocalVideoDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_video_downloaded is invalid. Received: " + tag);
      }
      // Id 207 requires "layout/new_fragment_side_menu_0". A view tagged for fragment_side_menu
      // (127) is routed to the third helper, never to this one.
      case  LAYOUT_NEWFRAGMENTSIDEMENU: {
        if ("layout/new_fragment_side_menu_0".equals(tag)) {
          return new NewFragmentSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDRIVETOPIC: {
        if ("layout/pendrive_topic_0".equals(tag)) {
          return new PendriveTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pendrive_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREAPPITEM: {
        if ("layout/share_app_item_0".equals(tag)) {
          return new ShareAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_app_item is invalid. Received: " + tag);
      }
      // Id 210 accepts "layout/tab_custom_0", and id 211 accepts "layout/tab_custom_2_0". The
      // shorter tag never matches the second case.
      case  LAYOUT_TABCUSTOM: {
        if ("layout/tab_custom_0".equals(tag)) {
          return new TabCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOM2: {
        if ("layout/tab_custom_2_0".equals(tag)) {
          return new TabCustom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_2 is invalid. Received: " + tag);
      }
      // Ids 212 to 214 are the tab_custom_ variants for community, ots and preparation, each with
      // its own binding class.
      case  LAYOUT_TABCUSTOMCOMMUNITY: {
        if ("layout/tab_custom_community_0".equals(tag)) {
          return new TabCustomCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_community is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMOTS: {
        if ("layout/tab_custom_ots_0".equals(tag)) {
          return new TabCustomOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMPREPARATION: {
        if ("layout/tab_custom_preparation_0".equals(tag)) {
          return new TabCustomPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_preparation is invalid. Received: " + tag);
      }
      // Ids 215 to 219 are the tool_bar family. Id 215 needs exactly "layout/tool_bar_0", so views
      // tagged _back, _back_sync, _teacher_profile or _trans throw here.
      case  LAYOUT_TOOLBAR: {
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBACK: {
        if ("layout/tool_bar_back_0".equals(tag)) {
          return new ToolBarBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_back is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBACKSYNC: {
        if ("layout/tool_bar_back_sync_0".equals(tag)) {
          return new ToolBarBackSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_back_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTEACHERPROFILE: {
        if ("layout/tool_bar_teacher_profile_0".equals(tag)) {
          return new ToolBarTeacherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_teacher_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTRANS: {
        if ("layout/tool_bar_trans_0".equals(tag)) {
          return new ToolBarTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_trans is invalid. Received: " + tag);
      }
      // Id 220. The tag is "layout/webviewlayout_0", with the layout name written as one word.
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webviewlayout_0".equals(tag)) {
          return new WebviewlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webviewlayout is invalid. Received: " + tag);
      }
      // Last case, id 221: (221 - 1) / 50 = 4.
      case  LAYOUT_WHITETEXTVIEW: {
        if ("layout/white_text_view_0".equals(tag)) {
          return new WhiteTextViewBindingImpl(component, view);
        }
        // As in the other helpers, the tag shown here is never null.
        throw new IllegalArgumentException("The tag for white_text_view is invalid. Received: " + tag);
      }
    }
    // Returned for an id outside 201..221. That includes 222..250, which the dispatcher would
    // route here although no case exists for them.
    return null;
  }

  /**
   * Handles a layout given as several root views. It returns null for a null or empty array and
   * for an id missing from the table. When the id is known it checks only that the first view has
   * a tag, then still returns null, so this overload produces no binding for any layout. Views
   * after the first are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, so a null or zero-length array returns null
    // instead of throwing on the index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule that 0 means absent as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag throws RuntimeException, and a present
      // tag lets the method continue to the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Returns 0 for every tag string, null included, so this mapper reports no layout id for any
   * tag. 0 is also the value the table lookup yields for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no name for any local id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a new list on each call, holding one newly created mapper from the androidx base
   * adapters library. Each caller gets its own ArrayList, so changing it affects no other caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

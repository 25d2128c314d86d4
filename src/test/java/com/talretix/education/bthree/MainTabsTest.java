/*
 * Opens MainActivity and drives its four tabs: the video home page, the question bank, the
 * equipment articles and the settings. page selects a QMUI tab and returns the root view of the
 * fragment whose class belongs to that tab; item fetches laid-out rows of a RecyclerView inside
 * it. Each test clicks or swipes on those views, then checks the intent MainActivity starts next,
 * the dialog or toast shown, or a stored setting. The extras checked here, "Type" and "pos" for
 * ExamActivity and "type" for PrivacyActivity, are the ones ExamTest and LauncherTest pass to
 * those screens.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.talretix.education.bthree.activity.ArticleDetailActivity;
import com.talretix.education.bthree.activity.ExamActivity;
import com.talretix.education.bthree.activity.FeedbackActivity;
import com.talretix.education.bthree.activity.PrivacyActivity;
import com.talretix.education.bthree.activity.SimplePlayer;
import com.talretix.education.bthree.activity.VideoActivity;
import com.talretix.education.bthree.base.NoticeSettings;
import com.talretix.education.bthree.entity.ArticleModel;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

public class MainTabsTest extends AppTestBase {

    /**
     * Set at the start of each test, because page reads the tabs and fragments from it.
     */
    private MainActivity main;

    private View page(int index) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The array gives the fragment class for each tab index in order. The match is on the
            // exact class, so a subclass would not be found.
            if (fragment.getClass() == new Class<?>[]{com.talretix.education.bthree.fragment.VideoFrament.class,
                    com.talretix.education.bthree.fragment.Main1Fragment.class, com.talretix.education.bthree.fragment.ArticleFrament.class,
                    com.talretix.education.bthree.fragment.SettingFragment.class}[index]) {
                return fragment.getView();
            }
        }
        // Reached when no attached fragment has the class expected for that tab after idle.
        throw new AssertionError("page " + index + " not shown");
    }

    private static View item(View page, int listId, int position) {
        RecyclerView list = page.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsBannerAndGridThatOpenThePlayerAndVideoLists() {
        main = start(MainActivity.class);
        View home = page(0);
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        assertEquals(3, banner.getRealCount());
        RecyclerView grid = home.findViewById(R.id.list1);
        assertEquals(6, grid.getAdapter().getItemCount());

        // ViewPager2 holds its pages in an inner RecyclerView, its first child, so the first
        // banner page is clicked through that view.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        idle();
        Intent bannerVideo = nextIntent(main);
        assertEquals(SimplePlayer.class.getName(), bannerVideo.getComponent().getClassName());
        // The banner passes the video address in the "rawId" extra; the grid item below passes the
        // video's title instead.
        assertEquals("https://videos.example.com/fire/01.mp4", bannerVideo.getStringExtra("rawId"));

        item(home, R.id.list1, 1).performClick();
        idle();
        Intent player = nextIntent(main);
        assertEquals(SimplePlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("干粉灭火器使用演示", player.getStringExtra("title"));

        home.findViewById(R.id.qtv2).performClick();
        idle();
        Intent videos = nextIntent(main);
        assertEquals(VideoActivity.class.getName(), videos.getComponent().getClassName());
        // qtv2 opens the video list with type 1.
        assertEquals(1, videos.getIntExtra("type", -1));
    }

    @Test
    public void questionBankListsTwentyTrainingsThatStartExams() {
        main = start(MainActivity.class);
        View bank = page(1);
        RecyclerView list = bank.findViewById(R.id.list1);
        assertEquals(20, list.getAdapter().getItemCount());
        // Row labels are one-based, so position 2 reads as training 3.
        assertEquals("训练 3", ((TextView) item(bank, R.id.list1, 2).findViewById(R.id.num)).getText().toString());

        item(bank, R.id.list1, 2).findViewById(R.id.start).performClick();
        idle();
        Intent exam = nextIntent(main);
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(-1, exam.getIntExtra("Type", 0));
        // The start button passes the zero-based position as pos, with Type -1. As ExamTest shows
        // with pos 16, this opens question pos + 1 of the full bank.
        assertEquals(2, exam.getIntExtra("pos", -1));

        bank.findViewById(R.id.img2).performClick();
        idle();
        // The second image starts an intent with Type 6.
        assertEquals(6, nextIntent(main).getIntExtra("Type", 0));
    }

    /**
     * Sends down, move and up with the same timestamp at height 50. Only the horizontal distance,
     * toX minus fromX, distinguishes one gesture from another.
     */
    private static void swipe(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    @Test
    public void equipmentSwipesThroughArticlesAndOpensTheShownOne() {
        main = start(MainActivity.class);
        View equipment = page(2);
        TextView title = equipment.findViewById(R.id.title);
        assertEquals("干粉灭火器", title.getText().toString());

        // On the first article, moving 50 px left shows the first-item dialog. Moving 100 px right
        // then advances to the second article.
        swipe(equipment.findViewById(R.id.bgv), 100, 50);
        assertTrue(latestDialogTexts().contains("已经是第一个器材"));
        swipe(equipment.findViewById(R.id.bgv), 50, 150);
        assertEquals("推车式干粉灭火器", title.getText().toString());
        // A tap with no movement must leave the article unchanged.
        long now = SystemClock.uptimeMillis();
        equipment.findViewById(R.id.bgv).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 50, 0));
        equipment.findViewById(R.id.bgv).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 50, 0));
        assertEquals("推车式干粉灭火器", title.getText().toString());

        equipment.findViewById(R.id.check).performClick();
        idle();
        Intent detail = nextIntent(main);
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the ArticleModel on show, identified here by its file path.
        assertEquals("a1/t2.txt", ((ArticleModel) detail.getSerializableExtra("model")).filePath);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void equipmentCheckButtonLiesInsideTheWindowForEveryArticle() {
        // NATIVE graphics mode gives real text measurement, so each article's length affects where
        // the check button ends up.
        main = start(MainActivity.class);
        View equipment = page(2);
        for (int i = 0; i < ArticleModel.getData().size(); i++) {
            // The short idle lets each new article lay out before the check. The message names the
            // article that fails.
            idleFor(50);
            assertTrue("article " + (i + 1), shownWhole(equipment.findViewById(R.id.check)));
            swipe(equipment.findViewById(R.id.bgv), 50, 150);
        }
    }

    @Test
    public void settingsToggleRecommendationAndOpenFeedbackAndPolicies() {
        main = start(MainActivity.class);
        View settings = page(3);
        View toggle = settings.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // Recommendation starts enabled, and one tap turns it off and shows a toast.
        assertTrue(NoticeSettings.isNoticeEnabled());
        toggle.performClick();
        idle();
        assertFalse(NoticeSettings.isNoticeEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.feedback).performClick();
        idle();
        assertEquals(FeedbackActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        settings.findViewById(R.id.policy).performClick();
        idle();
        Intent policy = nextIntent(main);
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(1, policy.getIntExtra("type", -1));
        // The privacy row and the child policy row both pass type 0, while the policy row passes
        // type 1.
        settings.findViewById(R.id.layoutPrivacy).performClick();
        idle();
        assertEquals(0, nextIntent(main).getIntExtra("type", -1));
        settings.findViewById(R.id.childPolicy).performClick();
        idle();
        assertEquals(0, nextIntent(main).getIntExtra("type", -1));
    }
}

/*
 * Exercises the secondary screens under Robolectric: article detail, the video lists and player,
 * video search, feedback, question search, the web page, the phrase list and the training sets.
 * Each test starts an activity, finds rows through the item and count helpers, and then checks the
 * started intent, a toast, a dialog or shadow state. Screens that load in the background are
 * polled with waitFor. PracticeTest reuses item and count for its lists.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talretix.education.bthree.activity.AllActivity;
import com.talretix.education.bthree.activity.ArticleDetailActivity;
import com.talretix.education.bthree.activity.ExamActivity;
import com.talretix.education.bthree.activity.FeedbackActivity;
import com.talretix.education.bthree.activity.SearchActivity;
import com.talretix.education.bthree.activity.ShareActivity;
import com.talretix.education.bthree.activity.SimplePlayer;
import com.talretix.education.bthree.activity.VideoActivity;
import com.talretix.education.bthree.activity.WebActivity;
import com.talretix.education.bthree.activity.WordsActivity;
import com.talretix.education.bthree.entity.ArticleModel;
import com.talretix.education.bthree.entity.WordModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class ScreensTest extends AppTestBase {

    /**
     * Scrolls first so that the holder at that position is bound, then idles 50 ms for layout.
     * Without this, findViewHolderForAdapterPosition returns null for an off-screen row and the
     * call throws.
     */
    static View item(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(position);
        idleFor(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts the adapter's items, not just the rows laid out on screen.
     */
    static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void articleDetailShowsCleanedAssetTextOrAMessage() throws Exception {
        // The first bundled article must load into the WebView as HTML that keeps its body text
        // but has the "阅读更多" text removed.
        ArticleDetailActivity detail = start(ArticleDetailActivity.class,
                new Intent().putExtra("model", ArticleModel.getData().get(0)));
        WebView web = detail.findViewById(R.id.webView);
        // Loading is asynchronous, so the test polls until the WebView has data.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("干粉灭火器"));
        assertFalse(html.contains("阅读更多"));

        // A title with no article behind it shows the failure dialog and loads nothing.
        ArticleDetailActivity broken = start(ArticleDetailActivity.class, new Intent().putExtra("title", "无内容"));
        waitFor(() -> latestDialogTexts().contains("加载失败，请重试！"));
        assertNull(shadowOf((WebView) broken.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void videoListsSkipTheBannerVideosAndOpenThePlayer() {
        // Type 0 lists 7 videos, and type 1 lists 5.
        VideoActivity fire = start(VideoActivity.class, new Intent().putExtra("type", 0));
        View root = fire.getWindow().getDecorView();
        assertEquals(7, count(root, R.id.list1));
        assertTrue(texts(item(root, R.id.list1, 0)).contains("电动车充电安全"));
        // A row opens SimplePlayer and passes the video URL under "rawId".
        item(root, R.id.list1, 0).performClick();
        Intent player = nextIntent(fire);
        assertEquals(SimplePlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("https://videos.example.com/fire/04.mp4", player.getStringExtra("rawId"));

        VideoActivity office = start(VideoActivity.class, new Intent().putExtra("type", 1));
        assertEquals(5, count(office.getWindow().getDecorView(), R.id.list1));
    }

    @Test
    public void videoSearchGridFiltersByTitleAndShowsEmptyView() {
        // The title extra filters the grid: "安全" matches two videos, and the second row passes its
        // full title on.
        AllActivity all = start(AllActivity.class, new Intent().putExtra("title", "安全"));
        View root = all.getWindow().getDecorView();
        assertEquals(2, count(root, R.id.list));
        item(root, R.id.list, 1).performClick();
        assertEquals("安全用电常识讲解", nextIntent(all).getStringExtra("title"));

        // With no match, the grid shows its empty view text.
        AllActivity none = start(AllActivity.class, new Intent().putExtra("title", "不存在的视频"));
        assertTrue(texts(none.getWindow().getDecorView()).contains("没有找到相关视频"));
    }

    /**
     * Reads NiceVideoPlayer's private mediaPlayer field by reflection. It returns null once the
     * player has released it.
     */
    private static MediaPlayer mediaPlayer(SimplePlayer player) throws Exception {
        Field field = NiceVideoPlayer.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(player.findViewById(R.id.video_player));
    }

    @Test
    public void playerPlaysTheUrlLeavesFullScreenOnBackAndReleasesOnStop() throws Exception {
        String url = "https://videos.example.com/fire/01.mp4";
        // Registers a 60000 ms clip for the URL, because ShadowMediaPlayer can only prepare data
        // sources that were registered first.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Uses an ActivityController instead of start, so that the test can drive pause and stop
        // later.
        org.robolectric.android.controller.ActivityController<SimplePlayer> controller = org.robolectric.Robolectric
                .buildActivity(SimplePlayer.class, new Intent().putExtra("title", "家庭用电防火要点").putExtra("rawId", url)).setup();
        idle();
        SimplePlayer player = controller.get();
        assertTrue(texts(player.findViewById(R.id.topbar)).contains("家庭用电防火要点"));
        assertTrue(mediaPlayer(player).isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(mediaPlayer(player)).getDataSource());

        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        // After the "全屏" button, back is taken by the player and flips b() back, while the
        // activity keeps running.
        withText(video, "全屏").performClick();
        assertTrue(video.b());
        player.onBackPressed();
        assertFalse(video.b());
        assertFalse(player.isFinishing());
        // Pausing and then stopping must release the media player, leaving the field null.
        controller.pause().stop();
        assertNull(mediaPlayer(player));
    }

    @Test
    public void feedbackNeedsSomeTextBeforeItIsSent() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        // Tapping the suggestion choice switches its background to the selected icon.
        feedback.findViewById(R.id.iv_jianyi).performClick();
        idle();
        assertEquals(R.mipmap.jianyi_icon, shadowOf(feedback.findViewById(R.id.iv_jianyi).getBackground()).getCreatedFromResId());
        // An empty form only toasts "未输入内容" and stays open. Text in et2 alone is enough to submit
        // and finish.
        feedback.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et2)).setText("13800000000");
        feedback.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void searchTipsOnEmptyAndMissingAndOpensExamOnAMatch() throws Exception {
        SearchActivity search = start(SearchActivity.class);
        // Empty input shows a prompt dialog, and an unmatched term shows a not-found dialog after
        // the search finishes.
        search.findViewById(R.id.search).performClick();
        idle();
        assertTrue(latestDialogTexts().contains("请输入想要查找的题目"));
        ((EditText) search.findViewById(R.id.input)).setText("没有这道题");
        search.findViewById(R.id.search).performClick();
        waitFor(() -> latestDialogTexts().contains("没有找到要查询的内容"));
        ((EditText) search.findViewById(R.id.input)).setText("电动机");
        search.findViewById(R.id.search).performClick();
        waitFor(() -> started(search) != null);
        Intent exam = nextIntent(search);
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(9, exam.getIntExtra("Type", 0));
        assertEquals("电动机", exam.getStringExtra("title"));
    }

    @Test
    public void webPageLoadsItsUrlOrClosesWithoutOne() {
        // The Url extra is loaded as given, and Title appears in the top bar. Without a Url the
        // activity finishes at once.
        WebActivity web = start(WebActivity.class, new Intent().putExtra("Title", "照明安装")
                .putExtra("Url", "file:///android_asset/electrician_manual/zmaz.htm"));
        assertEquals("file:///android_asset/electrician_manual/zmaz.htm",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(texts(web.findViewById(R.id.topBar)).contains("照明安装"));
        assertTrue(start(WebActivity.class).isFinishing());
    }

    @Test
    public void phrasesFromTheTwentiethAreCopiedOnTap() {
        WordsActivity words = start(WordsActivity.class);
        View root = words.getWindow().getDecorView();
        // The list starts at the entry with index 20, so it shows size minus 20 rows, and row 0
        // copies entry 20.
        assertEquals(WordModel.getData().size() - 20, count(root, R.id.list1));
        item(root, R.id.list1, 0).performClick();
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(WordModel.getData().get(20), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trainingSetsListTheirSliceAndStartPractice() {
        // Set type 0 lists 100 questions numbered from 201. Row 57 is therefore question 258 of
        // the 520 in the exam.
        ShareActivity best = start(ShareActivity.class, new Intent().putExtra("type", 0));
        View root = best.getWindow().getDecorView();
        assertEquals(100, count(root, R.id.list1));
        assertTrue(texts(item(root, R.id.list1, 0)).get(0).startsWith("201."));
        String title = texts(item(root, R.id.list1, 57)).get(0);
        item(root, R.id.list1, 57).performClick();
        ExamActivity exam = next(best, ExamActivity.class);
        assertEquals("258/520", ((TextView) exam.findViewById(R.id.qtv_num)).getText().toString());
        RecyclerView questions = exam.findViewById(R.id.recycler_exam);
        // Exam position 257, counted from 0, is question 258. Its text must equal the row title
        // after the "number." prefix.
        assertEquals(title.substring(title.indexOf(".") + 1), texts(questions.findViewHolderForAdapterPosition(257).itemView.findViewById(R.id.tv_question)).get(0));
        // Set type 1 lists 200 questions.
        assertEquals(200, count(start(ShareActivity.class, new Intent().putExtra("type", 1)).getWindow().getDecorView(), R.id.list1));
    }
}

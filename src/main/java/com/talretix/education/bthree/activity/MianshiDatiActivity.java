/*
 * Shows one question at a time with its explanation, lets the user step back and forward, and
 * toggles the favorite flag of the shown item. initView reads the extras, builds the top bar and
 * fills items through loadQuestions, which then calls showCurrentQuestion. showCurrentQuestion
 * sets currentItem from index, and toggleFavorite and updateFavoriteButton both work on that item.
 * Favorite changes are written back through QuestionDao, and the top-bar button is rebuilt to
 * match the new value.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.data.QuestionDao;
import com.talretix.education.bthree.entity.OpratorItem;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MianshiDatiActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvJieda)
    TextView tvJieda;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Questions in display order; index points into this list and stays between 0 and size-1.
     */
    private List<OpratorItem> items = new ArrayList<>();
    /**
     * The item at index, set by showCurrentQuestion; it is null until the first question is shown.
     */
    private OpratorItem currentItem;
    private int index = 0;
    private String title;
    /**
     * Set from the isShoucang extra, which start() always puts as true; in that mode a single item
     * is loaded by id and the bottom bar is hidden.
     */
    private boolean showFavoritesOnly;

    /**
     * The id is used for the lookup only in the single-item mode that this launcher turns on;
     * title becomes the bar title.
     */
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, MianshiDatiActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isShoucang", true);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mianshi_dati_ui;
    }

    @Override
    protected void initView() {
        showFavoritesOnly = getIntent().getBooleanExtra("isShoucang", false);
        String id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Placeholder favorite button; updateFavoriteButton replaces it once a question is shown.
        topBar.addRightImageButton(R.mipmap.shoucang_normal, R.id.top_bar_right_image)
                .setOnClickListener(this::onTopBarFavoriteClick);

        if (showFavoritesOnly) {
            bottom.setVisibility(View.GONE);
        }

        loadQuestions(id);
        showBanners(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onTopBarFavoriteClick(View v) {
        toggleFavorite();
    }

    private void onCancelFavoriteClick(View v) {
        toggleFavorite();
    }

    private void onAddFavoriteClick(View v) {
        toggleFavorite();
    }

    /**
     * In single-item mode the list holds the one item looked up by id; otherwise it holds every
     * item QuestionDao returns for the title. An empty result returns early, so currentItem stays
     * null and the placeholder button stays in place.
     */
    private void loadQuestions(String id) {
        if (showFavoritesOnly) {
            items.add(QuestionDao.getOpratorItemById(id));
        } else {
            List<OpratorItem> data = QuestionDao.getOpratorItemsByType(title);
            if (data.size() <= 0) {
                return;
            }
            items.addAll(data);
        }
        showCurrentQuestion();
    }

    /**
     * Flips shoucang between 1 and 0, and any value other than 1 counts as not favorited: 0
     * becomes 1 and shows a success tip, while 1 becomes 0 with no tip. The new value is saved
     * before the button is redrawn.
     */
    private void toggleFavorite() {
        if (currentItem.shoucang == 1) {
            currentItem.shoucang = 0;
        } else {
            currentItem.shoucang = 1;
            showSuccessTip(topBar, "收藏成功");
        }
        QuestionDao.updateOpratorCollect(currentItem);
        updateFavoriteButton();
    }

    /**
     * Image getter for Html.fromHtml. It opens each img source as an asset path and sizes the
     * drawable to its intrinsic bounds so the TextView can lay it out. It returns null when the
     * asset cannot be read.
     */
    private Drawable loadAssetDrawable(String path) {
        Drawable drawable;
        try (InputStream stream = getResources().getAssets().open(path)) {
            drawable = Drawable.createFromStream(stream, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private void updateFavoriteButton() {
        // clear right places
        topBar.removeAllRightViews();
        // Removing the old buttons first leaves exactly one right button. The selected icon's
        // click cancels the favorite and the normal icon's click adds it, but both handlers call
        // toggleFavorite.
        if (1 == currentItem.shoucang) {
            topBar.addRightImageButton(R.mipmap.shoucang_selected, R.id.top_bar_right_image)
                    .setOnClickListener(this::onCancelFavoriteClick);
        } else {
            topBar.addRightImageButton(R.mipmap.shoucang_normal, R.id.top_bar_right_image)
                    .setOnClickListener(this::onAddFavoriteClick);
        }
    }

    /**
     * Question HTML may embed images, which are resolved from assets. The position is shown
     * one-based, so index 2 of 10 items reads 3/10.
     */
    private void showCurrentQuestion() {
        currentItem = items.get(index);
        tvQuestion.setText(Html.fromHtml(currentItem.title, source -> loadAssetDrawable(source), null));
        tvPosition.setText((index + 1) + "/" + items.size());
        tvJieda.setText(Html.fromHtml(currentItem.explain));
        updateFavoriteButton();
    }

    /**
     * The generated binding attaches this to tvPre and tvNext. It moves index by one within
     * 0..size-1; at either end it shows a tip and leaves the question unchanged. Any other id does
     * nothing.
     */
    @OnClick
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvPre:
                if (index == 0) {
                    showTip(topBar, "已结是第一题了");
                    return;
                }
                index--;
                break;
            case R.id.tvNext:
                if (index == items.size() - 1) {
                    showTip(topBar, "已结是最后一题了");
                    return;
                }
                index++;
                break;
            default:
                return;
        }
        showCurrentQuestion();
    }
}

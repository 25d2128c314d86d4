/*
 * Shows one equipment article at a time from the ArticleModel list. bindArticle fills the title,
 * text and image for articleIndex, and a horizontal swipe on the background image steps that
 * index. The check button records the shown article and calls requestPostLoad. onPostLoad opens
 * the detail screen for the recorded article, if there is one, and then clears it. currentArticle
 * is the state these steps share.
 */
package com.talretix.education.bthree.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.activity.ArticleDetailActivity;
import com.talretix.education.bthree.base.BaseFragment;
import com.talretix.education.bthree.entity.ArticleModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class ArticleFrament extends BaseFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.img)
    QMUIRadiusImageView img;
    @BindView(R.id.move)
    ImageView move;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.check)
    QMUIAlphaImageButton check;
    @BindView(R.id.bgv)
    ImageView bgv;

    /**
     * Index into articles of the item on screen; the swipe handler keeps it between 0 and size
     * minus 1.
     */
    private int articleIndex = 0;
    private List<ArticleModel> articles = ArticleModel.getData();
    /**
     * X of the last ACTION_DOWN and of the latest move; on ACTION_UP the sign of their difference
     * decides the swipe direction.
     */
    private float touchDownX;
    private float touchX;
    private ArticleModel currentArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        topBar.setTitle("器材").setTextSize(QMUIDisplayHelper.sp2px(mContext, 24));

        bgv.setOnTouchListener((v, event) -> {
            float x = event.getX();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = x;
                    touchX = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchX = x;
                    break;
                case MotionEvent.ACTION_UP:
                    // The drag must exceed 35 px. Down at 100 and up at 150 gives 50, so the next
                    // article is shown, while a 20 px drag changes nothing.
                    if (touchX - touchDownX > 0 && Math.abs(touchX - touchDownX) > 35) {//向右滑
                        if (articleIndex < articles.size() - 1) {
                            articleIndex += 1;
                            bindArticle();
                        } else {
                            showTip(topBar, "已经是最后一个器材");
                        }
                    }
                    if (touchX - touchDownX < 0 && Math.abs(touchX - touchDownX) > 35) {//向左滑动
                        if (articleIndex > 0) {
                            articleIndex -= 1;
                            bindArticle();
                        } else {
                            showTip(topBar, "已经是第一个器材");
                        }
                    }
                    break;
            }
            // Consuming every event, ACTION_DOWN included, is what keeps the MOVE and UP events of
            // the gesture coming to this view.
            return true;
        });

        bindArticle();
        check.setOnClickListener(this::onCheckClick);
    }

    private void bindArticle() {
        // Needs a non-empty list, since get throws on an index outside it; also keeps
        // currentArticle equal to the item on screen.
        currentArticle = articles.get(articleIndex);
        title.setText(currentArticle.title);
        tvContent.setText(currentArticle.title2);
        Glide.with(mContext).load(currentArticle.img).into(img);
    }

    private void onCheckClick(View view) {
        currentArticle = articles.get(articleIndex);
        requestPostLoad();
    }


    @Override
    protected void onPostLoad() {
        // Posted to the top bar so the activity starts from the main thread's queue after the
        // current work. currentArticle is cleared afterwards, so later runs open nothing until a
        // swipe or click sets it again.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (currentArticle != null) {
                    ArticleDetailActivity.start(mContext, currentArticle);
                }
                currentArticle = null;
            }
        });
    }
}

/*
 * Shows an article as HTML in a web view. The text comes either from an ArticleModel extra, whose
 * filePath is read from assets, or from the "title" and "content" string extras.
 * loadArticleContent rewrites the HTML with Jsoup on a background thread. It makes images full
 * width, removes link targets and drops elements of class reply-read. It then posts back through
 * the top bar to hide the loading indicator and load the result, or to show a failure message.
 * start opens the screen with a model only.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.data.AssetTextReader;
import com.talretix.education.bthree.entity.ArticleModel;
import com.talretix.education.bthree.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends BaseActivity {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;

  @BindView(R.id.webView)
  ProgressWebView webView;

  @BindView(R.id.bannerView)
  FrameLayout bannerView;

  @Override
  protected int getLayoutId() {
    return R.layout.web_ui;
  }

  @Override
  protected void initView() {
    topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

    ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
    // Each source starts its own load. An intent carrying both a model and a title would trigger
    // two loads.
    if(model != null){
      topBar.setTitle(model.title);
      String content = AssetTextReader.readAssetText(model.filePath);
      loadArticleContent(content);
    }

    //通过标题 跟内容加载
    if(getIntent().getStringExtra("title") != null){
      topBar.setTitle(getIntent().getStringExtra("title"));
      String content = getIntent().getStringExtra("content");
      loadArticleContent(content);
    }

    showBanner(bannerView, findViewById(R.id.bannerView2));

  }


  /**
   * 加载文章内容
   */
  private void loadArticleContent(final String content){
    // Shown on the UI thread before the worker starts; both outcomes posted below hide it again.
    showLoading("加载中...");
    new Thread(){
      @Override
      public void run() {
        super.run();
        try {
          Element refer = Jsoup.parse(content);
          // elementsByTag()能获取所有同一标签的元素
          Elements links = refer.getElementsByTag("img");
          for (Element link : links) {
            link.removeAttr("style");
            // Dropping inline style and setting width 100% with auto height scales each image to
            // the view's width while keeping its aspect ratio.
            link.attr("width", "100%").attr("height", "auto");
          }

          Elements as = refer.getElementsByTag("a");
          for (Element a : as) {
            // Without href, links in the article cannot be followed.
            a.removeAttr("href");
          }

          Elements divs = refer.getElementsByClass("reply-read");
          if(divs != null){
            divs.remove();
          }

          final String html = refer.html();
          // Views may be touched only on the UI thread, so the result is posted back through a
          // view.
          topBar.post(new Runnable() {
            @Override
            public void run() {
              hideLoading();
              // With a null base URL, relative paths in the HTML have no base to resolve against.
              webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
          });

        }catch (Exception e){
          // Any parsing exception ends the same way: the loader is hidden and a retry message is
          // shown.
          topBar.post(new Runnable() {
            @Override
            public void run() {
              hideLoading();
              showMessage(topBar, "加载失败，请重试！");
            }
          });

        }


      }
    }.start();
  }

  private void onBackClick(View view) {
    finish();
  }

  /**
   * Passes only the "model" extra, so the title and content branch of initView is not used from
   * here.
   */
  public static void start(Context context, ArticleModel model) {
    Intent starter = new Intent(context, ArticleDetailActivity.class);
    starter.putExtra("model", model);
    context.startActivity(starter);
  }


}

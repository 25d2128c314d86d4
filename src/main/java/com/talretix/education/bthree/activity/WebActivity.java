/*
 * Shows either a web address or an HTML string in a ProgressWebView, under a title taken from the
 * intent. The "Title", "Url" and "Content" extras drive everything, and the screen closes at once
 * when both Url and Content are null or empty. Views are looked up by id through a lazily created
 * cache instead of bound fields. Companion.start passes only Title and Url through Anko's activity
 * launcher.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class WebActivity extends BaseActivity {
   /**
    * This static Companion instance is the entry point used to start this screen from other code.
    */
   public static final WebActivity.Companion Companion = new WebActivity.Companion();
   /**
    * Maps view ids to views. It is created on the first findCachedView call and is null until
    * then.
    */
   private HashMap viewCache;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_web;
   }

   @Override
   protected void initViews() {
      int id = R.id.topBar;
      ((QMUITopBarLayout)this.findCachedView(id)).setTitle(this.getIntent().getStringExtra("Title"));
      ((QMUITopBarLayout)this.findCachedView(id)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            WebActivity.this.finish();
         }
      });
      String Url = this.getIntent().getStringExtra("Url");
      String content = this.getIntent().getStringExtra("Content");
      // Nothing to show without a url or html content
      if ((Url == null || Url.length() == 0) && (content == null || content.length() == 0)) {
         this.finish();
         return;
      }

      // When both values are present, both loads are issued, the url first and then the HTML
      // content.
      if (Url != null && Url.length() > 0) {
         ((ProgressWebView)this.findCachedView(R.id.webView)).loadUrl(Url);
      }

      if (content != null && content.length() > 0) {
         ((ProgressWebView)this.findCachedView(R.id.webView)).loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
      }

      this.showBanner((FrameLayout)this.findCachedView(R.id.bannerView), (FrameLayout)this.findCachedView(R.id.bannerView2));
   }

   /**
    * The int id is boxed and used as the map key. A null from findViewById is stored as well, but
    * because get then returns null, the view is looked up again on the next call.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      HashMap cache = this.viewCache;
      View cached = (View)cache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         cache.put(id, view);
      }

      return view;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * A null context does nothing. Only Title and Url are passed, so this screen shows the url,
       * and it finishes at once if the url is null or empty.
       */
      public void start(Context context, String title, String url) {
         if (context != null) {
            AnkoInternals.internalStartActivity(context, WebActivity.class, new Pair[]{TuplesKt.to("Title", title), TuplesKt.to("Url", url)});
         }

      }
   }
}

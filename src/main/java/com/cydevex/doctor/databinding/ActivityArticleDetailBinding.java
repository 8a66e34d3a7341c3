/*
 * Wraps the views of the article detail layout, a TitleBar and a BaseWebView under a
 * ConstraintLayout root, so callers reach them as fields instead of looking them up. Both inflate
 * overloads end in bind. bind finds each required child by ID and builds the object through the
 * private constructor, so every instance holds non-null views. getRoot returns the same root that
 * bind received, ready to set as content or add to a parent.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.base.BaseWebView;
import com.cydevex.framework.view.TitleBar;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webView;

  private ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout parameters for the
    // root. Attaching is done by hand just below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding a tree with any other
      // root type fails here with a ClassCastException, even after both lookups succeed.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, titleBar, webView);
    }
    // Reached only through a break, so id holds the first ID that was not found. For example, with
    // title_bar present and web_view absent, the message ends in ":id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

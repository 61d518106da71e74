/*
 * Creates its own web view in the constructor and gives it the container's full width. The
 * page-finished callback goes to whichever listener is set when the page finishes. After destroy
 * the web view reference is null, so pause and onResume do nothing and the container cannot render
 * again.
 */
package com.obleren.wisdom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Holds the web view that renders an article's rich text, follows the screen's pause, resume and
 * destroy, and tells the listener when a page has finished rendering.
 */
public class RichTextContainer extends FrameLayout {

    public interface OnCompletedListener {
        void onCompleted();
    }

    private WebView webView;
    private OnCompletedListener listener;

    public RichTextContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onCompleted();
                }
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCompletedListener(OnCompletedListener listener) {
        this.listener = listener;
    }

    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Removes the web view from this layout before destroying it, so no destroyed view stays
     * attached; the null guard makes repeat calls do nothing.
     */
    public void destroy() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}

// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): one image over the whole
// window on black, loaded by the given XPopupImageLoader (or Glide without one), showing the
// tapped thumbnail's picture until then. A tap on it closes the viewer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.obleren.wisdom.R;

public class ImageViewerPopupView extends BasePopupView {
  private ImageView srcView;
  private Object url;
  private XPopupImageLoader imageLoader;

  public ImageViewerPopupView(Context context) {
    super(context);
  }

  public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
    this.srcView = srcView;
    this.url = url;
    return this;
  }

  public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
    this.imageLoader = imageLoader;
    return this;
  }

  @Override protected int getImplLayoutId() {
    return R.layout.xpopup_image_viewer;
  }

  @Override protected void onCreate() {
    ImageView image = findViewById(R.id.xpopup_image);
    if (srcView != null) {
      image.setImageDrawable(srcView.getDrawable());
    }
    if (imageLoader != null) {
      imageLoader.loadImage(0, url, image);
    } else {
      Glide.with(image).load(url).into(image);
    }
    image.setOnClickListener(v -> dismiss());
  }

  @Override protected LayoutParams getContentLayoutParams(ViewGroup window) {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
  }

  @Override protected int getLayerColor() {
    return Color.BLACK;
  }
}

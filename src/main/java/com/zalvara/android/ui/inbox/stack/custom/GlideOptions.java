/*
 * Gives RequestOptions calls a GlideOptions return type, so chains of option calls keep the
 * subclass type. Each static "Of" method starts a new GlideOptions and applies one setting. Six
 * parameterless static methods each build a shared instance on first use and return that same
 * object afterwards. The overriding instance methods delegate to RequestOptions and cast the
 * result back to GlideOptions. The cast holds because RequestOptions returns either the object it
 * was called on or a clone of it, and a clone keeps the runtime class.
 */
package com.zalvara.android.ui.inbox.stack.custom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Cached shared instances, one for each parameterless static method. Each stays null until its
   * method is first called and is then kept for as long as the class stays loaded.
   */
  private static GlideOptions centerInsideTransform1;

  private static GlideOptions circleCropTransform3;

  private static GlideOptions noTransformation4;

  private static GlideOptions noAnimation5;

  private static GlideOptions centerCropTransform2;

  private static GlideOptions fitCenterTransform0;

  /**
   * Each "Of" method allocates a fresh options object, so the result can be changed freely without
   * touching anyone else's options.
   */
  public static GlideOptions signatureOf(Key signature) {
    return new GlideOptions().signature(signature);
  }

  public static GlideOptions sizeMultiplierOf(float value) {
    return new GlideOptions().sizeMultiplier(value);
  }

  public static GlideOptions decodeTypeOf(Class<?> value) {
    return new GlideOptions().decode(value);
  }

  public static GlideOptions timeoutOf(int value) {
    return new GlideOptions().timeout(value);
  }

  public static GlideOptions priorityOf(Priority value) {
    return new GlideOptions().priority(value);
  }

  public static GlideOptions placeholderOf(int value) {
    return new GlideOptions().placeholder(value);
  }

  public static GlideOptions placeholderOf(Drawable value) {
    return new GlideOptions().placeholder(value);
  }

  public static GlideOptions errorOf(int value) {
    return new GlideOptions().error(value);
  }

  public static GlideOptions errorOf(Drawable value) {
    return new GlideOptions().error(value);
  }

  public static GlideOptions downsampleOf(DownsampleStrategy value) {
    return new GlideOptions().downsample(value);
  }

  public static GlideOptions skipMemoryCacheOf(boolean value) {
    return new GlideOptions().skipMemoryCache(value);
  }

  /**
   * The single-value form passes one size that RequestOptions uses for both width and height, so
   * overrideOf(100) requests a 100 by 100 target.
   */
  public static GlideOptions overrideOf(int value) {
    return new GlideOptions().override(value);
  }

  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy value) {
    return new GlideOptions().diskCacheStrategy(value);
  }

  public static GlideOptions encodeFormatOf(Bitmap.CompressFormat value) {
    return new GlideOptions().encodeFormat(value);
  }

  public static GlideOptions encodeQualityOf(int value) {
    return new GlideOptions().encodeQuality(value);
  }

  public static GlideOptions frameOf(long value) {
    return new GlideOptions().frame(value);
  }

  public static GlideOptions formatOf(DecodeFormat value) {
    return new GlideOptions().format(value);
  }

  /**
   * The type parameter ties the value's type to the option's type, so passing a value of the wrong
   * type fails to compile.
   */
  public static <T> GlideOptions option(Option<T> option, T value) {
    return new GlideOptions().set(option, value);
  }

  public static GlideOptions bitmapTransform(Transformation<Bitmap> value) {
    return new GlideOptions().transform(value);
  }

  /**
   * autoClone marks the cached instance so that any later setting call on it works on a copy
   * instead of changing the cached object. This is what lets every caller share one instance.
   */
  public static GlideOptions noAnimation() {
    if (noAnimation5 == null) {
      noAnimation5 = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimation5;
  }

  /**
   * dontTransform removes any transformation, so images keep the shape they were decoded with.
   */
  public static GlideOptions noTransformation() {
    if (noTransformation4 == null) {
      noTransformation4 = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformation4;
  }

  /**
   * fitCenter scales the image so that it fits entirely inside the target while keeping its aspect
   * ratio.
   */
  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransform0;
  }

  public static GlideOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransform3;
  }

  /**
   * centerInside scales the image down only when it is larger than the target, keeping its aspect
   * ratio; a smaller image is left at its own size.
   */
  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransform1 == null) {
      centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideTransform1;
  }

  /**
   * centerCrop scales the image to fill the whole target and crops whatever overflows it.
   */
  public static GlideOptions centerCropTransform() {
    if (centerCropTransform2 == null) {
      centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransform2;
  }

  /**
   * Settings present in the argument overwrite the ones already set here. The result is this
   * object, unless this object was auto-cloned.
   */
  @Override
  public GlideOptions apply(BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  public GlideOptions decode(Class<?> value) {
    return (GlideOptions) super.decode(value);
  }

  @Override
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy value) {
    return (GlideOptions) super.diskCacheStrategy(value);
  }

  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy value) {
    return (GlideOptions) super.downsample(value);
  }

  @Override
  public GlideOptions encodeFormat(Bitmap.CompressFormat value) {
    return (GlideOptions) super.encodeFormat(value);
  }

  @Override
  public GlideOptions encodeQuality(int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  public GlideOptions format(DecodeFormat value) {
    return (GlideOptions) super.format(value);
  }

  @Override
  public GlideOptions frame(long value) {
    return (GlideOptions) super.frame(value);
  }

  /**
   * Locking without auto-clone makes later setting calls fail with an exception instead of
   * copying.
   */
  @Override
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  @Override
  public GlideOptions onlyRetrieveFromCache(boolean value) {
    return (GlideOptions) super.onlyRetrieveFromCache(value);
  }

  /**
   * Unlike centerCrop, the optional form does not require the transformation to apply, so a
   * resource type it cannot handle is loaded untransformed.
   */
  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public GlideOptions priority(Priority value) {
    return (GlideOptions) super.priority(value);
  }

  @Override
  public <Y> GlideOptions set(Option<Y> option, Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public GlideOptions signature(Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @Override
  public GlideOptions sizeMultiplier(float value) {
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean value) {
    return (GlideOptions) super.skipMemoryCache(value);
  }

  @Override
  public GlideOptions theme(Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  public GlideOptions timeout(int value) {
    return (GlideOptions) super.timeout(value);
  }

  @Override
  @Deprecated
  @SafeVarargs
  public final GlideOptions transforms(Transformation<Bitmap>... values) {
    return (GlideOptions) super.transforms(values);
  }

  @Override
  public GlideOptions useAnimationPool(boolean value) {
    return (GlideOptions) super.useAnimationPool(value);
  }

  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean value) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(value);
  }

  /**
   * The clone is unlocked and independent, so a cached or locked instance can be copied and then
   * changed.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public GlideOptions error(Drawable value) {
    return (GlideOptions) super.error(value);
  }

  @Override
  public GlideOptions fallback(Drawable value) {
    return (GlideOptions) super.fallback(value);
  }

  @Override
  public GlideOptions optionalTransform(Transformation<Bitmap> value) {
    return (GlideOptions) super.optionalTransform(value);
  }

  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public GlideOptions placeholder(Drawable value) {
    return (GlideOptions) super.placeholder(value);
  }

  @Override
  public GlideOptions error(int value) {
    return (GlideOptions) super.error(value);
  }

  @Override
  public GlideOptions fallback(int value) {
    return (GlideOptions) super.fallback(value);
  }

  @Override
  public <Y> GlideOptions optionalTransform(Class<Y> type, Transformation<Y> value) {
    return (GlideOptions) super.optionalTransform(type, value);
  }

  @Override
  public GlideOptions override(int value) {
    return (GlideOptions) super.override(value);
  }

  @Override
  public GlideOptions placeholder(int value) {
    return (GlideOptions) super.placeholder(value);
  }

  @Override
  public GlideOptions transform(Transformation<Bitmap> value) {
    return (GlideOptions) super.transform(value);
  }

  /**
   * The given transformations are applied to the same image one after another, in the order they
   * are passed.
   */
  @Override
  @SafeVarargs
  public final GlideOptions transform(Transformation<Bitmap>... values) {
    return (GlideOptions) super.transform(values);
  }

  @Override
  public <Y> GlideOptions transform(Class<Y> type, Transformation<Y> value) {
    return (GlideOptions) super.transform(type, value);
  }
}

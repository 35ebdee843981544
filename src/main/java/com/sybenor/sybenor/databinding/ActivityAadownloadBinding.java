/*
 * Holds typed references to the thirteen views of the activity_aadownload layout (twelve buttons
 * and one info TextView) and offers static factories for the binding. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so both routes end in the same
 * calls. Every field is final and set only by the constructor, so a subclass must supply all
 * thirteen views.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class ActivityAadownloadBinding extends ViewDataBinding {
  public final Button checkCache;

  public final Button clearCache;

  public final Button deleteDownloadingTask;

  public final Button download1;

  public final Button download2;

  public final Button downloadAll;

  public final TextView info;

  public final Button loadTask;

  public final Button start;

  public final Button stop1;

  public final Button stop2;

  public final Button unbind;

  public final Button writeVideo;

  /**
   * The views arrive in field order, not layout order, so a subclass has to reorder its mapped
   * views to this sequence.
   */
  protected ActivityAadownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkCache, Button clearCache, Button deleteDownloadingTask, Button download1,
      Button download2, Button downloadAll, TextView info, Button loadTask, Button start,
      Button stop1, Button stop2, Button unbind, Button writeVideo) {
    // _localFieldCount is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCache = checkCache;
    this.clearCache = clearCache;
    this.deleteDownloadingTask = deleteDownloadingTask;
    this.download1 = download1;
    this.download2 = download2;
    this.downloadAll = downloadAll;
    this.info = info;
    this.loadTask = loadTask;
    this.start = start;
    this.stop1 = stop1;
    this.stop2 = stop2;
    this.unbind = unbind;
    this.writeVideo = writeVideo;
  }

  public static ActivityAadownloadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAadownloadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAadownloadBinding>inflateInternal(inflater, R.layout.activity_aadownload, root, attachToRoot, component);
  }

  public static ActivityAadownloadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAadownloadBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root is inflated detached.
    return ViewDataBinding.<ActivityAadownloadBinding>inflateInternal(inflater, R.layout.activity_aadownload, null, false, component);
  }

  public static ActivityAadownloadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAadownloadBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_aadownload.
    return (ActivityAadownloadBinding)bind(component, view, R.layout.activity_aadownload);
  }
}

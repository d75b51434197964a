/*
 * Binds the app-version layout to typed fields for its app bar, close button, toolbar, title,
 * update row and two text views. The inflate overloads load the layout and pass its root to bind.
 * bind looks up seven children by ID in order and returns a binding only if every one exists;
 * otherwise it throws and names the first child it could not find. Because the fields are final,
 * rebinding means calling bind again on a fresh view.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class ActivityAppVersionBinding implements ViewBinding {
  /**
   * Always a LinearLayout, since bind casts the supplied root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView hasUpdate;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final TextView version;

  /**
   * Only bind calls this constructor, which is why every argument is known to be non-null.
   */
  private ActivityAppVersionBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton close, @NonNull TextView hasUpdate, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull LinearLayout update, @NonNull TextView version) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.hasUpdate = hasUpdate;
    this.title = title;
    this.toolbar = toolbar;
    this.update = update;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below instead of by the inflater. A non-null parent still
    // gives the root fitting layout params. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionBinding bind(@NonNull View rootView) {
    // A missing view records its name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        missingId = "appbar";
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      // The ID resource and the reported name match here, so a missing view produces the message
      // suffix hasUpdate.
      id = R.id.hasUpdate;
      TextView hasUpdate = rootView.findViewById(id);
      if (hasUpdate == null) {
        missingId = "hasUpdate";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.update;
      LinearLayout update = rootView.findViewById(id);
      if (update == null) {
        missingId = "update";
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        missingId = "version";
        break missingId;
      }

      // All seven views were found at this point; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ActivityAppVersionBinding((LinearLayout) rootView, appbar, close, hasUpdate, title,
          toolbar, update, version);
    }
    // Reports only the first missing view: if both update and version are absent, the message
    // names update and version is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the ten child views of the item_separation_file layout, plus its
 * RelativeLayout root, so callers can reach the card, icon, text fields and selection container
 * without repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves every child by id and builds the instance through the private constructor, and it can
 * also be called on a tree that already exists. Once built, the object only exposes the references
 * it was given.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ItemSeparationFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's
   * outermost element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView sIcon;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView time;

  private ItemSeparationFileBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView duration, @NonNull TextView name, @NonNull RelativeLayout parent,
      @NonNull ImageView sIcon, @NonNull LinearLayout select, @NonNull TextView size,
      @NonNull TextView state, @NonNull TextView suffix, @NonNull TextView time) {
    this.rootView = rootView;
    this.card = card;
    this.duration = duration;
    this.name = name;
    this.parent = parent;
    this.sIcon = sIcon;
    this.select = select;
    this.size = size;
    this.state = state;
    this.suffix = suffix;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparationFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparationFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters. Attaching is then done by addView below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_separation_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparationFileBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each lookup, id and missingId are set, so a break out of this labeled block leaves
    // missingId naming the first view that was not found, and no later lookups run. For example,
    // if card is found but duration is not, the block exits with missingId "duration".
    missingId: {
      id = R.id.card;
      missingId = "card";
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.duration;
      missingId = "duration";
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parent;
      missingId = "parent";
      // This local is the child whose id is R.id.parent, not the ViewGroup argument of inflate.
      RelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.s_icon;
      missingId = "sIcon";
      ImageView sIcon = rootView.findViewById(id);
      if (sIcon == null) {
        break missingId;
      }

      id = R.id.select;
      missingId = "select";
      LinearLayout select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.size;
      missingId = "size";
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.state;
      missingId = "state";
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.suffix;
      missingId = "suffix";
      TextView suffix = rootView.findViewById(id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemSeparationFileBinding((RelativeLayout) rootView, card, duration, name, parent,
          sIcon, select, size, state, suffix, time);
    }
    // The message uses the field name rather than the resource name, so a missing s_icon view is
    // reported as "sIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

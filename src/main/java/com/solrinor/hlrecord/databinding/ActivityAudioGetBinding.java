/*
 * Binds the R.layout.activity_audio_get layout to fifteen typed fields. Its RelativeLayout root
 * contains, among others, a RecyclerView, a SmartRefreshLayout and a CardView. inflate creates the
 * tree and optionally attaches it to a parent. bind then resolves the fifteen ids one after
 * another and constructs the binding only if every one is present. If any id is absent, bind
 * throws NullPointerException naming the first missing field, so a returned binding never holds a
 * null view.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAudioGetBinding implements ViewBinding {
    public final LinearLayout allpanel;
    public final AppBarLayout appbar;
    public final CardView bottom;
    public final ImageButton close;
    public final LinearLayout delete;
    public final TextView edit;
    public final RelativeLayout emptyGroup;
    public final RelativeLayout localselectfile;
    public final NestedScrollView nscroller;
    public final RecyclerView recyclerView;
    /**
     * SmartRefreshLayout comes from a third-party library, so the layout must declare that class
     * or a subclass for the cast in bind to succeed.
     */
    public final SmartRefreshLayout refresh;
    /**
     * Typed as AppCompatCheckBox rather than CheckBox; the layout view must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    public final AppCompatCheckBox selectall;
    private final RelativeLayout rootView;
    public final TextView title;
    public final Toolbar toolbar;
    public final RelativeLayout urlselectfile;

    /**
     * Parameter order must match the call in bind; several parameters share the RelativeLayout,
     * LinearLayout or TextView types, so a misordered call would still compile.
     */
    private ActivityAudioGetBinding(RelativeLayout rootView, LinearLayout allpanel, AppBarLayout appbar, CardView bottom, ImageButton close, LinearLayout delete, TextView edit, RelativeLayout emptyGroup, RelativeLayout localselectfile, NestedScrollView nscroller, RecyclerView recyclerView, SmartRefreshLayout refresh, AppCompatCheckBox selectall, TextView title, Toolbar toolbar, RelativeLayout urlselectfile) {
        this.rootView = rootView;
        this.allpanel = allpanel;
        this.appbar = appbar;
        this.bottom = bottom;
        this.close = close;
        this.delete = delete;
        this.edit = edit;
        this.emptyGroup = emptyGroup;
        this.localselectfile = localselectfile;
        this.nscroller = nscroller;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.selectall = selectall;
        this.title = title;
        this.toolbar = toolbar;
        this.urlselectfile = urlselectfile;
    }

    /**
     * Returns the view passed to bind, not one found by id.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root's layout_* attributes are ignored and nothing is attached.
     */
    public static ActivityAudioGetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAudioGetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the return value is the root itself; the parent, when
        // given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_audio_get, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks fifteen lookups in declaration order, each nested inside the previous success;
     * rootView must be a RelativeLayout for the final cast, and findViewById also searches
     * rootView itself.
     */
    public static ActivityAudioGetBinding bind(View rootView) {
        String missingId;
        // The first lookup; if it fails, none of the other fourteen ids are checked and the
        // exception names allpanel.
        LinearLayout allpanel = (LinearLayout) rootView.findViewById(R.id.allpanel);
        if (allpanel != null) {
            AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
            if (appbar != null) {
                CardView bottom = (CardView) rootView.findViewById(R.id.bottom);
                if (bottom != null) {
                    ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
                    if (close != null) {
                        LinearLayout delete = (LinearLayout) rootView.findViewById(R.id.delete);
                        if (delete != null) {
                            TextView edit = (TextView) rootView.findViewById(R.id.edit);
                            if (edit != null) {
                                RelativeLayout emptyGroup = (RelativeLayout) rootView.findViewById(R.id.empty_group);
                                if (emptyGroup != null) {
                                    RelativeLayout localselectfile = (RelativeLayout) rootView.findViewById(R.id.localselectfile);
                                    if (localselectfile != null) {
                                        NestedScrollView nscroller = (NestedScrollView) rootView.findViewById(R.id.nscroller);
                                        if (nscroller != null) {
                                            // The resource id here is recyclerView in camel case,
                                            // while others use underscores, such as empty_group;
                                            // the missingId text follows the Java field name
                                            // either way.
                                            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                                            if (recyclerView != null) {
                                                SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(R.id.refresh);
                                                if (refresh != null) {
                                                    AppCompatCheckBox selectall = (AppCompatCheckBox) rootView.findViewById(R.id.selectall);
                                                    if (selectall != null) {
                                                        TextView title = (TextView) rootView.findViewById(R.id.title);
                                                        if (title != null) {
                                                            Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                                                            if (toolbar != null) {
                                                                RelativeLayout urlselectfile = (RelativeLayout) rootView.findViewById(R.id.urlselectfile);
                                                                if (urlselectfile != null) {
                                                                    // Reached only after all fifteen lookups are
                                                                    // non-null, so every field of the new binding is
                                                                    // set.
                                                                    return new ActivityAudioGetBinding((RelativeLayout) rootView, allpanel, appbar, bottom, close, delete, edit, emptyGroup, localselectfile, nscroller, recyclerView, refresh, selectall, title, toolbar, urlselectfile);
                                                                }
                                                                // For example, a layout that has every view except
                                                                // urlselectfile reaches here and throws 'Missing
                                                                // required view with ID: urlselectfile'.
                                                                missingId = "urlselectfile";
                                                            } else {
                                                                missingId = "toolbar";
                                                            }
                                                        } else {
                                                            missingId = "title";
                                                        }
                                                    } else {
                                                        missingId = "selectall";
                                                    }
                                                } else {
                                                    missingId = "refresh";
                                                }
                                            } else {
                                                missingId = "recyclerView";
                                            }
                                        } else {
                                            missingId = "nscroller";
                                        }
                                    } else {
                                        missingId = "localselectfile";
                                    }
                                } else {
                                    missingId = "emptyGroup";
                                }
                            } else {
                                missingId = "edit";
                            }
                        } else {
                            missingId = "delete";
                        }
                    } else {
                        missingId = "close";
                    }
                } else {
                    missingId = "bottom";
                }
            } else {
                missingId = "appbar";
            }
        } else {
            missingId = "allpanel";
        }
        // The single exit for every failure path; the message names the field, and for emptyGroup
        // that differs from the resource id empty_group.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the view_service_tiles layout, whose root is a LinearLayoutCompat holding three
 * HomeTopTileView tiles, a wrapper layout, a title and a see-all text control. Inflation either
 * creates a detached root or adds it to a given parent, and in both cases the inflated root goes
 * to bind. bind resolves the six children by id in declaration order, stops at the first absent
 * one, and throws with that id's resource name. Only a binding with every field filled is ever
 * returned.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.HomeTopTileView;

/**
 * A view binding class for the view_service_tiles.xml.
 */
public final class ViewServiceTilesBinding implements ViewBinding {
    /**
     * The layout's own root, cast from View in bind; getRoot narrows its return type to match.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Looked up as HomeTopTileView, so the view with this id in the layout must be that class or a
     * subclass, or the generic lookup fails with a ClassCastException at the assignment.
     */
    @NonNull
    public final HomeTopTileView homeServiceTabFirst;

    @NonNull
    public final HomeTopTileView homeServiceTabSecond;

    @NonNull
    public final AppCompatTextView homeTileNonTopTitle;

    @NonNull
    public final HomeTopTileView purpleTabThird;

    @NonNull
    public final LinearLayout tilesWrapper;

    @NonNull
    public final AppCompatTextView tvSeeAllServicesBtn;

    private ViewServiceTilesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull HomeTopTileView homeServiceTabFirst,
            @NonNull HomeTopTileView homeServiceTabSecond,
            @NonNull AppCompatTextView homeTileNonTopTitle,
            @NonNull HomeTopTileView purpleTabThird, @NonNull LinearLayout tilesWrapper,
            @NonNull AppCompatTextView tvSeeAllServicesBtn) {
        this.rootView = rootView;
        this.homeServiceTabFirst = homeServiceTabFirst;
        this.homeServiceTabSecond = homeServiceTabSecond;
        this.homeTileNonTopTitle = homeTileNonTopTitle;
        this.purpleTabThird = purpleTabThird;
        this.tilesWrapper = tilesWrapper;
        this.tvSeeAllServicesBtn = tvSeeAllServicesBtn;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewServiceTilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to place getRoot in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewServiceTilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment is always false here so that
        // addView below is the single place the view is added.
        View root = inflater.inflate(R.layout.view_service_tiles, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewServiceTilesBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order the fields are declared, and the first null lookup breaks
        // out with id still set to it; if both home_service_tab_first and tilesWrapper were
        // absent, the error would name home_service_tab_first.
        missingId: {
            id = R.id.home_service_tab_first;
            HomeTopTileView homeServiceTabFirst = ViewBindings.findChildViewById(rootView, id);
            if (homeServiceTabFirst == null) {
                break missingId;
            }

            id = R.id.home_service_tab_second;
            HomeTopTileView homeServiceTabSecond = ViewBindings.findChildViewById(rootView, id);
            if (homeServiceTabSecond == null) {
                break missingId;
            }

            id = R.id.homeTileNonTopTitle;
            AppCompatTextView homeTileNonTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeTileNonTopTitle == null) {
                break missingId;
            }

            id = R.id.purple_tab_third;
            HomeTopTileView purpleTabThird = ViewBindings.findChildViewById(rootView, id);
            if (purpleTabThird == null) {
                break missingId;
            }

            id = R.id.tilesWrapper;
            LinearLayout tilesWrapper = ViewBindings.findChildViewById(rootView, id);
            if (tilesWrapper == null) {
                break missingId;
            }

            id = R.id.tvSeeAllServicesBtn;
            AppCompatTextView tvSeeAllServicesBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAllServicesBtn == null) {
                break missingId;
            }

            // Construction happens only after all six lookups succeed, so each public field can be
            // used without null checks.
            return new ViewServiceTilesBinding((LinearLayoutCompat) rootView, homeServiceTabFirst,
                    homeServiceTabSecond, homeTileNonTopTitle, purpleTabThird, tilesWrapper,
                    tvSeeAllServicesBtn);
        }
        // The numeric id is converted to its package:type/entry resource name so the exception
        // points at the XML id that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

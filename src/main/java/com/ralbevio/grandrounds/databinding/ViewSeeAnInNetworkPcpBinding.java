/*
 * Wraps the view_see_an_in_network_pcp layout, which is inflated into an existing parent, and
 * exposes seven of its views as typed, non-null fields. inflate attaches the layout's views to the
 * parent and then binds against that parent, so the parent is the root getRoot reports. bind looks
 * the views up one by one in a fixed order. The first lookup that fails stops the search, and the
 * exception names the resource id that was not found, so callers get either a complete binding or
 * none.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * A view binding class for the view_see_an_in_network_pcp.xml.
 */
public final class ViewSeeAnInNetworkPcpBinding implements ViewBinding {
    /**
     * Holds the parent view given to bind, because inflation adds this layout's views to it
     * instead of producing a separate root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatButton btnFindAPrimaryCareProvider;

    @NonNull
    public final ImageView ivInfo1;

    @NonNull
    public final LinearLayout llDetailDesc;

    @NonNull
    public final LinearLayout llInfoHeader;

    @NonNull
    public final AppCompatTextView tvBalanceTitle;

    @NonNull
    public final AppCompatTextView tvHowCanIMakeSureAnswer;

    @NonNull
    public final AppCompatTextView tvSeeAnInNetworkPcp;

    private ViewSeeAnInNetworkPcpBinding(@NonNull View rootView,
            @NonNull AppCompatButton btnFindAPrimaryCareProvider, @NonNull ImageView ivInfo1,
            @NonNull LinearLayout llDetailDesc, @NonNull LinearLayout llInfoHeader,
            @NonNull AppCompatTextView tvBalanceTitle,
            @NonNull AppCompatTextView tvHowCanIMakeSureAnswer,
            @NonNull AppCompatTextView tvSeeAnInNetworkPcp) {
        this.rootView = rootView;
        this.btnFindAPrimaryCareProvider = btnFindAPrimaryCareProvider;
        this.ivInfo1 = ivInfo1;
        this.llDetailDesc = llDetailDesc;
        this.llInfoHeader = llInfoHeader;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvHowCanIMakeSureAnswer = tvHowCanIMakeSureAnswer;
        this.tvSeeAnInNetworkPcp = tvSeeAnInNetworkPcp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSeeAnInNetworkPcpBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Inflation attaches to parent and bind then treats parent as the root, so a null parent
        // is rejected before either step, with the argument name as the message.
        if (parent == null)
            throw new NullPointerException("parent");
        // The two-argument LayoutInflater call attaches the inflated views to parent, and its
        // return value is not kept because parent is what gets bound.
        inflater.inflate(R.layout.view_see_an_in_network_pcp, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSeeAnInNetworkPcpBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips construction and goes straight to the error
        // path, with id still holding the id of the lookup that failed; the lookups run in field
        // order, so when two views are missing only the earlier one is reported.
        missingId: {
            id = R.id.btn_find_a_primary_care_provider;
            AppCompatButton btnFindAPrimaryCareProvider = ViewBindings.findChildViewById(rootView,
                    id);
            if (btnFindAPrimaryCareProvider == null) {
                break missingId;
            }

            id = R.id.iv_info_1;
            ImageView ivInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo1 == null) {
                break missingId;
            }

            id = R.id.ll_detail_desc;
            LinearLayout llDetailDesc = ViewBindings.findChildViewById(rootView, id);
            if (llDetailDesc == null) {
                break missingId;
            }

            id = R.id.llInfoHeader;
            LinearLayout llInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (llInfoHeader == null) {
                break missingId;
            }

            id = R.id.tv_balance_title;
            AppCompatTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tv_how_can_i_make_sure_answer;
            AppCompatTextView tvHowCanIMakeSureAnswer = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvHowCanIMakeSureAnswer == null) {
                break missingId;
            }

            id = R.id.tv_see_an_in_network_pcp;
            AppCompatTextView tvSeeAnInNetworkPcp = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAnInNetworkPcp == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view, which is what lets every field
            // carry NonNull.
            return new ViewSeeAnInNetworkPcpBinding(rootView, btnFindAPrimaryCareProvider, ivInfo1,
                    llDetailDesc, llInfoHeader, tvBalanceTitle, tvHowCanIMakeSureAnswer,
                    tvSeeAnInNetworkPcp);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name, so the
        // message reads as the XML id (for example one ending in id/tv_balance_title) instead of
        // an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
